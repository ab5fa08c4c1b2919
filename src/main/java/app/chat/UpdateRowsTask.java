/*
 * Applies entry i of valuesList to entry i of tableNames wherever entry i of whereClauses holds,
 * all in one transaction, then runs the optional callback. The clauses are passed with no
 * arguments, so any values in them must be written as literals.
 */
package app.chat;

import android.content.ContentValues;

import java.util.ArrayList;

final class UpdateRowsTask implements Runnable {

    final ArrayList<String> tableNames;
    final ArrayList<ContentValues> valuesList;
    final ArrayList<String> whereClauses;
    final Runnable callback;

    UpdateRowsTask(ArrayList<String> tableNames, ArrayList<ContentValues> valuesList,
                          ArrayList<String> whereClauses, Runnable callback) {
        this.tableNames = tableNames;
        this.valuesList = valuesList;
        this.whereClauses = whereClauses;
        this.callback = callback;
    }

    @Override
    public void run() {

        WriteDatabase.INSTANCE.getWritableDb().beginTransaction();
        try {
            for (int i = 0; i < tableNames.size(); i++) {
                // An update that matches no row changes nothing and does not fail. An exception
                // rolls back the whole batch and skips the callback.
                WriteDatabase.INSTANCE.getWritableDb().update(tableNames.get(i),
                        valuesList.get(i), whereClauses.get(i), null);
            }
            WriteDatabase.INSTANCE.getWritableDb().setTransactionSuccessful();
        } finally {
            WriteDatabase.INSTANCE.getWritableDb().endTransaction();
        }

        if (callback != null) {
            callback.run();
        }
    }
}
