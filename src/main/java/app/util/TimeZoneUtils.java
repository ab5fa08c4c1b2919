/*
 * Reads the default time zone's current UTC offset in minutes and formats a minute offset as
 * signed hours and minutes.
 */
package app.util;

import java.util.Calendar;

public final class TimeZoneUtils {
    
    public static int getTimeZoneOffsetMinutes() {
        long now = System.currentTimeMillis();
        // getOffset includes daylight saving in effect at now.
        int offsetMs = Calendar.getInstance().getTimeZone().getOffset(now);
        return offsetMs / 60000;
    }
    
    public static String formatOffset(int offsetMinutes) {
        int absMinutes = Math.abs(offsetMinutes);
        int m = absMinutes % 60;
        int h = absMinutes / 60;
        String txt = String.format("%02d:%02d", h, m);
        
        // For -330, absMinutes 330 gives 05:30, which becomes -05:30; positive offsets get no plus
        // sign.
        if (offsetMinutes < 0) {
            txt = "-" + txt;
        }
        return txt;
    }
}
