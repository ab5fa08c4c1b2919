package com.zenviro.client;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import mobi.normerio.app.ptt.client.metrics.MetricsManager;
import mobi.normerio.lib.serverproxy.TiklService;
import mobi.normerio.lib.ui.AlertDialogs;
import profile.avatar.AvatarUploader;
import profile.avatar.AvatarUtils;
import telephony.AccountNameUtil;
import telephony.AccountSettings;
import telephony.GlobalizedNumber;
import telephony.GlobalizedNumberUtil;
import telephony.InvalidNumberException;

/**
 * The setup form (tag "ProfileFrag" in SetupActivity): avatar, display name, e-mail, country with
 * its dial code, and phone number. The dial-code field and the country name fill each other:
 * typing a code names its country (CountryCodeWatcher), picking a country from the list writes its
 * code. Done checks the entries in form order and shows the alert of the first bad one; when all
 * are good they are stored and SetupActivity moves on to verification.
 */
public class ProfileFragment extends ToolbarFragment implements View.OnClickListener, PickListener {

	/**
	 * While true, CountryCodeWatcher leaves the country setting and name alone; set while this
	 * fragment writes the code field itself.
	 */
	boolean ignoreCodeChanges = false;

	/**
	 * Shows the country's name; tapping it opens the country list.
	 */
	TextView countryNameView;

	private ImageView avatarView;
	private EditText displayNameField;
	private EditText emailField;
	private EditText countryCodeField;
	private EditText phoneField;

	/**
	 * Rejected submissions so far, reported with the finished profile.
	 */
	private int profileErrors = 0;

