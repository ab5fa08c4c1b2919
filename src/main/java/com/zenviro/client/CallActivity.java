package com.zenviro.client;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.call.CallController;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.screen.WakeManager;
import com.zenviro.notifications.NotificationItem;
import com.zenviro.notifications.NotificationPoster;
import com.zenviro.notifications.NotificationType;
import mobi.normerio.app.ptt.client.metrics.MetricsManager;
import mobi.normerio.lib.audio.NotificationPlayer;
import mobi.normerio.lib.im.AvatarLoader;
import mobi.normerio.lib.im.ChatManager;
import mobi.normerio.lib.im.Conversation;
import telephony.GlobalizedNumber;
import telephony.GlobalizedNumberUtil;
import telephony.InvalidNumberException;

/**
 * The incoming live-call screen (layout zenviro_incoming_call), started by IntentFactory.callIntent
 * for the call the server has set up as CallController's pending session. It shows over the lock
 * screen with the caller's name, number and avatar and two pulsing rings, one on answer and one on
 * ignore. Answer starts the pending session and the screen then follows the call until it ends;
 * ignore drops it, and during the call hangs up. Started while a session runs (the main screen
 * brings it up then), it shows that call. Only an intent carrying target 647 (callIntent's) shows
 * the screen.
 */
public class CallActivity extends BaseActivity implements View.OnClickListener {
	static final int CALL_TARGET = 647;

	/**
	 * How often update() looks at the call while the screen is shown.
	 */
	static final long UPDATE_INTERVAL_MS = 1000;

	/**
	 * When the screen closes, the keyguard is given back after this delay unless keepAwake.
	 */
	static final long KEYGUARD_RESTORE_DELAY_MS = 500;

	static final long RING_PULSE_MS = 600;

	/**
	 * True while an answered call goes on after this screen: the keyguard then stays off (the
	 * WakeManager restores it once the call is over).
	 */
	static boolean keepAwake = false;

	private static volatile boolean active = false;

	/**
	 * Set once the screen stops; ends the ring animation chain and the update loop.
	 */
	boolean stopped = false;

	/**
	 * The small-ring pulse and the large-ring pulse, each starting the other when it ends.
	 */
	Animator firstAnimator;
	Animator secondAnimator;

	private final Handler handler = new Handler();
	private boolean answered = false;
	private TextView titleView;

	/**
	 * @return True while the call screen exists.
	 */
	public static boolean isActive() {
		return active;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getIntent() == null || getIntent().getIntExtra("target", 0) != CALL_TARGET) {
			finish();
			return;
		}
		active = true;
		keepAwake = false;

		Window window = getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
				| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
				| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		WakeManager.INSTANCE.disableKeyguard(this);

		setContentView(LayoutIds.zenviro_incoming_call);

		titleView = (TextView) findViewById(ViewIds.talkraycall_title);
		titleView.setText(StringIds.talkraycall_title);
		showCaller();

		findViewById(ViewIds.talkraycall_answer_button).setOnClickListener(this);
		findViewById(ViewIds.talkraycall_ignore_button).setOnClickListener(this);

		firstAnimator = ringPulse(ViewIds.talkraycall_answer_ring_small, ViewIds.talkraycall_ignore_ring_small);
		secondAnimator = ringPulse(ViewIds.talkraycall_answer_ring_large, ViewIds.talkraycall_ignore_ring_large);
		firstAnimator.addListener(new StartSecondAnimatorOnEnd(this));
		secondAnimator.addListener(new StartAnimatorOnEnd(this));
		if (CallController.INSTANCE.isInSession()) {
			showOngoing();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		if (firstAnimator != null) {
			stopped = false;
			if (!answered) {
				firstAnimator.start();
			}
			handler.postDelayed(new UpdateRunnable(this), UPDATE_INTERVAL_MS);
		}
	}

	@Override
	public void onStop() {
		stopped = true;
		if (firstAnimator != null) {
			firstAnimator.cancel();
			secondAnimator.cancel();
		}
		super.onStop();
	}

	@Override
	public void onDestroy() {
		if (firstAnimator != null) {
			active = false;
			handler.postDelayed(new RefreshRunnable(this), KEYGUARD_RESTORE_DELAY_MS);
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == ViewIds.talkraycall_answer_button) {
			answer();
		} else if (v.getId() == ViewIds.talkraycall_ignore_button) {
			ignore();
		}
	}

