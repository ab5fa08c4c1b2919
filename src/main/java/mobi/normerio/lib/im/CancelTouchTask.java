/*
 * Ends a cancelled press off the UI thread. It marks the recorder's touch state as STATUS_READ,
 * releases the touch, then deletes the recorded file.
 */
package mobi.normerio.lib.im;

import android.view.View;

final class CancelTouchTask implements Runnable {
	final RecordTouchListener listener;
	final View view;

	CancelTouchTask(RecordTouchListener listener, View view) {
		this.listener = listener;
		this.view = view;
	}

	@Override
	public void run() {
		// Set before releaseTouch so the state already reads as a cancel while recording stops.
		listener.recorder.touchState = ChatStatusCodes.STATUS_READ;
		listener.recorder.releaseTouch(view);
		listener.recorder.deleteRecording();
	}
}
