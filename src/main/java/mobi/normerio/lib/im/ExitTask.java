/*
 * Runnable with a recorder reference whose run does nothing. The recorder's tick thread posts it
 * to the UI thread when its loop ends.
 */
package mobi.normerio.lib.im;

final class ExitTask implements Runnable {
	final VoiceRecorder recorder;

	ExitTask(VoiceRecorder recorder) {
		this.recorder = recorder;
	}

	@Override
	public void run() {
	}
}
