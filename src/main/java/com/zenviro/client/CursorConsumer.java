/*
 * Callback interface through which a database Cursor is handed to its implementer.
 */
package com.zenviro.client;

import android.database.Cursor;

public interface CursorConsumer {
    void acceptCursor(Cursor data);
}
