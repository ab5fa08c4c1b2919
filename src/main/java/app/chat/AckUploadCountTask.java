/*
 * Adds one to upload_count on every row whose ack_id matches, in the table named at construction,
 * when the task is run. An SQLiteException ends the task without rethrowing, leaving the count as
 * it was.
 */
package app.chat;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

final class AckUploadCountTask implements Runnable {
    final String tableName;
    final int ackId;

    AckUploadCountTask(final String _tableName, final int _ackId) {
        tableName = _tableName;
        ackId = _ackId;
    }

    @Override
    final public void run() {
        String sql;
        try {
            final SQLiteDatabase db = WriteDatabase.INSTANCE.getWritableDb();
            sql = "UPDATE " + tableName + " SET upload_count = upload_count + 1 WHERE ack_id = " + ackId + ";";
            db.execSQL(sql);
        } catch (final SQLiteException e) {}
    }
}
