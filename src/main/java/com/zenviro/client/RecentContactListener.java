package com.zenviro.client;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import loader.RecentContactsCallbacks;

/**
 * A fragment fed by the recent-talks loader (RecentContactsLoader: the visible chats, newest
 * first). Each load hands its cursor to onRecentTalks; pending marks a load whose first cursor has
 * not been looked at yet, and CursorRowUpdater consumes it.
 */
public abstract class RecentContactListener extends Fragment implements CursorCallback {
	/**
	 * Loader id of the recent talks, within this fragment's own loader manager.
	 */
	static final int RECENT_TALKS_LOADER = 30;

	boolean pending = false;

	private final Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * Starts the query again; a running load is dropped and its result never delivered.
	 */
	void loadRecentTalks() {
		if (!isAdded()) {
			return;
		}
		pending = true;
		getLoaderManager().restartLoader(RECENT_TALKS_LOADER, null, new RecentContactsCallbacks(this));
	}

	/**
	 * A null cursor means the loader was reset and the previous cursor must be dropped.
	 */
	@Override
	public void onCursorReady(Cursor cursor) {
		onRecentTalks(cursor);
		if (cursor != null) {
			handler.post(new CursorRowUpdater(this, cursor));
		}
	}

	/**
	 * Shows the chats of the cursor (null: none).
	 */
	protected abstract void onRecentTalks(Cursor cursor);
}
