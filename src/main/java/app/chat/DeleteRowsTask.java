/*
 * Deletes matching rows from one table on the writable handle, then runs the optional callback. A
 * null where clause deletes every row, and a thrown exception skips the callback.
 */
package app.chat;

final class DeleteRowsTask implements Runnable {

    final String tableName;
    final String whereClause;
    final String[] whereArgs;
    final Runnable callback;

    DeleteRowsTask(String tableName, String whereClause, String[] whereArgs, Runnable callback) {
        this.tableName = tableName;
        this.whereClause = whereClause;
        this.whereArgs = whereArgs;
        this.callback = callback;
    }

    @Override
    public void run() {
        WriteDatabase.INSTANCE.getWritableDb().delete(tableName, whereClause, whereArgs);
        if (callback != null) {
            callback.run();
        }
    }
}
