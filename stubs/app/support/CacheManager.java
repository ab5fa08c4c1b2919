package app.support;

import android.util.Log;

/**
 * Stand-in for the analytics/crash SDK's report cache (its code is not in this tree); used by the
 * SDK internals MessageTask, ReportTask, ResolveTask and RefreshTask. It holds no reports: it logs
 * what it is asked to do.
 */
final class CacheManager {
    private static final String TAG = "CrashConfig";

    /** Receiver of report errors; none is set by the app. */
    Object errorHandler;

    /** Keys are used as given. */
    String resolveKey(String key) {
        Log.i(TAG, "resolveKey " + key);
        return key;
    }

    void persist() {
        Log.i(TAG, "persist");
    }
}
