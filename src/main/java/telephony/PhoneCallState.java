/*
 * Checks on each call whether the device's telephony call state is anything other than idle.
 */
package telephony;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class PhoneCallState {
    public static volatile long timestamp = 0;

    public static boolean isCallInProgress(Context context) {
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getCallState() != TelephonyManager.CALL_STATE_IDLE;
    }
}
