/*
 * Reads and writes the contacts_suggestion table, keyed by country code and phone number. Reads
 * use ReadDatabase directly and close their cursors, except querySuggestionRow, whose cursor the
 * caller must close. updateSuggestions queues an upsert and then a delete on WriteDatabase. Only
 * the delete carries the callback, so the callback runs after both.
 */
package app.chat;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import java.util.ArrayList;

import telephony.GlobalizedNumber;

public final class SuggestionTable {

    public static Cursor querySuggestionRow(final GlobalizedNumber address) {
        // Escaped literals plus LIMIT 1 return at most one row.
        String whereClause = "country_code = " + DatabaseUtils.sqlEscapeString(String.valueOf(address.countryCode))
                + " and phone_number = " + DatabaseUtils.sqlEscapeString(String.valueOf(address.number));
        String sql = "SELECT * FROM contacts_suggestion WHERE " + whereClause
                + " LIMIT 1";
        return ReadDatabase.INSTANCE.getReadableDb().rawQuery(sql, null);
    }

    public static boolean isSuggestionInvited(final GlobalizedNumber address) {
        String whereClause = "country_code = " + DatabaseUtils.sqlEscapeString(String.valueOf(address.countryCode))
                + " and phone_number = " + DatabaseUtils.sqlEscapeString(String.valueOf(address.number));
        // Takes the newest row by _id and counts it as invited when suggest_invited is above 0.
        Cursor c = ReadDatabase.INSTANCE.getReadableDb().query("contacts_suggestion",
                null, whereClause, null, null, null, "_id desc", "1");
        if (c == null) {
            return false;
        } else if (c.moveToFirst()) {
            if (c.getLong(c.getColumnIndex("suggest_invited")) > 0) {
                c.close();
                return true;
            } else {
                c.close();
                return false;
            }
        }
        c.close();
        return true;
    }

    public static int getMaxSuggestCount() {
        // The aggregate is read back by its alias maxSeenCount; with no cursor or no first row,
        // the result stays 0.
        String[] columns = {"max(suggest_count) as maxSeenCount"};
        Cursor maxSuggestionCursor = ReadDatabase.INSTANCE.getReadableDb().query(
                "contacts_suggestion",
                columns,
                null,
                null,
                null,
                null,
                null);

        int maxSeenCount = 0;

        if (maxSuggestionCursor != null && maxSuggestionCursor.moveToFirst()) {
            maxSeenCount = maxSuggestionCursor.getInt(maxSuggestionCursor.getColumnIndex("maxSeenCount"));
        }
        if (maxSuggestionCursor != null) {
            maxSuggestionCursor.close();
        }

        return maxSeenCount;
    }

    /**
     * Queues one row per number, keeping the counters of rows already there, then drops the rows
     * whose number has become a Zenviro contact. Both writes run on the write worker in order, after
     * any contact write queued before them.
     */
    public static void updateSuggestions(final ArrayList<GlobalizedNumber> numbers, final Runnable callback) {
        ArrayList<ContentValues> valuesList = new ArrayList<ContentValues>();
        ArrayList<String[]> argsList = new ArrayList<String[]>();
        for (GlobalizedNumber number : numbers) {
            ContentValues values = new ContentValues();
            // Only the key columns are set, so an existing row keeps all its other columns, such
            // as its counters.
            values.put("country_code", number.countryCode);
            values.put("phone_number", number.number);
            valuesList.add(values);
            argsList.add(new String[]{number.countryCode, number.number});
        }
        // This task has no callback; the delete below carries it.
        WriteDatabase.INSTANCE.enqueue(new UpsertRowsTask("contacts_suggestion", valuesList,
                "country_code = ? and phone_number = ?", argsList, null));
        // This correlated subquery drops each suggestion whose country code and number match a
        // base_contacts row with is_zenviro 1.
        String joined = "exists (select 1 from base_contacts where base_contacts.is_zenviro = 1"
                + " and base_contacts.country_code = contacts_suggestion.country_code"
                + " and base_contacts.phone_number = contacts_suggestion.phone_number)";
        WriteDatabase.INSTANCE.enqueue(new DeleteRowsTask("contacts_suggestion", joined, null, callback));
    }

    /**
     * Number of suggestions the user has not dismissed; 0 when the query gives no cursor.
     */
    public static int countSuggestions() {
        // Only _id is fetched, since just the row count is used.
        Cursor c = ReadDatabase.INSTANCE.getReadableDb().query("contacts_suggestion",
                new String[]{"_id"}, "suggest_dismissed = 0", null, null, null, null);
        if (c == null) {
            return 0;
        }
        int count = c.getCount();
        c.close();
        return count;
    }
}
