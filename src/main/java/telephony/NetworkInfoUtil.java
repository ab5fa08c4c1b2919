/*
 * Reports on the active network: its subtype name or a sentinel text, and whether Wi-Fi is the
 * active connection.
 */
package telephony;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkInfoUtil {
    /**
     * Returns "NotConnected" when there is no active network or it is not connected,
     * "InternalException" on any exception, and otherwise the subtype name the platform reports.
     */
    public static String getNetworkSubtype(Context context) {
        try {
            NetworkInfo net = ((ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo();
            if (net == null || net.getState() != NetworkInfo.State.CONNECTED) {
                return "NotConnected";
            }
            return net.getSubtypeName();
        } catch (Exception e) {
            new StringBuilder("Dang..exception.").append(e);
            return "InternalException";
        }
    }

    /**
     * Checks only the active network's type; a missing ConnectivityManager or no active network
     * gives false.
     */
    public static boolean isWifiConnected(Context context) {
        try {
            NetworkInfo network;
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                network = cm.getActiveNetworkInfo();
            } else {
                network = null;
            }
            // Any Throwable, including a null context, yields false.
            if (network == null || network.getType() != ConnectivityManager.TYPE_WIFI) {
                return false;
            }
            return true;
        } catch (Throwable th) {
            return false;
        }
    }
}
