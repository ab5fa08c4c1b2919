/*
 * Callback through which a Cursor is delivered to its consumer.
 */
package com.zenviro.client;

import android.database.Cursor;

public interface CursorCallback {
	void onCursorReady(Cursor cursor);
}
