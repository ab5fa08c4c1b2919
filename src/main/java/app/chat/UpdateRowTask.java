/*
 * Updates only the first row matching the where clause, then runs the optional callback whether or
 * not a row matched. The first row's _id is added to the clause so that any other matching rows
 * are left alone.
 */
package app.chat;

import android.content.ContentValues;
import android.database.Cursor;

final class UpdateRowTask implements Runnable {

    final String tableName;
    final ContentValues values;
    final String whereClause;
    final String[] whereArgs;
    final Runnable callback;

    UpdateRowTask(String tableName, ContentValues values, String whereClause, String[] whereArgs, Runnable callback) {
        this.tableName = tableName;
        this.values = values;
        this.whereClause = whereClause;
        this.whereArgs = whereArgs;
        this.callback = callback;
    }

    @Override
    public void run() {
        final Cursor c = WriteDatabase.INSTANCE.getWritableDb().query(tableName, null,
                        whereClause, whereArgs, null, null, null);

        try {
            if (c.moveToFirst()) {
                // The id is matched as an integer or as text, so _id 42 gives (_id = 42 or _id =
                // '42'). The added part has no placeholders, so whereArgs still line up.
                String uniqueId = "(_id = " +
                        c.getInt(c.getColumnIndex("_id")) + " or _id = '" +
                        c.getString(c.getColumnIndex("_id")) + "')";
                String whereClause2 = whereClause + " and " + uniqueId;
                WriteDatabase.INSTANCE.getWritableDb().update(tableName, values, whereClause2,
                        whereArgs);
            }
        } finally {
            c.close();
        }

        if (callback != null) {
            callback.run();
        }
    }
}
