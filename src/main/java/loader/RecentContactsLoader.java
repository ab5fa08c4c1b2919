package loader;

import android.support.v4.content.CursorLoader;

import android.database.Cursor;

import app.chat.ChatTable;
import app.chat.CursorUtil;

import mobi.normerio.lib.im.Conversation;
import mobi.normerio.lib.serverproxy.TiklService;

public final class RecentContactsLoader extends CursorLoader {

  public RecentContactsLoader() {
    super(TiklService.appContext);
  }

  @Override
  public Cursor loadInBackground() {
    Cursor cursor = ChatTable.queryVisibleChats();
    if (cursor != null) {
      // Warm-up runs only until Conversation reports it has cached entries.
      if (! Conversation.hasCached()) {
        // warm up the first rows of the list, then rewind the cursor
        while (cursor.moveToNext()) {
          Conversation.getByHash(CursorUtil.getStringColumn(cursor, "_id"));
          // Positions are zero-based, so rows 0 to 26, 27 in all, get cached.
          if (cursor.getPosition() > 25) {
            break;
          }
        }
        // Leaves the cursor before the first row, so a caller's moveToNext loop starts at row 0.
        cursor.moveToFirst();
        cursor.moveToPrevious();
      }
    }
    return cursor;
  }

  @Override
  protected void onStartLoading() {
    super.onStartLoading();
    RecentContactsRegistry.register(this);
  }

  @Override
  protected void onReset() {
    super.onReset();
    RecentContactsRegistry.unregister(this);
  }
}
