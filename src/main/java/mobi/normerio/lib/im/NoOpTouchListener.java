/*
 * Touch listener that returns false for every event, so the view's default handling proceeds.
 * releaseTouch installs it in place of RecordTouchListener once a press ends.
 */
package mobi.normerio.lib.im;

import android.view.MotionEvent;
import android.view.View;

final class NoOpTouchListener implements View.OnTouchListener {
	final VoiceRecorder recorder;

	NoOpTouchListener(VoiceRecorder recorder) {
		this.recorder = recorder;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}
}