	public static ProfileFragment newInstance() {
		return new ProfileFragment();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// A new avatar from the camera, album or stock picker reaches the form through onPicked.
		if (activity instanceof PickListenerHost) {
			((PickListenerHost) activity).addPickListener(this);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutIds.profile_signup, container, false);

		setupToolbar(view, ViewIds.signup_toolbar, null, false, StringIds.welcome_to_zenviro);

		avatarView = (ImageView) view.findViewById(ViewIds.signup_avatar);
		avatarView.setOnClickListener(this);
		refreshAvatar();

		displayNameField = (EditText) view.findViewById(ViewIds.zenviro_setup_profile_displayname_field);
		String displayName = AccountSettings.INSTANCE.getDisplayName();
		if (displayName != null) {
			displayNameField.setText(displayName);
		}

		// A stored address wins; otherwise the phone's Google account is offered.
		emailField = (EditText) view.findViewById(ViewIds.zenviro_setup_profile_email_field);
		String email = AccountSettings.INSTANCE.getEmailAddress();
		if (email == null) {
			email = AccountNameUtil.getGoogleAccountName();
		}
		if (email != null) {
			emailField.setText(email);
		}

		countryNameView = (TextView) view.findViewById(ViewIds.zenviro_setup_profile_country_button);
		countryNameView.setOnClickListener(this);
		countryCodeField = (EditText) view.findViewById(ViewIds.zenviro_setup_profile_country_field);
		showCountry(AccountSettings.INSTANCE.getCountryCode());
		countryCodeField.addTextChangedListener(new CountryCodeWatcher(this));

		// The stored number, else the SIM's line number when the phone knows it.
		phoneField = (EditText) view.findViewById(ViewIds.zenviro_setup_profile_phone_field);
		String number = AccountSettings.INSTANCE.getPhoneNumber();
		if (number != null && !"unspecified".equals(number)) {
			phoneField.setText(number);
		}

		view.findViewById(ViewIds.zenviro_setup_profile_done_button).setOnClickListener(this);
		view.findViewById(ViewIds.zenviro_setup_welcome_tos_link)
				.setOnClickListener(new CountryListClickListener(this));

		return view;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == ViewIds.signup_avatar) {
			AvatarUtils.showAvatarPicker(getActivity(), ViewIds.zenviro_setup_container);
		} else if (id == ViewIds.zenviro_setup_profile_country_button) {
			showCountryPicker();
		} else if (id == ViewIds.zenviro_setup_profile_done_button) {
			submit();
		}
	}

	/**
	 * From the country list, through SetupActivity: stores the country and shows its code and
	 * name without the watcher reacting to the code.
	 */
	public void onCountrySelected(int countryCode, String isoCode, String countryName) {
		AccountSettings.INSTANCE.setCountryCode(isoCode);
		if (countryCodeField == null) {
			return;
		}
		ignoreCodeChanges = true;
		countryCodeField.setText(String.valueOf(countryCode));
		countryNameView.setText(countryName);
		ignoreCodeChanges = false;
	}

	@Override
	public void onPicked() {
		if (avatarView != null) {
			refreshAvatar();
		}
	}

	/**
	 * Shows the country list over the form; the form stays underneath so the selection can be
	 * written into it, and Back (or a tapped country) pops the list.
	 */
	void showCountryPicker() {
		new FragmentNavigator(getActivity()).addFragment("country_picker", new CountryPickerFragment(),
				ViewIds.zenviro_setup_container);
	}

	private void showCountry(String isoCode) {
		ignoreCodeChanges = true;
		if (CountryCode.hasCode(isoCode)) {
			countryCodeField.setText(String.valueOf(CountryCode.getDialCodeForCode(isoCode)));
			countryNameView.setText(CountryCode.getNameForCode(isoCode, getActivity()));
		} else {
			countryCodeField.setText("");
			countryNameView.setText(getString(StringIds.choose_country_code));
		}
		ignoreCodeChanges = false;
	}

	/**
	 * Checks name, e-mail, country, number and avatar in that order and stops at the first bad
	 * one with its alert. All good: the entries are stored (the number in the form the phone
	 * number library gives it) and SetupActivity shows the verification screen.
	 */
	void submit() {
		Activity activity = getActivity();
		if (activity == null) {
			return;
		}

		String displayName = displayNameField.getText().toString().trim();
		if (displayName.length() == 0) {
			reject();
			AlertDialogs.invalidDisplayNameAlert(activity).show();
			return;
		}

		String email = emailField.getText().toString().trim();
		if (email.length() > 0 && !profile.avatar.ProfileFragment.isValidEmail(email)) {
			reject();
			AlertDialogs.invalidEmailAlert(activity).show();
			return;
		}

		// The field's code must be the stored country's: an unknown code leaves the old country.
		String country = AccountSettings.INSTANCE.getCountryCode();
		if (!countryCodeField.getText().toString().equals(String.valueOf(CountryCode.getDialCodeForCode(country)))
				|| !CountryCode.hasCode(country)) {
			reject();
			AlertDialogs.countryUnsupportedAlert(activity).show();
			return;
		}

		GlobalizedNumber number;
		try {
			number = GlobalizedNumberUtil.create(country,
					GlobalizedNumber.stripNonDigits(phoneField.getText().toString()));
		} catch (InvalidNumberException e) {
			number = null;
		} catch (IllegalArgumentException e) {
			// an empty or unparsable entry
			number = null;
		}
		if (number == null) {
			reject();
			AlertDialogs.invalidPhoneNumberAlert(activity).show();
			return;
		}

		if (!AvatarUtils.hasAvatar()) {
			reject();
			AlertDialogs.missingAvatarAlert(activity, new AvatarAlertListener((SetupActivity) activity)).show();
			return;
		}

		AccountSettings.INSTANCE.setDisplayName(displayName);
		AccountSettings.INSTANCE.setEmailAddress(email);
		AccountSettings.INSTANCE.setCountryCode(number.countryCode);
		AccountSettings.INSTANCE.setPhoneNumber(number.number);
		try {
			AccountSettings.INSTANCE.setDisplayPhoneNumber(
					GlobalizedNumberUtil.formatForDisplay(number.countryCode, number.number));
		} catch (InvalidNumberException e) {
			AccountSettings.INSTANCE.setDisplayPhoneNumber(number.number);
		}

		MetricsManager.INSTANCE.reportProfileDone(profileErrors,
				AvatarUploader.INSTANCE.getAvatarUpdateType(TiklService.appContext), true);

		((SetupActivity) activity).setProfileComplete(true);
	}

	private void reject() {
		profileErrors++;
	}

	private void refreshAvatar() {
		// Cleared first: the file is rewritten under the same URI, which ImageView would ignore.
		avatarView.setImageURI(null);
		avatarView.setImageURI(AvatarUtils.getAvatarUri());
	}
}
