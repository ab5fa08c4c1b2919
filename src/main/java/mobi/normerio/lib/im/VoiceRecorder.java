/*
 * Records push-to-talk voice messages and drives their UI. bindTouch toggles recording on and
 * shows the mic icon, a RecordTouchListener on the view ends the press, and releaseTouch stops
 * recording before the worker task deletes or sends the file. While recording, run is the tick
 * thread. Every 500 ms it increments elapsedTicks, so two ticks make one second; it stops when the
 * count passes maxDuration or a call is detected, and it exits once neither recording nor playing
 * is set. RecordingListener level callbacks set the static volumeLevel and ask the meters to
 * redraw. View changes go to the main thread through small Runnable tasks.
 */
package mobi.normerio.lib.im;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.StringIds;
import app.screen.WakeManager;
import com.zenviro.client.RecordingListener;
import mobi.normerio.lib.serverproxy.TiklService;
import mobi.normerio.lib.ui.ViewAnimations;
import telephony.CallState;

public final class VoiceRecorder implements RecordingListener, Runnable {
	/**
	 * True from showMicIcon until resetMicIcon. It is static and volatile so any thread can read
	 * it through isMicActive.
	 */
	private static volatile boolean micActive = false;
	/**
	 * A level from 0 to 5 set by onLevelChanged. It is reset to 0 when the icon is reset or when
	 * the press is not in STATUS_DELIVERED.
	 */
	public static int volumeLevel;

	public static boolean isMicActive() {
		return micActive;
	}

	/**
	 * Set when the tick thread starts. It is cleared on exit only if an activity is attached.
	 */
	public static boolean running = false;

	boolean playing;
	protected boolean recording;
	DotIndicatorView leftMeter;
	DotIndicatorView rightMeter;
	View touchView;
	/**
	 * ChatStatusCodes are reused here as press states: DELIVERED while the finger is inside the
	 * view, FAILED when dragged above it, READ on cancel, PENDING on send.
	 */
	protected int touchState = ChatStatusCodes.STATUS_SENT;

	/**
	 * Counted in ticks. startRecording sets 358, so onRecordTick stops recording at tick 359,
	 * about 179.5 seconds in.
	 */
	private int maxDuration;

	/**
	 * Polled on every tick. While it reports a call, recording and playback are stopped.
	 */
	private CallState timeLimiter;
	protected ImageView micIcon;
	protected ImageView waveIcon;

	protected boolean showTipOnSend = false;

	protected int backgroundColor = ColorResources.white_full;

	protected Activity activity;

	/**
	 * Each call adds a new pair of meters to the given layouts and rebinds the activity and mic
	 * icon. The recording flag, volume and CallState are set up only on the first call, guarded by
	 * initialized.
	 */
	public synchronized void attachViews(Activity activity,
			ImageView micIcon,
			LinearLayout micLeftView,
			LinearLayout micRightView) {

		showTipOnSend = false;
		this.activity = activity;
		this.micIcon = micIcon;
		this.leftMeter = new DotIndicatorView(activity, true);
		this.rightMeter = new DotIndicatorView(activity, false);

		micLeftView.addView(leftMeter);
		micRightView.addView(rightMeter);

		if (!initialized) {
			initialized = true;
			recording = false;
			volumeLevel = 0;
			timeLimiter = new CallState();
		}
	}

	/**
	 * touchState is set to DELIVERED before toggleRecording, so level callbacks from the new
	 * recording already meter. The touch listener is attached last.
	 */
	public void bindTouch(View compToTouch, Conversation owner) {
		this.touchView = compToTouch;
		touchState = ChatStatusCodes.STATUS_DELIVERED;
		toggleRecording();
		showMicIcon();
		compToTouch.setOnTouchListener(new RecordTouchListener(this, owner));
	}

	@Override
	public void onLevelChanged(double level) {
		if (touchState == ChatStatusCodes.STATUS_DELIVERED) {
			// Thresholds are tested from high to low and the last passing test wins. Example:
			// level 0.5 passes 1.0, 0.8 and 0.6 but not 0.4, leaving 3. A level above 1.0 keeps
			// the previous value.
			if (level <= 1.00000)
				volumeLevel = 5;
			if (level <= 0.8f)
				volumeLevel = 4;
			if (level <= 0.6f)
				volumeLevel = 3;
			if (level <= 0.4f)
				volumeLevel = 2;
			if (level <= 0.2f)
				volumeLevel = 1;
		} else
			volumeLevel = 0;
		// invalidate must run on the UI thread, and this callback comes from the recorder.
		getActivity().runOnUiThread(new InvalidateTask(this));
	}

	/**
	 * Callable from any thread. The flag and level change at once; the views change later on the
	 * main looper.
	 */
	final void resetMicIcon() {
		micActive = false;
		volumeLevel = 0;
		Handler mainHandler = new Handler(Looper.getMainLooper());
		mainHandler.post(new ResetIconTask(this));
	}

