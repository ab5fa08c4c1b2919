/*
 * Stand-in for the product-analytics client (a Mixpanel-style SDK: one instance per project token,
 * events as JSON, people/profile properties) that MetricsManager reports to. The SDK and its server
 * can't be had; this one only logs what it is given (tag "AnalyticsTracker") and sends nothing.
 * Only the members MetricsManager calls are here.
 */
package analytics;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AnalyticsTracker {
    private static final String TAG = "AnalyticsTracker";
    private static final Map<String, AnalyticsTracker> instances = new HashMap<String, AnalyticsTracker>();

    private final String token;

    private AnalyticsTracker(String token) {
        this.token = token;
    }

    /** One tracker per token, as the SDK keeps it; the context is not needed to log. */
    public static synchronized AnalyticsTracker getInstance(Context context, String token) {
        AnalyticsTracker tracker = instances.get(token);
        if (tracker == null) {
            tracker = new AnalyticsTracker(token);
            instances.put(token, tracker);
        }
        return tracker;
    }

    /** props may be null (an event without properties). */
    public void track(String event, JSONObject props) {
        Log.i(TAG, "track [" + token + "] " + event + " " + props);
    }

    public void setProfileProperties(JSONObject props) {
        Log.i(TAG, "profile [" + token + "] " + props);
    }
}
