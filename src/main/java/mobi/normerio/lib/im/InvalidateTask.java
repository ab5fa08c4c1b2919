/*
 * Redraws both dot meters. onLevelChanged runs it on the UI thread after changing the static
 * volumeLevel.
 */
package mobi.normerio.lib.im;

final class InvalidateTask implements Runnable {
	final VoiceRecorder recorder;

	InvalidateTask(VoiceRecorder recorder) {
		this.recorder = recorder;
	}

	@Override
	public void run() {
		recorder.leftMeter.invalidate();
		recorder.rightMeter.invalidate();
	}
}