	private void showMicIcon() {
		final Drawable mMicFull = activity.getResources().getDrawable(DrawableIds.ic_mic_white);
		micActive = true;
		Handler mainHandler = new Handler(Looper.getMainLooper());
		mainHandler.post(new ShowMicIconTask(this, mMicFull));
	}

	/**
	 * Returns the activity from the last attachViews, or null before any was attached.
	 */
	final Activity getActivity() {
		Activity activity = null;
		try {
			activity = this.activity;
		} catch (Exception e) {
		}
		return activity;
	}

	private String newRecordPath() {
		// Null when no media file can be created, a case startRecording handles.
		return MediaPaths.newMediaFileName();
	}

	private AudioRecorder audioRecorder = null;
	private RawAudioPlayer audioPlayer = null;
	private String recordPath;
	/**
	 * The tick count of the last stopped recording. stopRecording copies it from elapsedTicks and
	 * sendRecording reads it, so it must be set before a send.
	 */
	private int recordedTicks = 0;
	Thread recordThread;

	/**
	 * Guards the one-time setup in attachViews.
	 */
	public boolean initialized = false;

	/**
	 * Removes the file at recordPath if it exists. recordPath itself is not cleared here.
	 */
	final void deleteRecording() {
		if (recordPath != null) {
			StringBuilder sb = new StringBuilder();
			sb.append("Attempting to delete recorded file: ");
			sb.append(recordPath);
			try {
				File file = new File(recordPath);
				if (file.exists()) {
					file.delete();
				}

			} catch (Exception e) {

			}
		}
	}

	public synchronized void startRecording() {
		// Make sure the microphone is not muted
		AudioManager audioManager = (AudioManager) TiklService.appContext.getSystemService(Context.AUDIO_SERVICE);
		// setMicrophoneMute acts on the device-wide microphone, not only this app.
		audioManager.setMicrophoneMute(false);

		// The screen lock is released in stopRecording, or below if recording does not start.
		WakeManager.INSTANCE.acquireScreenLock();
		//Refill PreKeys during recording
		PreKeyPool.INSTANCE.requestPreKeys(1);
		// Reset so a send made before stopRecording sees zero seconds and shows the hold hint.
		recordedTicks = 0;
		try {
			refreshTimer(false);
			maxDuration = 358;
			recordPath = newRecordPath();
			// A null path means no media file could be created. A toast is shown and the screen
			// lock released: recording stays false and no tick thread starts.
			if (recordPath == null) {
				WakeManager.INSTANCE.releaseScreenLock();
				final Toast alertNowIsNotAValidTime = Toast.makeText(getActivity(),
						StringIds.sd_unavailable_or_full,
						Toast.LENGTH_LONG);
				alertNowIsNotAValidTime.show();
			} else {
				audioRecorder = new AudioRecorder(recordPath);
				audioRecorder.setListener(this);
				audioRecorder.startRecording();
				// recording is set before the tick thread starts, because run breaks out on its
				// first pass when neither recording nor playing is true.
				recording = true;
				recordThread = new Thread(this);
				recordThread.start();
			}
		} catch (Exception e) {
			StringBuilder sb = new StringBuilder();
			sb.append("Exception while recording.. ");
			sb.append(e);
			// Released here only when the failure came before recording was set; otherwise
			// stopRecording releases the lock.
			if (!recording)
				WakeManager.INSTANCE.releaseScreenLock();
		}
	}

	public synchronized void stopRecording(boolean disregard) {
		ViewAnimations.cancelAnimation(waveIcon);
		WakeManager.INSTANCE.releaseScreenLock();
		recording = false;
		// The tick count is captured before the recorder is stopped. Example: 7 ticks later become
		// 3 seconds in sendRecording.
		recordedTicks = elapsedTicks;
		if (audioRecorder != null)
			audioRecorder.stopRecording();
		audioRecorder = null;
		// With disregard true, or with no activity, no CancelSendTask is posted.
		if (!disregard && getActivity() != null)
			getActivity().runOnUiThread(new CancelSendTask(this));
	}

	final synchronized void refreshTimer(boolean playback) {
		//Do nothing
	}

	private synchronized void toggleRecording() {
		// Playback takes priority: while playing, a toggle only stops playback and waits 200 ms,
		// without starting a recording.
		if (playing) {
			stopPlayback();
			try {
				Thread.sleep(200);
			} catch (Exception ex) {
			}
		} else {
			if (recording) {
				stopRecording(false);
			} else {
				startRecording();
			}
		}
	}

