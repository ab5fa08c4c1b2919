/*
 * Shows a long toast asking the user to hold the button down. sendRecording runs it on the UI
 * thread when recordedTicks / 2 is zero, meaning under one second was recorded.
 */
package mobi.normerio.lib.im;

import android.app.Activity;
import android.widget.Toast;

import app.resources.StringIds;

final class HoldHintTask implements Runnable {
	final VoiceRecorder recorder;
	final Activity activity;

	HoldHintTask(VoiceRecorder recorder, Activity activity) {
		this.recorder = recorder;
		this.activity = activity;
	}

	@Override
	public void run() {
		Toast sentToast = Toast.makeText(activity,
				StringIds.ptt_please_hold_down,
				Toast.LENGTH_LONG);
		sentToast.show();
	}
}