	/**
	 * Follows the call: after an answer the screen closes when the session has ended. Before one it
	 * stays until answered or ignored, as no message tells of a caller who hangs up first. While it
	 * stays, it looks again a second later.
	 */
	void update() {
		if (stopped || isFinishing()) {
			return;
		}
		if (answered) {
			if (!CallController.INSTANCE.isInSession()) {
				keepAwake = false;
				finish();
				return;
			}
			titleView.setText(StringIds.talkraycall_ongoing);
		}
		handler.postDelayed(new SafeUpdateRunnable(this), UPDATE_INTERVAL_MS);
	}

	private void answer() {
		if (answered) {
			return;
		}
		answered = true;
		keepAwake = true;
		NotificationPlayer.getInstance().stopAll();
		MetricsManager.INSTANCE.reportIncomingCallDialog("Answered");
		MetricsManager.INSTANCE.startCallTimer();
		CallController.INSTANCE.startPendingSession();
		NotificationPoster.cancelIncomingCalls();
		Conversation chat = ChatManager.INSTANCE.getGroupSession();
		if (chat != null) {
			NotificationPoster.enqueue(new NotificationItem(chat.getOtherContact(), chat.getChatHash(), null,
					NotificationType.ONGOING_CALL, 0, null));
		}

		// The rings stop: with stopped set, neither pulse starts the other when cancelled. The
		// update loop goes on.
		stopped = true;
		firstAnimator.cancel();
		secondAnimator.cancel();
		stopped = false;
		showOngoing();
	}

	/**
	 * The screen of the running call: the answer button goes, ignore stays as the hang-up.
	 */
	private void showOngoing() {
		answered = true;
		keepAwake = true;
		findViewById(ViewIds.talkraycall_answer_button).setVisibility(View.GONE);
		titleView.setText(StringIds.talkraycall_ongoing);
	}

	private void ignore() {
		keepAwake = false;
		if (answered) {
			CallController.INSTANCE.finishSessionWithMetrics();
		} else {
			MetricsManager.INSTANCE.reportIncomingCallDialog("Ignored");
			NotificationPoster.cancelIncomingCalls();
			CallController.INSTANCE.abortSession();
		}
		finish();
	}

	/**
	 * The caller is the other person of the call's chat as ServerConnection set it up.
	 */
	private void showCaller() {
		TextView nameView = (TextView) findViewById(ViewIds.talkraycall_from_name);
		TextView numberView = (TextView) findViewById(ViewIds.talkraycall_from_number);
		ImageView avatarView = (ImageView) findViewById(ViewIds.talkraycall_from_avatar);

		Conversation chat = ChatManager.INSTANCE.getGroupSession();
		GlobalizedNumber caller = chat == null ? null : chat.getOtherContact();
		if (chat == null) {
			nameView.setText("");
			numberView.setText("");
			AvatarLoader.loadAvatar(avatarView, null, (GlobalizedNumber) null);
			return;
		}

		String name = caller != null ? chat.getOtherContactName() : chat.getTitle();
		nameView.setText(name != null && name.length() > 0 ? name : chat.getTitle());
		String number = "";
		if (caller != null) {
			try {
				number = GlobalizedNumberUtil.formatForDisplay(caller.countryCode, caller.number);
			} catch (InvalidNumberException e) {
				number = caller.number;
			}
		}
		numberView.setText(number);
		AvatarLoader.loadAvatar(avatarView, chat.getOtherAvatarUri(), caller);
	}

	/**
	 * One pulse of the two rings with the given ids: they grow and fade out together.
	 */
	private Animator ringPulse(int answerRingId, int ignoreRingId) {
		AnimatorSet pulse = new AnimatorSet();
		pulse.playTogether(grow(findViewById(answerRingId)), grow(findViewById(ignoreRingId)));
		pulse.setDuration(RING_PULSE_MS);
		return pulse;
	}

	private static Animator grow(View ring) {
		AnimatorSet set = new AnimatorSet();
		set.playTogether(
				ObjectAnimator.ofFloat(ring, "scaleX", 0.6f, 1.2f),
				ObjectAnimator.ofFloat(ring, "scaleY", 0.6f, 1.2f),
				ObjectAnimator.ofFloat(ring, "alpha", 1f, 0f));
		return set;
	}
}