	final synchronized void sendRecording(Conversation owner) {
		StringBuilder sb = new StringBuilder();
		sb.append("File record has path...");
		sb.append(recordPath);
		final Activity tempActivity = getActivity();
		if (recordPath == null) {
			Toast failedToSend = Toast.makeText(tempActivity,
					StringIds.please_record_first,
					Toast.LENGTH_LONG);
			failedToSend.show();
		} else {
			// Integer division drops a half second. 1 tick gives 0 seconds, so only the hold hint
			// is shown and the file is not sent.
			int seconds = recordedTicks / 2;
			if (seconds <= 0) {
				tempActivity.runOnUiThread(new HoldHintTask(this, tempActivity));
			} else {
				// 11 is the media type that VoicePlayer plays back.
				owner.sendAudioMessage(11, this.recordPath, seconds);
				tempActivity.runOnUiThread(new SentToastTask(this, tempActivity));
			}
			refreshTimer(false);
			// Cleared after one display, so the tip appears at most once until the flag is set
			// again. attachViews also clears it.
			if (showTipOnSend) {
				showSendTip();
				showTipOnSend = false;
			}
		}
	}

	private void showSendTip() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		// The key defaults to true, so the tip shows until DontShowAgainListener stores false.
		if (prefs.getBoolean("show_tip_direct_send", true)) {
			final CheckBox checkbox = new CheckBox(getActivity());
			TextView label = new TextView(getActivity());
			label.setText(StringIds.dont_show_this_again);
			LinearLayout checkViewLayout = new LinearLayout(getActivity());
			checkViewLayout.setLayoutParams(new LayoutParams(
					LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT));
			checkViewLayout.setOrientation(LinearLayout.HORIZONTAL);
			checkViewLayout.addView(checkbox);
			checkViewLayout.addView(label);
			final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setTitle(StringIds.hint);
			builder.setIcon(android.R.drawable.star_big_on);
			builder.setMessage(StringIds.send_directly);
			builder.setView(checkViewLayout);
			builder.setPositiveButton(StringIds.ok,
					new DontShowAgainListener(this, checkbox));
			builder.show();
		}
	}

	final synchronized void releaseTouch(View compToTouch) {
		// Swapping in NoOpTouchListener first means later events of this gesture no longer reach
		// RecordTouchListener.
		compToTouch.setOnTouchListener(new NoOpTouchListener(this));
		try {
			// Stops whichever of recording or playback is active, then sleeps 200 ms on the
			// calling thread, which is a worker thread in the touch tasks.
			if (recording) {
				stopRecording(false);
				recording = false;
			} else if (playing) {
				stopPlayback();
				playing = false;
			}
			Thread.sleep(200);
		} catch (Exception e) {
		}
	}

	/**
	 * Called by the tick thread with the running count. Stopping here clears recording, so the
	 * loop breaks on its next pass.
	 */
	public void onRecordTick(int playedTime) {
		if (playedTime > maxDuration) {
			stopRecording(false);
		} else {
			// Ticks are dropped when no activity is attached.
			if (getActivity() != null)
				getActivity().runOnUiThread(new TimerTickTask(this, playedTime));
		}
	}

	public void onPlayTick(int playedTime) {
		if (playedTime > maxDuration) {
			// Stops playback once the tick count passes maxDuration.
			if (playing)
				stopPlayback();
		}
	}

	private synchronized void stopPlayback() {
		playing = false;
		if (audioPlayer != null)
			audioPlayer.stopPlayback();
		audioPlayer = null;
		if (getActivity() != null)
			getActivity().runOnUiThread(new ClearPlaybackTask(this));
	}

	/**
	 * Written by the tick thread and read by stopRecording on other threads, so it is volatile.
	 */
	private volatile int elapsedTicks;

	@Override
	public void run() {
		running = true;
		// Restarts at 0 for each new tick thread, so counts never carry over between recordings.
		elapsedTicks = 0;
		try {
			while (true) {
                // Incremented before the checks. After n sleeps of 500 ms the count is n + 1, and
                // at 359 onRecordTick stops recording.
                elapsedTicks++;
				if (recording) {
					onRecordTick(elapsedTicks);
				} else if (playing) {
					onPlayTick(elapsedTicks);
				} else {
					break;
				}
				// During a call, both stops run on every tick. The loop then exits on its next
				// pass because both flags are false.
				if (timeLimiter.isInCall()) {
					stopRecording(false);
					stopPlayback();
				}
				int halfSecond = 500;
				Thread.sleep(halfSecond);
			}
		} catch (Exception ex) {
		}
		// ExitTask is posted and the thread fields are cleared only when an activity is attached.
		if (getActivity() != null) {
			getActivity().runOnUiThread(new ExitTask(this));
			recordThread = null;
			VoiceRecorder.running = false;
		}
	}

	public static String formatTime(int totalSeconds) {
		// Example: 125 gives "2:05". Seconds are zero-padded to two digits; minutes are not
		// padded.
		int secs = totalSeconds % 60;
		int mins = totalSeconds / 60;
		StringBuilder sb = new StringBuilder();
		sb.append(String.format("%d", mins));
		sb.append(":");
		sb.append(String.format("%02d", secs));
		return sb.toString();
	}
}
