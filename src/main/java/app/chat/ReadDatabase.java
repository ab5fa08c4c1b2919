/*
 * Enum singleton holding one readable handle from a new ZenviroDatabaseHelper, created when the
 * enum first loads.
 */
package app.chat;

import android.database.sqlite.SQLiteDatabase;

public enum ReadDatabase {
    INSTANCE;

    private SQLiteDatabase readableDb = new ZenviroDatabaseHelper().getReadableDatabase();

    ReadDatabase() {
        readableDb.isOpen();
    }

    SQLiteDatabase getReadableDb() {
        return readableDb;
    }
}
