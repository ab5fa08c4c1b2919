package com.zenviro.client;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.resources.StringIds;
import app.resources.ViewIds;
import app.screen.ScreenUtils;
import config.Prefs;
import mobi.normerio.app.ptt.client.metrics.MetricsManager;
import mobi.normerio.lib.im.ChatManager;
import mobi.normerio.lib.net.AuthResult;
import mobi.normerio.lib.ui.AlertDialogs;
import profile.avatar.AvatarUploader;
import telephony.AccountSettings;

/**
 * Drives the awaiting-verification screen and is the phone-number authenticator's listener. The
 * authenticator's reports may come on any thread, so each becomes a flag runnable posted to the
 * main thread:
 * <ul>
 * <li>first flag: true once a code is on its way (the code entry slides in), false while a new
 * code is being requested (back to the waiting spinner);</li>
 * <li>second flag: the self-SMS check, true while its SMS is awaited, false when it failed or,
 * before any check, when the auth server gives no code (error mark and the button that starts
 * the check);</li>
 * <li>third flag: true when the number is verified (flag stored, success shown, then
 * SetupFinishRunnable exits setup to the main screen), false for a wrong code (its alert).</li>
 * </ul>
 * Screens change by sliding the new container in from the right (SwitchViewAnimatorListener).
 */
public final class SetupController {
	/**
	 * How long the success screen stays before setup exits to the main screen.
	 */
	static final long FINISH_DELAY_MS = 1500;

	static final long SLIDE_DURATION_MS = 300;

	final AwaitingVerificationFragment fragment;
	private final Handler handler = new Handler(Looper.getMainLooper());

	private final View loadingContainer;
	private final View codeContainer;
	private final View selfSmsContainer;
	private final View successContainer;
	private View shownContainer;
	private ObjectAnimator slide;

	private final TextView messageText;
	private final EditText codeField;
	private final View selfSmsProgress;
	private final View selfSmsErrorCircle;
	private final TextView selfSmsText;
	private final View retrySendSms;

	/**
	 * Set once the verified flag is stored, so later reports do not verify twice.
	 */
	private boolean verified = false;

	/**
	 * Set once a self-SMS check has started: its failure text differs from the offer's.
	 */
	private boolean selfSmsTried = false;

	/**
	 * How the number got verified, reported to metrics.
	 */
	private String verifyType = AuthResult.SmsOrCall.getName();

	SetupController(AwaitingVerificationFragment fragment, View root) {
		this.fragment = fragment;

		loadingContainer = root.findViewById(ViewIds.verification_loading_container);
		codeContainer = root.findViewById(ViewIds.waiting_code_container);
		selfSmsContainer = root.findViewById(ViewIds.self_sms_container);
		successContainer = root.findViewById(ViewIds.success_container);

		messageText = (TextView) root.findViewById(ViewIds.zenviro_setup_verification_message_text);
		codeField = (EditText) root.findViewById(ViewIds.zenviro_setup_verification_code_field);
		selfSmsProgress = root.findViewById(ViewIds.self_sms_waiting_progress_bar);
		selfSmsErrorCircle = root.findViewById(ViewIds.self_sms_waiting_error_circle);
		selfSmsText = (TextView) root.findViewById(ViewIds.self_sms_waiting);
		retrySendSms = root.findViewById(ViewIds.retry_send_sms);

		// The screen opens on the waiting spinner while the auth server is asked.
		loadingContainer.setVisibility(View.VISIBLE);
		codeContainer.setVisibility(View.GONE);
		selfSmsContainer.setVisibility(View.GONE);
		successContainer.setVisibility(View.GONE);
		shownContainer = loadingContainer;
	}

	// ---- authenticator reports (any thread) ----

	/**
	 * The auth server sent a code (by SMS or call) that the user now types in.
	 */
	public void onWaitingForCode() {
		handler.post(new FirstFlagRunnable(this, true));
	}

	/**
	 * The auth server knows this number as verified already.
	 */
	public void onAlreadyVerified() {
		verifyType = "AlreadyVerified";
		handler.post(new ThirdFlagRunnable(this, true));
	}

	/**
	 * The auth server gave no code, also when asked again: the self-SMS check is offered.
	 */
	public void onSelfVerifyOffered() {
		handler.post(new SecondFlagRunnable(this, false));
	}

	/**
	 * The self-SMS check has sent its SMS and waits for it to come back.
	 */
	public void onSelfVerifyStarted() {
		handler.post(new SecondFlagRunnable(this, true));
	}

