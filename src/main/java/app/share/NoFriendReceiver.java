/*
 * Shows a share dialog whose OK and cancel listeners each carry a metrics event name, with the
 * name pair drawn at random for every broadcast. The activity given to the constructor reads the
 * message string and hosts the dialog, and the listeners reach it through this receiver.
 */
package app.share;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import app.resources.StringIds;
import mobi.normerio.lib.ui.AlertDialogs;

import java.util.Random;

/**
 * Shows the share dialog on a "com.zenviro.noFriend" broadcast, unless the user is eligible for
 * the region promo.
 */
public final class NoFriendReceiver extends BroadcastReceiver {
	android.support.v7.app.AppCompatActivity activity;

	public NoFriendReceiver(android.support.v7.app.AppCompatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equalsIgnoreCase("com.zenviro.noFriend") && !RegionPromoUtil.isEligibleForPromo()) {
			String shareEvent;
			String cancelEvent;
			// nextFloat is uniform in [0, 1), so each event pair is chosen about half the time.
			if (new Random().nextFloat() < 0.5) {
				shareEvent = "ShareWithFriendsClicked";
				cancelEvent = "ShareWithFriendsCanceled";
			} else {
				shareEvent = "ShareAsFirstUserClicked";
				cancelEvent = "ShareAsFirstUserCanceled";
			}

			DialogInterface.OnClickListener okClick = new ShareDialogOkListener(this, shareEvent);
			DialogInterface.OnClickListener cancelClick = new ShareDialogCancelListener(this, cancelEvent);

			int stringId = StringIds.zapfirstuserdialog;
			String msg = activity.getString(stringId);
			AlertDialogs.showShareDialog(
					activity, StringIds.talkraytabs_share, msg, StringIds.ok, okClick, StringIds.no_thanks, cancelClick);

		}
	}
}
