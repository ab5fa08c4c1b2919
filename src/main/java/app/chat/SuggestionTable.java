package app.chat;

import android.database.Cursor;
import android.database.DatabaseUtils;

import telephony.GlobalizedNumber;

public final class SuggestionTable {

    /**
     * Returns at most one row matching country code and number. The caller closes the cursor.
     */
    public static Cursor querySuggestionRow(final GlobalizedNumber address) {
        String whereClause = "country_code = " + DatabaseUtils.sqlEscapeString(String.valueOf(address.countryCode))
                + " and phone_number = " + DatabaseUtils.sqlEscapeString(String.valueOf(address.number));
        String sql = "SELECT * FROM contacts_suggestion WHERE " + whereClause
                + " LIMIT 1";
        return ReadDatabase.INSTANCE.getReadableDb().rawQuery(sql, null);
    }

    /**
     * Looks only at the newest matching row by _id. It is invited when suggest_invited is above 0;
     * the result is false when there is no cursor.
     */
    public static boolean isSuggestionInvited(final GlobalizedNumber address) {
        String whereClause = "country_code = " + DatabaseUtils.sqlEscapeString(String.valueOf(address.countryCode))
                + " and phone_number = " + DatabaseUtils.sqlEscapeString(String.valueOf(address.number));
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
        // When no row matches, the number counts as invited.
        c.close();
        return true;
    }

    /**
     * Returns the largest suggest_count over all rows, or 0 when the cursor is null or has no row.
     */
    public static int getMaxSuggestCount() {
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

        return maxSeenCount;
    }
}
