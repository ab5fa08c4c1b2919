package loader;

import a.p_2;

import java.util.HashSet;

/**
 * update() asks every non-null loader in the set to reload.
 */
public final class LoaderRefresherOnly {

  protected static HashSet<p_2> loaders =
      new HashSet<p_2>();

  public static void update() {
    for (p_2 loader : loaders) {
      if (loader != null) {
        loader.onContentChanged();
      }
    }
  }
}
