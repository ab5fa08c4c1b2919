package app.support;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the public entry class of the bundled analytics/crash SDK (a Flurry-style static
 * API: sessions, events, timed events), whose code is not in this tree. The app.support classes in
 * src/main/java are the leftover internals of that SDK and use the package-private members below.
 *
 * Nothing is sent anywhere: every call is logged under the tag "CrashConfig" (android.util.Log, so
 * Robolectric's ShadowLog keeps the lines) with the values it was given. Only the state the calls
 * themselves set is kept: the switches, the session count and the start times of timed events.
 */
public final class CrashConfig {
    private static final String TAG = "CrashConfig";

    /** Delay between two runs of a repeating RefreshTask. */
    static long REFRESH_DELAY = 10000L;
    /** When set, a RefreshTask persists the storage after each refresh. */
    static boolean syncEnabled = false;
    /** Timeout a new StoredEntry starts with, in milliseconds. */
    private static int timeoutMs = 10000;

    private static boolean enabled = true;
    private static boolean logEnabled = false;
    private static boolean reportLocation = false;
    private static boolean captureUncaughtExceptions = false;
    private static String apiKey;
    private static int openSessions = 0;
    private static final Map<String, Long> timedEvents = new HashMap<String, Long>();

    /** Set once prepare has run. */
    boolean ready;
    Handler handler;
    CacheManager storage;
    private Context context;

    // ---- static API used by the app (MetricsManager, TiklService) ----

    /** Switches crash reporting on or off. */
    public static synchronized void setEnabled(boolean on) {
        enabled = on;
        Log.i(TAG, "setEnabled " + on);
    }

    public static synchronized void setLogEnabled(boolean on) {
        logEnabled = on;
        Log.i(TAG, "setLogEnabled " + on);
    }

    public static synchronized void setReportLocation(boolean on) {
        reportLocation = on;
        Log.i(TAG, "setReportLocation " + on);
    }

    public static synchronized void setCaptureUncaughtExceptions(boolean on) {
        captureUncaughtExceptions = on;
        Log.i(TAG, "setCaptureUncaughtExceptions " + on);
    }

    /** Opens a session for the given activity (sessions nest: one per started activity). */
    public static synchronized void onStartSession(Context context, String key) {
        apiKey = key;
        openSessions++;
        Log.i(TAG, "onStartSession " + name(context) + " key=" + key + " open=" + openSessions
                + " enabled=" + enabled + " captureUncaughtExceptions=" + captureUncaughtExceptions
                + " reportLocation=" + reportLocation + " logEnabled=" + logEnabled);
    }

    public static synchronized void onEndSession(Context context) {
        if (openSessions > 0) {
            openSessions--;
        }
        Log.i(TAG, "onEndSession " + name(context) + " open=" + openSessions);
    }

    public static synchronized void logEvent(String event, Map<String, String> params) {
        Log.i(TAG, "logEvent " + event + " " + params + " session=" + (openSessions > 0) + " key=" + apiKey);
    }

    public static synchronized void logSingleEvent(String event) {
        Log.i(TAG, "logEvent " + event + " session=" + (openSessions > 0));
    }

    /** A timed event runs until endTimedEvent names it. */
    public static synchronized void logTimedEvent(String event, boolean timed) {
        if (timed) {
            timedEvents.put(event, System.currentTimeMillis());
        }
        Log.i(TAG, "logTimedEvent " + event + " timed=" + timed);
    }

    public static synchronized void endTimedEvent(String event) {
        Long start = timedEvents.remove(event);
        if (start == null) {
            Log.i(TAG, "endTimedEvent " + event + " (not started)");
        } else {
            Log.i(TAG, "endTimedEvent " + event + " duration=" + (System.currentTimeMillis() - start) + "ms");
        }
    }

    // ---- members used by the SDK's own internals (InitTask, RefreshTask, StoredEntry) ----

    static int defaultTimeout() {
        return timeoutMs;
    }

    /** First step of an InitTask: binds the instance to the context and its main thread. */
    void prepare(Context ctx) {
        context = ctx;
        handler = new Handler(ctx.getMainLooper());
        if (storage == null) {
            storage = new CacheManager();
        }
        ready = true;
    }

    static void initialize(CrashConfig config, Context ctx, boolean force) {
        Log.i(TAG, "initialize " + name(ctx) + " force=" + force + " ready=" + config.ready);
    }

    void loadSettings() {
        Log.i(TAG, "loadSettings " + name(context));
    }

    void refreshState() {
        Log.i(TAG, "refreshState open=" + openSessions + " timed=" + timedEvents.keySet());
    }

    private static String name(Context context) {
        return context == null ? "null" : context.getClass().getName();
    }
}
