/*
 * Reads a named column from the cursor's current row. String and double reads return an empty
 * string or 0 when the lookup throws, for example on an unknown column. Int and long reads let the
 * exception through.
 */
package app.chat;

import android.database.Cursor;

public final class CursorUtil {

    public static String getStringColumn(final Cursor c, final String column) {
        String retval = "";
        try {
            retval = c.getString(c.getColumnIndex(column));
        } catch (Exception e) {
            // column missing
        }
        return retval;
    }

    public static int getIntColumn(final Cursor c, final String column) {
        return c.getInt(c.getColumnIndex(column));
    }

    public static long getLongColumn(final Cursor c, final String column) {
        return c.getLong(c.getColumnIndex(column));
    }

    public static double getDoubleColumn(final Cursor c, final String column) {
        double retval = 0;
        try {
            retval = c.getDouble(c.getColumnIndex(column));
        } catch (Exception e) {
            // column missing
        }
        return retval;
    }
}
