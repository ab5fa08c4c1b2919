/*
 * Shows a long no_message toast at the top of the screen, using the service's app context.
 * playQueued posts it to the main looper when a queue walk found no playable file.
 */
package mobi.normerio.lib.im;

import android.view.Gravity;
import android.widget.Toast;

import app.resources.StringIds;
import mobi.normerio.lib.serverproxy.TiklService;

final class ToastNotifier implements Runnable {
	final VoicePlayer owner;

	ToastNotifier(VoicePlayer owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Toast noMessageToast = Toast.makeText(TiklService.appContext, StringIds.no_message,
				Toast.LENGTH_LONG);
		noMessageToast.setGravity(Gravity.TOP, 0, 0);
		noMessageToast.show();
	}
}
