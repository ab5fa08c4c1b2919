/*
 * Stand-in for the activity-lifecycle hook of an outside tracking SDK that BaseActivity.onPause
 * notifies. The SDK can't be had; this one only logs the activity it is given (tag
 * "ActivityTracker"). Only the member BaseActivity calls is here.
 */
package lifecycle;

import android.app.Activity;
import android.util.Log;

public final class ActivityTracker {
    private static final String TAG = "ActivityTracker";

    private ActivityTracker() {
    }

    public static void onActivityPaused(Activity activity) {
        Log.i(TAG, "paused " + (activity == null ? null : activity.getClass().getName()));
    }
}
