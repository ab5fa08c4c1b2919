package loader;

import android.support.v4.content.CursorLoader;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import app.chat.ChatTable;
import app.chat.CursorUtil;

import mobi.normerio.lib.im.Conversation;
import mobi.normerio.lib.im.VoiceRecorder;
import mobi.normerio.lib.serverproxy.TiklService;

public final class RecentContactsLoader extends CursorLoader {

  private final Handler handler = new Handler(Looper.getMainLooper());

  private final Runnable recheck = new RecheckTask(this);

  /** The rows handed to the list last. */
  private Cursor delivered;

  public RecentContactsLoader() {
    super(TiklService.appContext);
  }

  /**
   * The refreshers call in from the database's thread, but a loader is driven on the main thread
   * (two threads at once make it start a running load again): the reload is posted there. A
   * reload while a row is held to talk waits until it is let go: new rows would make the list
   * detach its rows, which turns the release into a cancel and throws the recording away.
   */
  @Override
  public void onContentChanged() {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      handler.removeCallbacks(recheck);
      handler.post(recheck);
      return;
    }
    if (VoiceRecorder.isMicActive()) {
      handler.removeCallbacks(recheck);
      handler.postDelayed(recheck, 300);
      return;
    }
    super.onContentChanged();
  }

  /**
   * A load that ends during a hold is thrown away and done again once the hold ends (as above);
   * the rows already shown stay.
   */
  @Override
  public void deliverResult(Cursor cursor) {
    if (cursor != null && cursor != delivered && VoiceRecorder.isMicActive() && !isReset()) {
      cursor.close();
      onContentChanged();
      return;
    }
    delivered = cursor;
    super.deliverResult(cursor);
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
    // message writes (new, acked, read, hidden) change a row's last message and counts
    synchronized (LoaderRefresherOnly.class) {
      LoaderRefresherOnly.loaders.add(this);
    }
  }

  @Override
  protected void onReset() {
    super.onReset();
    RecentContactsRegistry.unregister(this);
    synchronized (LoaderRefresherOnly.class) {
      LoaderRefresherOnly.loaders.remove(this);
    }
  }
}
