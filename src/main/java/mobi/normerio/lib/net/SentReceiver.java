/*
 * Handles the send report for the self-verification SMS. RESULT_OK returns with nothing changed.
 * Every other result code stores a short reason on the authenticator and sets the task to ERROR.
 * That stops its polling loop and leads to SelfSMSFailed.
 */
package mobi.normerio.lib.net;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;

final class SentReceiver extends BroadcastReceiver {
	
	final SelfSmsTask task;
	
	SentReceiver(SelfSmsTask owner) {
		task = owner;
	}
	
    @Override
    public void onReceive(Context context, Intent intent) {
        switch (getResultCode()) {
            case Activity.RESULT_OK:
                return;
            case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                task.authenticator.errorReason = "Generic-Failure";
                break;
            case SmsManager.RESULT_ERROR_NO_SERVICE:
            	task.authenticator.errorReason = "No-Service";
                break;
            case SmsManager.RESULT_ERROR_NULL_PDU:
            	task.authenticator.errorReason = "Null-PDU";
            	break;
            case SmsManager.RESULT_ERROR_RADIO_OFF:
            	task.authenticator.errorReason = "Radio-Off";
            	break;
            // Codes not listed above, including RESULT_CANCELED, fall to Send-Failure.
            default:
            	task.authenticator.errorReason = "Send-Failure";
            	break;
        }
        task.state = SelfSmsState.ERROR;
    }
}
