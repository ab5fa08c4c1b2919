package loader;

import android.support.v4.content.Loader;

import java.util.HashSet;

/**
 * Holds started loaders only; update() reloads each, in no set order.
 */
public final class GenericLoaderRegistry {

  protected static HashSet<Loader> loaders =
      new HashSet<Loader>();

  protected static void register(Loader loader) {
    loaders.add(loader);
  }

  protected static void unregister(Loader loader) {
    loaders.remove(loader);
  }

  public static void update() {
    for (Loader loader : loaders) {
      if (loader != null) {
        loader.onContentChanged();
      }
    }
  }
}
