package loader;

import a.p_2;

import java.util.HashSet;

/**
 * Holds started loaders only; update() reloads each, in no set order.
 */
public final class ContactSearchRegistry {

  protected static HashSet<p_2> loaders =
      new HashSet<p_2>();

  protected static void register(p_2 loader) {
    loaders.add(loader);
  }

  protected static void unregister(p_2 loader) {
    loaders.remove(loader);
  }

  public static void update() {
    for (p_2 loader : loaders) {
      if (loader != null) {
        loader.onContentChanged();
      }
    }
  }
}
