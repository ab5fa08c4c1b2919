/*
 * Notifies each loader in its static set that content changed. Callers add and remove loaders
 * directly while holding the class lock, which update also takes to copy the set before notifying.
 */
package loader;

import android.support.v4.content.Loader;

import java.util.HashSet;

public final class LoaderRefresherOnly {

  protected static HashSet<Loader> loaders =
      new HashSet<Loader>();

  public static void update() {
    HashSet<Loader> snapshot;
    synchronized (LoaderRefresherOnly.class) {
      snapshot = new HashSet<Loader>(loaders);
    }
    for (Loader loader : snapshot) {
      if (loader != null) {
        loader.onContentChanged();
      }
    }
  }
}
