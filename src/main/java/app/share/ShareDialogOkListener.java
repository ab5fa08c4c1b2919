/*
 * Positive-button handler for the no-friend share dialog. About half the time it opens the SMS
 * multi-share screen with the DOWNLOAD_SS_URL link; otherwise it opens ShareHelper's share chooser
 * with the DOWNLOAD_GOOGLE_URL link and logs a generic share. Either way it then reports the
 * shareEvent that NoFriendReceiver picked.
 */
package app.share;

import android.content.DialogInterface;

import app.resources.StringIds;
import app.resources.ViewIds;
import app.screen.ScreenUtils;
import support.IntentFactory;
import config.StoreLinks;

import java.util.Random;

import mobi.normerio.app.ptt.client.ShareHelper;
import mobi.normerio.app.ptt.client.metrics.MetricsManager;

final class ShareDialogOkListener implements DialogInterface.OnClickListener {
	final NoFriendReceiver receiver;
	final String shareEvent;

	ShareDialogOkListener(NoFriendReceiver receiver, String shareEvent) {
		this.receiver = receiver;
		this.shareEvent = shareEvent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Debug builds always take the else branch, whatever the random draw.
		if (new Random().nextFloat() < 0.5 && !ScreenUtils.isDebug()) {
			String shareURL = StoreLinks.DOWNLOAD_SS_URL;
			String message = buildMessage(shareURL);
			// ViewIds.zenviro_main_container is passed as the request code.
			SmsShareFragment.sendMessage(receiver.activity, ViewIds.zenviro_main_container, message, "zerofriends");
		} else {
			String url = StoreLinks.DOWNLOAD_GOOGLE_URL;
			String message = buildMessage(url);
			ShareHelper.startShareChooser(IntentFactory.shareDownloadIntent(message));
			MetricsManager.INSTANCE.reportShareEvent("zerofriends", "generic");
		}
		MetricsManager.INSTANCE.reportShareZeroFriends(shareEvent);
		new StringBuilder().append("share is clicked with ").append(shareEvent);
	}

	private String buildMessage(String url) {
		// The message text, one space, then the link.
		return receiver.activity.getString(StringIds.zapsharemessage) + " " + url;
	}
}
