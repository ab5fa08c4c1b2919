/*
 * Converts a half-second tick count from the recorder into seconds. When the seconds-within-minute
 * value is 1, it calls refreshTimer(true).
 */
package mobi.normerio.lib.im;

final class TimerTickTask implements Runnable {
	final VoiceRecorder recorder;
	final int playedTime;

	TimerTickTask(VoiceRecorder recorder, int playedTime) {
		this.recorder = recorder;
		this.playedTime = playedTime;
	}

	@Override
	public void run() {
		// Ticks arrive every 500 ms, so halving gives whole seconds. Example: 3 gives 1, and 122
		// gives 61, whose remainder by 60 is also 1.
		int playerTime = playedTime / 2;
		int seconds = playerTime % 60;
		final String time = VoiceRecorder.formatTime(playerTime);
		if (seconds == 1) {
			recorder.refreshTimer(true);
		}
	}
}
