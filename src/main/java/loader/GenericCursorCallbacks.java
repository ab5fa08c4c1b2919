/*
 * Loader callbacks that create a GenericCursorLoader for any id and pass each finished cursor to
 * one listener; on reset the listener gets null so it stops using the old cursor.
 */
package loader;

import android.support.v4.content.Loader;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager.LoaderCallbacks;

public final class GenericCursorCallbacks
implements LoaderCallbacks<Cursor> {

  private CursorListener listener;

  public GenericCursorCallbacks(CursorListener listener) {
    this.listener = listener;
  }

  @Override
  public Loader<Cursor> onCreateLoader(int loaderId, Bundle args) {
    return new GenericCursorLoader();
  }

  @Override
  public void onLoadFinished(Loader<Cursor> loader,
      Cursor cursor) {
    deliverCursor(loader, cursor);
  }

  /**
   * Forwards the cursor unchanged; the loader argument is not used.
   */
  public void deliverCursor(Loader<Cursor> loader,
      Cursor cursor) {
    this.listener.onCursor(cursor);
  }

  @Override
  public void onLoaderReset(Loader<Cursor> loader) {
    listener.onCursor(null);
  }
}
