/*
 * Writes the toggle's new checked state straight to the boolean preference under the key vibrate
 * each time the user changes it.
 */
package com.zenviro.client;

import android.widget.CompoundButton;

import config.Prefs;

final class VibrateToggleListener implements CompoundButton.OnCheckedChangeListener {
	final SettingsActivity settingsActivity;
	
	VibrateToggleListener (SettingsActivity settingsActivity) {
		this.settingsActivity = settingsActivity;
	}
	
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		Prefs.putBoolean("vibrate", isChecked);
	}
}
