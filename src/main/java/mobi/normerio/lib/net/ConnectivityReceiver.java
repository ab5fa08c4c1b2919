/*
 * Counts connectivity changes in a static counter, counting a new connection only when the network
 * type differs or enough time has passed.
 */
package mobi.normerio.lib.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Broadcast receiver that counts connectivity changes.
 */
public class ConnectivityReceiver extends BroadcastReceiver {
    /**
     * -1 means no connected network was seen last, which makes the next connection count.
     */
    private static int lastNetworkType = -1;
    /**
     * Starts at 0, so the first connection always counts.
     */
    private static long lastChangeTime = 0;
    public static volatile int changeCount = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception is swallowed, and the counters keep their previous values.
        try {

            new StringBuilder("Connectivty Changed Action:= ").append(intent.getAction());
            ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                NetworkInfo info = connectivity.getActiveNetworkInfo();
                if (info != null) {
                    Boolean isConnected = info.isConnected();
                    if (isConnected) {
                        new StringBuilder("Network Change ").append(info.getSubtypeName())
                                .append(" is Active and connected = ").append(isConnected);
                        long duration = System.currentTimeMillis()
                                - lastChangeTime;
                        // Counts a change when the type differs or at least 5 seconds have passed.
                        // Example: Wi-Fi at 0 s counts, Wi-Fi again at 3 s does not, mobile at 4 s
                        // counts, and Wi-Fi at 10 s counts.
                        if (lastNetworkType != info.getType()
                                || duration >= 5 * 1000) {
                            lastChangeTime = System.currentTimeMillis();
                            changeCount++;
                            lastNetworkType = info.getType();
                        }
                    } else {
                        // Losing the connection resets the type, so the next connection counts
                        // whatever the time.
                        lastNetworkType = -1;
                    }
                } else {
                    lastNetworkType = -1;
                }
            }
        } catch (Exception e) {
            new StringBuilder("Excpetion while parsing Conenctivy Manager").append(e.getMessage());
        }
    }

}
