package app.support;

import android.util.Log;

final class LogControl {
    private static boolean enabled = false;
    private static int level = 5;

    static void enable() {
        enabled = true;
    }

    static void disable() {
        enabled = false;
    }

    static boolean isLoggable(String tag) {
        // Asks Android whether the tag is loggable at DEBUG level.
        return Log.isLoggable(tag, Log.DEBUG);
    }
}
