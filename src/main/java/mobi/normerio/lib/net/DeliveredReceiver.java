/*
 * Handles the delivery report for the self-verification SMS. A cancelled result marks the owning
 * task ERROR and records a reason on its authenticator, which ends the task's polling loop.
 */
package mobi.normerio.lib.net;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class DeliveredReceiver extends BroadcastReceiver {
	
	final SelfSmsTask task;
	
	DeliveredReceiver(SelfSmsTask owner) {
		task = owner;
	}

    @Override
    public void onReceive(Context context, Intent intent) {
        // RESULT_OK and any code not listed leave the task state unchanged.
        switch (getResultCode()) {
            case Activity.RESULT_OK:
                break;
            case Activity.RESULT_CANCELED:
                task.state = SelfSmsState.ERROR;
                task.authenticator.errorReason = "Result-Cancelled-From-Delivered";
                break;
        }  
    }
}
