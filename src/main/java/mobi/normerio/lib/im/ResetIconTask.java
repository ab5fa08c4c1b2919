/*
 * Clears the mic image and restores the transparent selectable background, undoing
 * ShowMicIconTask. resetMicIcon posts it to the main looper.
 */
package mobi.normerio.lib.im;

import app.resources.DrawableIds;

final class ResetIconTask implements Runnable {
	final VoiceRecorder recorder;

	ResetIconTask(VoiceRecorder recorder) {
		this.recorder = recorder;
	}

	@Override
	public void run() {
		recorder.micIcon.setImageDrawable(null);
		recorder.touchView.setBackgroundResource(DrawableIds.selectable_background_transparent);
	}
}
