/*
 * Loader callbacks for the recent chats list: each id gets a new RecentContactsLoader, and
 * finished cursors, or null on reset, go to the listener through onCursorReady.
 */
package loader;

import android.support.v4.content.Loader;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager.LoaderCallbacks;

import com.zenviro.client.CursorCallback;
import com.zenviro.client.RecentContactListener;

public final class RecentContactsCallbacks
implements LoaderCallbacks<Cursor> {

  private CursorCallback listener;

  /**
   * The RecentContactListener is stored as a CursorCallback, which compiles only because that type
   * is assignable to CursorCallback.
   */
  public RecentContactsCallbacks(RecentContactListener listener) {
    this.listener = listener;
  }

  @Override
  public Loader<Cursor> onCreateLoader(int loaderId, Bundle args) {
    return new RecentContactsLoader();
  }

  @Override
  public void onLoadFinished(Loader<Cursor> loader,
      Cursor cursor) {
    deliverCursor(loader, cursor);
  }

  public void deliverCursor(Loader<Cursor> loader,
      Cursor cursor) {
    this.listener.onCursorReady(cursor);
  }

  @Override
  public void onLoaderReset(Loader<Cursor> loader) {
    listener.onCursorReady(null);
  }

}
