package com.zenviro.client;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import mobi.normerio.app.ptt.client.metrics.MetricsManager;
import mobi.normerio.lib.net.CursorReader;
import mobi.normerio.lib.ui.AlertDialogs;

/**
 * Setup's second screen (layout awaitingverification), shown by SetupActivity once the form is
 * complete. It starts the phone-number authenticator for the stored number and shows its progress
 * through SetupController: the wait, the code entry with resend and call, the self-SMS check with
 * its retry, and the success that ends setup.
 */
public class AwaitingVerificationFragment extends ToolbarFragment
		implements View.OnClickListener, TextWatcher, TextView.OnEditorActionListener {

	private SetupController controller;
	private CursorReader authenticator;
	private EditText codeField;

	public static Fragment create() {
		return new AwaitingVerificationFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutIds.awaitingverification, container, false);

		setupToolbar(view, ViewIds.verification_toolbar, null, false, StringIds.waiting_verify);

		controller = new SetupController(this, view);

		codeField = (EditText) view.findViewById(ViewIds.zenviro_setup_verification_code_field);
		codeField.addTextChangedListener(this);
		codeField.setOnEditorActionListener(this);

		view.findViewById(ViewIds.zenviro_setup_verification_resend_button).setOnClickListener(this);
		view.findViewById(ViewIds.zenviro_setup_verification_call_button).setOnClickListener(this);
		view.findViewById(ViewIds.retry_send_sms).setOnClickListener(this);

		// One authentication per screen: it reports to the controller of the current view.
		if (authenticator == null) {
			authenticator = new CursorReader(getActivity().getApplicationContext(), controller);
			authenticator.start();
		}

		return view;
	}

	@Override
	public void onDestroy() {
		stopAuthenticator();
		super.onDestroy();
	}

	/**
	 * The code the authenticator waits for, or null while none has been sent.
	 */
	String getExpectedCode() {
		return authenticator == null ? null : authenticator.getExpectedCode();
	}

	void stopAuthenticator() {
		if (authenticator != null) {
			authenticator.cancel();
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == ViewIds.zenviro_setup_verification_resend_button) {
			MetricsManager.INSTANCE.reportSendSmsAgain("Sms");
			controller.awaitNewCode();
			authenticator.resendCode(false);
			AlertDialogs.nowTextingAlert(getActivity()).show();
		} else if (id == ViewIds.zenviro_setup_verification_call_button) {
			MetricsManager.INSTANCE.reportCallMeWithCode("Call");
			controller.awaitNewCode();
			authenticator.resendCode(true);
			AlertDialogs.nowCallingAlert(getActivity()).show();
		} else if (id == ViewIds.retry_send_sms) {
			MetricsManager.INSTANCE.reportSelfVerifySmsAgain();
			authenticator.startSelfVerify();
		}
	}

	/**
	 * The keyboard's done (or enter) submits the code as typed, so a short wrong code gets its
	 * alert too.
	 */
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
			controller.checkCode(v.getText().toString(), true);
			return true;
		}
		return false;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	/**
	 * Each edit is checked, so the right code verifies as soon as it is complete.
	 */
	@Override
	public void afterTextChanged(Editable s) {
		if (s.length() > 0) {
			controller.checkCode(s.toString(), false);
		}
	}
}
