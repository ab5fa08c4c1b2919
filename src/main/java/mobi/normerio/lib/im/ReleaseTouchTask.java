/*
 * Finishes a press on a worker thread. A release at or above the view's top (startY <= 0) marks
 * STATUS_READ and deletes the recording. Any lower release marks STATUS_PENDING and sends it to
 * the owning conversation.
 */
package mobi.normerio.lib.im;

import android.view.View;

final class ReleaseTouchTask implements Runnable {

	final RecordTouchListener listener;
	final float startY;
	final View view;

	ReleaseTouchTask(RecordTouchListener listener, float startY, View view) {
		this.listener = listener;
		this.startY = startY;
		this.view = view;
	}

	@Override
	public void run() {
		if (startY <= 0) {
			listener.recorder.touchState = ChatStatusCodes.STATUS_READ;
			listener.recorder.releaseTouch(view);
			listener.recorder.deleteRecording();
		} else {
			listener.recorder.touchState = ChatStatusCodes.STATUS_PENDING;
			// releaseTouch must come before sendRecording. It stops the recording, which copies
			// elapsedTicks into recordedTicks, and sendRecording divides that count by 2 to get
			// seconds.
			listener.recorder.releaseTouch(view);
			listener.recorder.sendRecording(listener.owner);
		}
	}
}
