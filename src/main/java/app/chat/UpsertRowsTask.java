/*
 * Upserts a batch into one table. With a where clause, each values entry is paired by index with
 * an argument array and the clause is queried for that entry. The first match is updated, narrowed
 * by its _id, or a new row is inserted. All of this runs in one transaction, so an exception rolls
 * back the whole batch and skips the callback. With no where clause, every entry is simply
 * inserted, also in one transaction, and the callback runs once after the batch.
 */
package app.chat;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

final class UpsertRowsTask implements Runnable {

    final String tableName;
    final ArrayList<ContentValues> valuesList;
    final String whereClause;
    final ArrayList<String[]> whereArgsList;
    final Runnable callback;

    UpsertRowsTask(String tableName, ArrayList<ContentValues> valuesList, String whereClause,
                   ArrayList<String[]> whereArgsList, Runnable callback) {
        this.tableName = tableName;
        this.valuesList = valuesList;
        this.whereClause = whereClause;
        this.whereArgsList = whereArgsList;
        this.callback = callback;
    }

    private void update() {
        WriteDatabase.INSTANCE.getWritableDb().beginTransaction();
        try {
            // whereArgsList must be at least as long as valuesList. Rows are read inside the same
            // transaction, so a number repeated in the batch is inserted by its first entry and
            // then updated by its later one.
            for (int i = 0; i < valuesList.size(); i++) {
                ContentValues values = valuesList.get(i);
                String[] whereClauses = whereArgsList.get(i);
                final Cursor c = WriteDatabase.INSTANCE.getWritableDb().query(tableName, null,
                        whereClause, whereClauses, null, null, null);

                try {
                    if (c.moveToFirst()) {
                        // Uses the same integer-or-text _id match as UpsertRowTask, e.g. (_id = 7
                        // or _id = '7').
                        String uniqueId = "(_id = " +
                                c.getInt(c.getColumnIndex("_id")) + " or _id = '" +
                                c.getString(c.getColumnIndex("_id")) + "')";
                        String whereClause2 = whereClause + " and " + uniqueId;
                        WriteDatabase.INSTANCE.getWritableDb().update(tableName, values, whereClause2,
                                whereClauses);
                    } else {
                        WriteDatabase.INSTANCE.getWritableDb().insert(tableName, null, values);
                    }
                } finally {
                    c.close();
                }
            }

            WriteDatabase.INSTANCE.getWritableDb().setTransactionSuccessful();

        } finally {
            WriteDatabase.INSTANCE.getWritableDb().endTransaction();
        }
    }

    /**
     * This path is used when no where clause was given, and whereArgsList is not read.
     */
    private void insertRows() {
        WriteDatabase.INSTANCE.getWritableDb().beginTransaction();
        try {
            for (ContentValues values : valuesList) {
                WriteDatabase.INSTANCE.getWritableDb().insert(tableName, null, values);
            }
            WriteDatabase.INSTANCE.getWritableDb().setTransactionSuccessful();
        } finally {
            WriteDatabase.INSTANCE.getWritableDb().endTransaction();
        }
    }

    @Override
    public void run() {
        if (whereClause == null) {
            insertRows();
        } else {
            update();
        }
        if (callback != null) {
            callback.run();
        }
    }
}
