/*
 * Inserts entry i of valuesList into entry i of tableNames, all in one transaction, then runs the
 * optional callback. The two lists are paired by index, so valuesList must be at least as long as
 * tableNames. An exception rolls back every insert and skips the callback.
 */
package app.chat;

import android.content.ContentValues;

import java.util.ArrayList;

final class InsertRowsTask implements Runnable {

    final ArrayList<String> tableNames;
    final ArrayList<ContentValues> valuesList;
    final Runnable callback;

    InsertRowsTask(ArrayList<String> tableNames, ArrayList<ContentValues> valuesList,
                          Runnable callback) {
        this.tableNames = tableNames;
        this.valuesList = valuesList;
        this.callback = callback;
    }

    @Override
    public void run() {
        WriteDatabase.INSTANCE.getWritableDb().beginTransaction();
        try {
            for (int i = 0; i < tableNames.size(); i++) {
                new StringBuilder("insert into: ").append(tableNames.get(i));
                WriteDatabase.INSTANCE.getWritableDb().insert(tableNames.get(i), null,
                        valuesList.get(i));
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
