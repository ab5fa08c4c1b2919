package loader;

import a.p_2;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager.LoaderCallbacks;

/**
 * Creates a GenericCursorLoader and forwards each result to the CursorListener.
 */
public final class GenericCursorCallbacks
implements LoaderCallbacks<Cursor> {

  private CursorListener listener;

  public GenericCursorCallbacks(CursorListener listener) {
    this.listener = listener;
  }

  @Override
  public p_2<Cursor> onCreateLoader(int loaderId, Bundle args) {
    return new GenericCursorLoader();
  }

  @Override
  public void onLoadFinished(p_2<Cursor> loader,
      Cursor cursor) {
    deliverCursor(loader, cursor);
  }

  public void deliverCursor(p_2<Cursor> loader,
      Cursor cursor) {
    this.listener.onCursor(cursor);
  }

  @Override
  public void onLoaderReset(p_2<Cursor> loader) {
    // Null on reset tells the listener to release the old cursor.
    listener.onCursor(null);
  }
}
