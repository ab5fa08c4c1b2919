/*
 * Formats epoch milliseconds as an abbreviated month name and a day number, using the default
 * locale and time zone.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateFormatter {
    public static String formatMonthDay(long millis) {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
        SimpleDateFormat fmt = new SimpleDateFormat("MMM d");
        Date d = new Date(millis);
        return fmt.format(d);
    }
}
