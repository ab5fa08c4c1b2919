/*
 * Turns touch events on the record view into recorder actions. Cancel and release hand their work
 * to TaskExecutor on new threads and reset the mic icon at once. Moves update touchState according
 * to whether the finger is at or above the view's top edge. ReleaseTouchTask uses the release y to
 * choose between deleting and sending.
 */
package mobi.normerio.lib.im;

import android.view.MotionEvent;
import android.view.View;

import support.TaskExecutor;

final class RecordTouchListener implements View.OnTouchListener {

	final VoiceRecorder recorder;
	final Conversation owner;

	RecordTouchListener(VoiceRecorder recorder, Conversation owner) {
		this.recorder = recorder;
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View compToTouch, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_CANCEL) {
			// releaseTouch sleeps 200 ms and the delete touches storage, so this runs off the UI
			// thread.
			TaskExecutor.execute(new Thread(new CancelTouchTask(this, compToTouch)));
			recorder.resetMicIcon();
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// getY is relative to the view. A value of 0 or less means the finger left at or above
			// the top edge, which ReleaseTouchTask treats as a cancel.
			final float startY = event.getY();
			TaskExecutor.execute(new Thread(new ReleaseTouchTask(this, startY, compToTouch)));
			recorder.resetMicIcon();
		} else if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Nothing for now
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			float y = event.getY();
			// Example: dragging to y = -30 sets STATUS_FAILED, and onLevelChanged then sets volume
			// 0, because it only meters in STATUS_DELIVERED. Moving back inside restores
			// DELIVERED.
			if (y <= 0) {
				recorder.touchState = ChatStatusCodes.STATUS_FAILED;
			} else {
				recorder.touchState = ChatStatusCodes.STATUS_DELIVERED;
			}
			StringBuilder sb = new StringBuilder();
			sb.append("Action Move y: ");
			sb.append(event.getRawY());
		} else {
			StringBuilder sb = new StringBuilder();
			sb.append("Action : ");
			sb.append(event.getAction());
		}
		// Returning true consumes every event, including ACTION_DOWN, so the view keeps receiving
		// the rest of the gesture.
		return true;
	}
}
