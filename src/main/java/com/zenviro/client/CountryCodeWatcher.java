/*
 * Keeps the stored country code and the fragment's country name label in step with a dial code
 * typed into a text field, acting after each edit and only while the fragment's ignoreCodeChanges
 * flag is false. An empty field shows a prompt instead.
 */
package com.zenviro.client;

import android.text.Editable;

import telephony.AccountSettings;
import telephony.GlobalizedNumber;

import java.util.ArrayList;
import java.util.Locale;

final class CountryCodeWatcher implements android.text.TextWatcher {
	final ProfileFragment fragment;
	
	CountryCodeWatcher(ProfileFragment fragment) {
		this.fragment = fragment;
	}
	
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}
	
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
	
	public void afterTextChanged(Editable s) {
		if (!fragment.ignoreCodeChanges) {
			if (s.length() > 0) {
				// The text must hold only decimal digits within int range; parseInt throws
				// otherwise.
				int countryCodeInt = Integer.parseInt(s.toString());
				ArrayList<CountryCode> codes = CountryCode.findByDialCode(countryCodeInt);
				
				if (codes != null && codes.size() > 0) {
					// Of several entries sharing a code the last declared wins: 1 picks us, 7
					// picks ru.
					AccountSettings.INSTANCE.setCountryCode(codes.get(codes.size()-1).name());
					String code = AccountSettings.INSTANCE.getCountryCode();
					// Reads the code back from AccountSettings and shows its localized name.
					fragment.countryNameView.setText(CountryCode.getNameForCode(code, fragment.getActivity()));
				} else {
					// Codes absent from CountryCode fall back to GlobalizedNumber's region, stored
					// in lower case as every region code is.
					if (GlobalizedNumber.regionFromCallingCode(countryCodeInt) != null) {
						String region = GlobalizedNumber.regionFromCallingCode(countryCodeInt);
						AccountSettings.INSTANCE.setCountryCode(region.toLowerCase(Locale.ROOT));
						fragment.countryNameView.setText(region);
					} else {
						fragment.countryNameView.setText(fragment.getString(R.string.invalid_country_code));
					}
				}
			} else {
				fragment.countryNameView.setText(fragment.getString(R.string.choose_country_code));
			}
		}
	}
}
