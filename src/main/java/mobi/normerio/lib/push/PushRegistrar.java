/*
 * Keeps the push registration id in Prefs under "gcm_reg_id", tagged with the version code in
 * "gcm_last_reg_version". register() reuses an id saved by the current version or, if there is
 * none, runs RegistrationTask on TaskExecutor; both paths end in storeRegId. gcmClient is set only
 * in register() and read by the task.
 */
package mobi.normerio.lib.push;

import messaging.GcmClient;

import config.Prefs;

import mobi.normerio.app.ptt.client.metrics.MetricsManager;
import mobi.normerio.lib.net.ServerConnection;
import mobi.normerio.lib.serverproxy.TiklService;

import java.util.Random;

import support.TaskExecutor;

import telephony.AppInfo;

public enum PushRegistrar {
	INSTANCE;
	
	/**
	 * Used by RegistrationTask to add up to 999 ms of jitter to its first backoff.
	 */
	static final Random random = new Random();
	
	GcmClient gcmClient;

	
	public void register() {
		
		if (gcmClient == null) {
			gcmClient = GcmClient.getInstance(TiklService.appContext);
		}
		
		String registrationId = getStoredRegId();
		if (registrationId == null || registrationId.isEmpty()) {
			TaskExecutor.execute(new RegistrationTask(this));
		} else {
			storeRegId(registrationId);
		}
	}
	
	public void unregister() {
		// Clears only the saved id; ServerConnection.registrationId and the saved version stay as
		// they are.
		Prefs.putString("gcm_reg_id",  null);
	}
	
	public boolean isRegistered() {
		String registrationId = getStoredRegId();
		return registrationId != null && !registrationId.isEmpty();
	}
	
	/**
	 * Retrieves the reg ID or null if we have not saved a valid reg ID
	 */
	private String getStoredRegId() {
		String registrationId = Prefs.getString("gcm_reg_id", "");
		if (registrationId.isEmpty()) {
			return null;
		}
		int lastRegisteredVersionCode = Prefs.getInt("gcm_last_reg_version", Integer.MIN_VALUE);
		int applicationVersionCode = AppInfo.getVersionCode(TiklService.appContext);
		// Example: an id saved under version 41 read by version 42 counts as absent, so register()
		// requests a new one.
		if (lastRegisteredVersionCode != applicationVersionCode) {
			// reg ID was saved by another app version
			return null;
		}
		return registrationId;
	}
	
	final void storeRegId(String regId) {
		ServerConnection.registrationId = regId;
		try {
			// The server is contacted only once the phone number is verified; before that the id
			// is held only in ServerConnection.registrationId.
			if (Prefs.isPhoneNumberVerified()) {
				ServerConnection.getInstance().register();
			}
		} catch (Exception e) {
			MetricsManager.INSTANCE.reportGcmRegisterFailed("Server Unreachable");
		}		
	}

}