	/**
	 * A final answer: SelfSMSFailed means the self SMS did not come back; every other result is
	 * a way the number got verified (FreePass, SelfSMS, NumVerifiedOk, ...).
	 */
	public void onAuthResult(AuthResult result) {
		if (result == AuthResult.SelfSMSFailed) {
			handler.post(new SecondFlagRunnable(this, false));
		} else {
			verifyType = result.getName();
			handler.post(new ThirdFlagRunnable(this, true));
		}
	}

	// ---- from the screen ----

	/**
	 * Compares what the user typed with the code the authenticator expects. A match verifies; a
	 * mismatch counts as a wrong code once it is submitted or as long as the expected code. Before
	 * any code is expected nothing happens.
	 */
	void checkCode(String typed, boolean submitted) {
		String expected = fragment.getExpectedCode();
		if (expected == null || expected.length() == 0 || verified) {
			return;
		}
		String code = typed == null ? "" : typed.trim();
		if (code.equals(expected.trim())) {
			verifyType = AuthResult.SmsOrCall.getName();
			handler.post(new ThirdFlagRunnable(this, true));
		} else if (submitted || code.length() >= expected.trim().length()) {
			handler.post(new ThirdFlagRunnable(this, false));
		}
	}

	/**
	 * A new code was asked for: back to the spinner until it is on its way.
	 */
	void awaitNewCode() {
		handler.post(new FirstFlagRunnable(this, false));
	}

	// ---- flags (main thread) ----

	void applyFirstFlag(boolean waitingForCode) {
		if (verified || !fragment.isAdded()) {
			return;
		}
		if (waitingForCode) {
			String number = AccountSettings.INSTANCE.getDisplayPhoneNumber();
			messageText.setText(number != null ? fragment.getString(StringIds.waiting_verify) + " " + number
					: fragment.getString(StringIds.waiting_verify));
			codeField.setText("");
			switchTo(codeContainer);
			codeField.requestFocus();
		} else {
			switchTo(loadingContainer);
		}
	}

	void applySecondFlag(boolean waitingForSelfSms) {
		if (verified || !fragment.isAdded()) {
			return;
		}
		if (waitingForSelfSms) {
			selfSmsTried = true;
			selfSmsProgress.setVisibility(View.VISIBLE);
			selfSmsErrorCircle.setVisibility(View.GONE);
			retrySendSms.setVisibility(View.GONE);
			selfSmsText.setText(fragment.getString(StringIds.self_verify_sms_waiting));
		} else {
			selfSmsProgress.setVisibility(View.GONE);
			selfSmsErrorCircle.setVisibility(View.VISIBLE);
			retrySendSms.setVisibility(View.VISIBLE);
			selfSmsText.setText(fragment.getString(selfSmsTried ? StringIds.self_sms_failure_retry
					: StringIds.failed_to_connect));
		}
		switchTo(selfSmsContainer);
	}

	void applyThirdFlag(boolean numberVerified) {
		if (verified) {
			return;
		}
		if (numberVerified) {
			markVerified();
			if (fragment.isAdded()) {
				switchTo(successContainer);
			}
			Activity activity = fragment.getActivity();
			SetupActivity setupActivity =
					activity instanceof SetupActivity ? (SetupActivity) activity : SetupActivity.instance;
			handler.postDelayed(new SetupFinishRunnable(this, setupActivity), FINISH_DELAY_MS);
		} else if (fragment.isAdded()) {
			codeField.setText("");
			AlertDialogs.incorrectCodeAlert(fragment.getActivity(),
					fragment.getString(StringIds.incorrect_code_entered)).show();
		}
	}

	/**
	 * Stores the verified flag (read by Prefs.isPhoneNumberVerified, which lets the main screen
	 * open), reports how the number was verified and sends the avatar picked on the form to the
	 * server: a new user's first upload, so contacts get no avatar-change notice for it.
	 */
	private void markVerified() {
		verified = true;
		Prefs.putBoolean("phone_number_verified", true);
		fragment.stopAuthenticator();
		MetricsManager.INSTANCE.reportPhoneVerified(verifyType, AccountSettings.INSTANCE.getCountryCode());
		ChatManager.INSTANCE.markAvatarUploaded();
		AvatarUploader.INSTANCE.syncAvatar();
	}

	private void switchTo(View container) {
		if (container == shownContainer) {
			container.setVisibility(View.VISIBLE);
			return;
		}
		// A slide still running is finished first, so it hides the view it was hiding before the
		// next one starts.
		if (slide != null && slide.isRunning()) {
			slide.end();
		}
		View hidden = shownContainer;
		shownContainer = container;
		slide = ObjectAnimator.ofFloat(container, "translationX",
				ScreenUtils.getScreenWidth(), 0f);
		slide.setDuration(SLIDE_DURATION_MS);
		slide.addListener(new SwitchViewAnimatorListener(this, hidden, container));
		slide.start();
	}
}
