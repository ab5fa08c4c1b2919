/*
 * Writes one row. With no where clause it always inserts. Otherwise it updates the first matching
 * row, narrowed by that row's _id, or inserts when nothing matches. The callback runs after either
 * path, and no transaction surrounds the read and the write.
 */
package app.chat;

import android.content.ContentValues;
import android.database.Cursor;

final class UpsertRowTask implements Runnable {

    final String tableName;
    final ContentValues values;
    final String whereClause;
    final String[] whereArgs;
    final Runnable callback;

    UpsertRowTask(String tableName, ContentValues values, String whereClause, String[] whereArgs, Runnable callback) {
        this.tableName = tableName;
        this.values = values;
        this.whereClause = whereClause;
        this.whereArgs = whereArgs;
        this.callback = callback;
    }

    private void update() {
        final Cursor c = WriteDatabase.INSTANCE.getWritableDb().query(tableName, null,
                whereClause, whereArgs, null, null, null);

        try {
            if (c.moveToFirst()) {
                // Matching _id as an integer or as text, e.g. (_id = 42 or _id = '42'), limits the
                // update to the row just read while reusing whereArgs unchanged.
                String uniqueId = "(_id = " +
                        c.getInt(c.getColumnIndex("_id")) + " or _id = '" +
                        c.getString(c.getColumnIndex("_id")) + "')";
                String whereClause2 = whereClause + " and " + uniqueId;
                WriteDatabase.INSTANCE.getWritableDb().update(tableName, values, whereClause2,
                        whereArgs);
            } else {
                // The values are inserted as they are, so they must carry the key columns
                // themselves.
                insertRow();
            }
        } finally {
            c.close();
        }
    }

    private void insertRow() {
        WriteDatabase.INSTANCE.getWritableDb().insert(tableName, null, values);
    }

    @Override
    public void run() {
        if (whereClause == null) {
            insertRow();
        } else {
            update();
        }
        if (callback != null) {
            callback.run();
        }
    }
}
