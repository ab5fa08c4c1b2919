/*
 * Runnable with a recorder reference whose run does nothing. stopPlayback posts it to the UI
 * thread.
 */
package mobi.normerio.lib.im;

final class ClearPlaybackTask implements Runnable {
	final VoiceRecorder recorder;

	ClearPlaybackTask(VoiceRecorder recorder) {
		this.recorder = recorder;
	}

	@Override
	public void run() {
	}
}
