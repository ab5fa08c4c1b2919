package mobi.normerio.lib.net;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import com.zenviro.client.SetupController;

import telephony.AccountSettings;

/**
 * The phone-number authenticator of setup. It asks the auth server (PhoneAuthTask) to send a code
 * to the stored number, by SMS or by a call, or checks the number itself by sending an SMS to it
 * (SelfSmsTask). What happens is reported to the listener: onWaitingForCode once a code is on its
 * way, onAlreadyVerified, onSelfVerifyOffered when the auth server gives no code (also when asked
 * again), onSelfVerifyStarted, and onAuthResult for a final answer. The typed code
 * is compared by the listener with getExpectedCode().
 */
public final class CursorReader {

	/**
	 * How long the self-SMS check waits for its SMS to come back.
	 */
	static final long SELF_VERIFY_TIMEOUT_MS = 60000;

	final SetupController listener;
	final Context context;
	final Random random = new Random();

	/**
	 * Set while a request is repeated after the auth server gave no code; cleared by the answer
	 * that brings one.
	 */
	volatile boolean retryPending = false;
	volatile String expectedCode;
	volatile AuthState state = AuthState.NotStarted;
	volatile String errorReason;

	/**
	 * The request or check running now.
	 */
	volatile AsyncTask<String, Void, ?> verifyTask;

	private volatile boolean cancelled = false;
	private boolean resend = false;
	private boolean byCall = false;

	public CursorReader(Context context, SetupController listener) {
		this.context = context;
		this.listener = listener;
	}

	/**
	 * Asks the auth server to send a code to the stored number.
	 */
	public void start() {
		cancelled = false;
		resend = false;
		byCall = false;
		sendAuthRequest();
	}

	public String getExpectedCode() {
		return expectedCode;
	}

	/**
	 * Asks the auth server for a new code, by SMS or by a call. The previous code no longer counts.
	 */
	public void resendCode(boolean byCall) {
		cancelled = false;
		resend = true;
		this.byCall = byCall;
		expectedCode = null;
		sendAuthRequest();
	}

	/**
	 * Checks the number by sending an SMS with a fresh code to it and waiting for it to come back.
	 */
	public void startSelfVerify() {
		cancelled = false;
		stopTask();
		errorReason = null;
		expectedCode = null;
		state = AuthState.WaitingSelfVer;
		listener.onSelfVerifyStarted();
		SelfSmsTask task = new SelfSmsTask(this);
		verifyTask = task;
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * Stops the running request or check; nothing more is reported.
	 */
	public void cancel() {
		cancelled = true;
		retryPending = false;
		stopTask();
	}

	/**
	 * A final answer: the number is verified, or (SelfSMSFailed) the self-SMS check failed and
	 * waits for the user to try again.
	 */
	void notifyResult(AuthResult result) {
		if (cancelled) {
			return;
		}
		state = result == AuthResult.SelfSMSFailed ? AuthState.WaitingSelfVerUserAccept : AuthState.Completed;
		listener.onAuthResult(result);
	}

	/**
	 * The auth server gave no code (no answer, or "0"): the same request again. When the repeated
	 * request got none either, the number is to be checked by SMS instead (startSelfVerify), once
	 * the user accepts.
	 */
	void retryAuthentication() {
		if (cancelled || state != AuthState.WaitingPA) {
			return;
		}
		if (retryPending) {
			retryPending = false;
			state = AuthState.WaitingSelfVerUserAccept;
			listener.onSelfVerifyOffered();
			return;
		}
		retryPending = true;
		sendAuthRequest();
	}

	/**
	 * The self-SMS check ended without an answer: it starts again.
	 */
	void retryAuthentication2() {
		if (cancelled || state != AuthState.WaitingSelfVer) {
			return;
		}
		startSelfVerify();
	}

	private void sendAuthRequest() {
		stopTask();
		state = AuthState.WaitingPA;
		PhoneAuthTask task = new PhoneAuthTask(this);
		verifyTask = task;
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, buildAuthRequest());
	}

	private void stopTask() {
		AsyncTask<String, Void, ?> task = verifyTask;
		if (task != null) {
			task.cancel(true);
		}
	}

	/**
	 * The JSON body of the auth request: the number to verify, its country, the account's display
	 * name and e-mail, and whether it asks again for a code (by SMS or by a call).
	 */
	private String buildAuthRequest() {
		JSONObject request = new JSONObject();
		try {
			request.put("phone_number", AccountSettings.INSTANCE.getPhoneNumber());
			request.put("country_code", AccountSettings.INSTANCE.getCountryCode());
			request.put("display_name", AccountSettings.INSTANCE.getDisplayName());
			request.put("email", AccountSettings.INSTANCE.getEmailAddress());
			request.put("resend", resend);
			request.put("call", byCall);
			request.put("retry", retryPending);
		} catch (JSONException e) {
		}
		return request.toString();
	}
}
