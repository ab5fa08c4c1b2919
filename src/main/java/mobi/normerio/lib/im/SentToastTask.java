/*
 * Shows a short toast near the top of the screen confirming the send. sendRecording runs it on the
 * UI thread right after passing the recording to Conversation.sendAudioMessage.
 */
package mobi.normerio.lib.im;

import android.app.Activity;
import android.view.Gravity;
import android.widget.Toast;

import app.resources.StringIds;

final class SentToastTask implements Runnable {

	final VoiceRecorder recorder;
	final Activity activity;

	SentToastTask(VoiceRecorder recorder, Activity activity) {
		this.recorder = recorder;
		this.activity = activity;
	}

	@Override
	public void run() {
		Toast sentToast = Toast.makeText(activity, StringIds.sent,
				Toast.LENGTH_SHORT);
		// Gravity TOP with zero offsets places the toast at the top center.
		sentToast.setGravity(Gravity.TOP, 0, 0);
		sentToast.show();
	}
}
