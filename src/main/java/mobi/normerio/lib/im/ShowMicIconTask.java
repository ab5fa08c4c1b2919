/*
 * Sets the mic image to the given drawable and switches the touch view to the blue selectable
 * background. showMicIcon posts it to the main looper because views may only be changed on the UI
 * thread.
 */
package mobi.normerio.lib.im;

import android.graphics.drawable.Drawable;

import app.resources.DrawableIds;

final class ShowMicIconTask implements Runnable {
	final VoiceRecorder recorder;
	final Drawable drawable;

	ShowMicIconTask(VoiceRecorder recorder, Drawable drawable) {
		this.recorder = recorder;
		this.drawable = drawable;
	}

	@Override
	public void run() {
		recorder.micIcon.setImageDrawable(drawable);
		recorder.touchView.setBackgroundResource(DrawableIds.selectable_blue_background);
	}
}
