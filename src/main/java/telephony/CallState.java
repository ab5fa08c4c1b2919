/*
 * Reports whether the telephony call state is anything but idle, using a TelephonyManager obtained
 * from TiklService.appContext at construction, so that context must already be set.
 */
package telephony;

import android.content.Context;
import android.telephony.TelephonyManager;

import mobi.normerio.lib.serverproxy.TiklService;

public final class CallState {
    TelephonyManager telephonyManager = ((TelephonyManager) TiklService.appContext.getSystemService(Context.TELEPHONY_SERVICE));

    public boolean isInCall() {
        // Both ringing and off-hook count as in call.
        return this.telephonyManager.getCallState() != TelephonyManager.CALL_STATE_IDLE;
    }
}
