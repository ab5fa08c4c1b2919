/*
 * Negative-button handler for the no-friend share dialog: it reports to metrics the cancel event
 * name that NoFriendReceiver drew at random for this dialog.
 */
package app.share;

import android.content.DialogInterface;

import mobi.normerio.app.ptt.client.metrics.MetricsManager;

final class ShareDialogCancelListener implements DialogInterface.OnClickListener {
	final NoFriendReceiver receiver;
	final String cancelEvent;

	ShareDialogCancelListener(NoFriendReceiver receiver, String cancelEvent) {
		this.receiver = receiver;
		this.cancelEvent = cancelEvent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		MetricsManager.INSTANCE.reportShareZeroFriends(cancelEvent);
		new StringBuilder().append("cancel is clicked with ").append(cancelEvent);
	}
}
