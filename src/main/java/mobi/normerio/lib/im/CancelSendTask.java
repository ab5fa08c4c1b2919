/*
 * Runnable that keeps a recorder reference and does nothing when run. stopRecording posts it to
 * the UI thread when a stop is not disregarded.
 */
package mobi.normerio.lib.im;

final class CancelSendTask implements Runnable {
	final VoiceRecorder recorder;

	CancelSendTask(VoiceRecorder recorder) {
		this.recorder = recorder;
	}

	@Override
	public void run() {
	}
}
