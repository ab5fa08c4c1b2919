package loader;

import android.support.v4.content.Loader;

import java.util.HashSet;

/**
 * update() asks every non-null loader in the set to reload.
 */
public final class LoaderRefresherOnly {

  protected static HashSet<Loader> loaders =
      new HashSet<Loader>();

  public static void update() {
    for (Loader loader : loaders) {
      if (loader != null) {
        loader.onContentChanged();
      }
    }
  }
}
