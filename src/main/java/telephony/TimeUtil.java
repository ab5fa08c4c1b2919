/*
 * Provides blocking waits that poll elapsed realtime every 500 ms, along with time and date
 * formatting and a same-day check.
 */
package telephony;

import android.os.SystemClock;
import android.text.format.DateFormat;

import app.util.DateFormatter;

import com.zenviro.client.ZenviroMainActivity;

import java.util.Calendar;
import java.util.Date;

import mobi.normerio.lib.net.ConnectivityReceiver;
import mobi.normerio.lib.serverproxy.TiklService;

public final class TimeUtil {
    /**
     * Elapsed time is checked only after each 500 ms sleep, so the wait can overrun by up to that
     * much. Interrupts are ignored and the wait continues.
     */
    public static void waitFor(int durationMillis) {
        long startTime = SystemClock.elapsedRealtime();
        while (SystemClock.elapsedRealtime() - startTime < ((long) durationMillis)) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
            }
        }
    }

    /**
     * Returns true only if the whole duration passes while the main activity stays out of the
     * foreground and ConnectivityReceiver.changeCount stays at its starting value. An interrupt,
     * the foreground state or a connectivity change returns false; the last two are noticed only
     * after a sleep.
     */
    public static boolean waitUnlessNetworkChanged(int durationMillis) {
        long startTime = SystemClock.elapsedRealtime();
        int changeCount = ConnectivityReceiver.changeCount;
        while (SystemClock.elapsedRealtime() - startTime < ((long) durationMillis)) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                return false;
            }
            if (!ZenviroMainActivity.isInForeground()) {
                if (ConnectivityReceiver.changeCount > changeCount) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the platform time format for the app context, which follows the device's 12- or 24-hour
     * setting.
     */
    public static String formatTime(long time) {
        return DateFormat.getTimeFormat(TiklService.appContext).format(new Date(time));
    }

    public static String formatDateTime(long time) {
        return DateFormatter.formatMonthDay(time);
    }

    public static boolean isSameDay(long time1, long time2) {
        Calendar calendar = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar.setTime(new Date(time1));
        calendar2.setTime(new Date(time2));
        // Compared in the default time zone.
        if (calendar.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) && calendar.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR)) {
            return true;
        }
        return false;
    }
}
