/*
 * Tracks GenericCursorLoader instances from start until reset and makes each reload on update. The
 * class lock guards the set; update notifies from a copy taken under that lock, so changes during
 * the loop do not affect it.
 */
package loader;

import android.support.v4.content.Loader;

import java.util.HashSet;

public final class GenericLoaderRegistry {

  protected static HashSet<Loader> loaders =
      new HashSet<Loader>();

  protected static synchronized void register(Loader loader) {
    loaders.add(loader);
  }

  protected static synchronized void unregister(Loader loader) {
    loaders.remove(loader);
  }

  public static void update() {
    HashSet<Loader> snapshot;
    synchronized (GenericLoaderRegistry.class) {
      snapshot = new HashSet<Loader>(loaders);
    }
    for (Loader loader : snapshot) {
      if (loader != null) {
        loader.onContentChanged();
      }
    }
  }
}
