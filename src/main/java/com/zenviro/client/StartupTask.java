package com.zenviro.client;

import config.Prefs;
import mobi.normerio.lib.net.ServerConnection;
import telephony.AccountSettings;
import telephony.InvalidNumberException;

/**
 * Background work of every main-screen start, queued before the login check. A phone number or
 * country changed in this process (by setup, or by the upgrade check's copy from the account
 * settings) is pushed to the control server as a number update once the number is verified;
 * before that the change is only consumed.
 */
final class StartupTask implements Runnable {
	final ZenviroMainActivity activity;

	StartupTask(ZenviroMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (AccountSettings.INSTANCE.consumeChanged() && Prefs.isPhoneNumberVerified()) {
			try {
				ServerConnection.getInstance().sendNumberUpdate();
			} catch (InvalidNumberException e) {
				// the stored number is unusable; the next registration carries what there is
			}
		}
	}
}
