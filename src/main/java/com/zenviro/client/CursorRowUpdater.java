/*
 * Clears RecentContactListener's pending flag, then reads the cursor's first row, so each pending
 * request is acted on only once.
 */
package com.zenviro.client;

import android.database.Cursor;

import app.chat.CursorUtil;

final class CursorRowUpdater implements Runnable {
	final RecentContactListener owner;
	final Cursor cursor;

	CursorRowUpdater(RecentContactListener owner, Cursor cursor) {
		this.owner = owner;
		this.cursor = cursor;
	}

	@Override
	public void run() {
		// A null or closed cursor, or an already cleared flag, ends the run with nothing changed.
		if (cursor == null || cursor.isClosed() || !owner.pending) {
			return;
		}

		owner.pending = false;

		if (!cursor.moveToFirst()) {
			return;
		}

		if (CursorUtil.getStringColumn(cursor, "_id") != null && owner.getActivity() != null) {
			owner.getActivity();
		}
		
		cursor.moveToPrevious();
	}
}
