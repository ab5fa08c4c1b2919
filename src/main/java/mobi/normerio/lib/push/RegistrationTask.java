/*
 * Requests a registration id from the registrar's GcmClient up to 15 times. The first non-empty id
 * is passed to storeRegId and then saved in Prefs with the current version code. After each
 * IOException the task sleeps, doubling the wait each time, and failure on the last attempt is
 * reported to metrics.
 */
package mobi.normerio.lib.push;

import config.Prefs;

import mobi.normerio.app.ptt.client.metrics.MetricsManager;
import mobi.normerio.lib.serverproxy.TiklService;

import java.io.IOException;

import telephony.AppInfo;

final class RegistrationTask implements Runnable {

	/**
	 * Supplies gcmClient, random and storeRegId; register() must have set gcmClient before this
	 * runs.
	 */
	final PushRegistrar registrar;

	RegistrationTask(final PushRegistrar registrar) {
		this.registrar = registrar;
	}
	
	// GCM sender ID
	static final String PROJECT_NUMBER = "YOUR_GCM_SENDER_ID";
	
	// make initial_registration_backoff 2 seconds
	final static long initial_registration_backoff = 2000;
	
	// maximum number of registration attempts
	final static int num_registrations = 15;
	
	
	@Override
	public void run() {
			
		// The start is 2000–2999 ms, doubled after each failed sleep. With 2500, the waits run
		// 2500, 5000, 10000, and so on; the fourteenth and last is 2500·2^13 ms, about 5.7 hours.
		long backOff = initial_registration_backoff + registrar.random.nextInt(1000);
		for (int i = 1; i <= num_registrations; i++) {
			try {
				// New regID
				String regId = registrar.gcmClient.register(PROJECT_NUMBER);
				// An empty or null id neither sleeps nor doubles the backoff; the loop retries at
				// once.
				if (regId != null && !regId.isEmpty()) {
					registrar.storeRegId(regId);
					Prefs.putInt("gcm_last_reg_version", AppInfo.getVersionCode(TiklService.appContext));
					Prefs.putString("gcm_reg_id", regId);
					return;
				} else if (i == num_registrations) {
					// After this the loop ends without storing anything.
					MetricsManager.INSTANCE.reportGcmRegisterFailed("Empty Response");
				} 
			} catch (IOException ex) {
				new StringBuilder("Failed to register on attempt ").append(i).append(":").append(ex);
				if (i == num_registrations) {
					MetricsManager.INSTANCE.reportGcmRegisterFailed(ex.getMessage());
					return;
				}
				try {
					new StringBuilder("Sleeping for ").append(backOff).append(" ms before retry");
					Thread.sleep(backOff);
				} catch (InterruptedException e1) {
					// Restores the interrupt flag and stops further attempts.
					Thread.currentThread().interrupt();
					return;
				}
				// increase backoff exponentially
				backOff *= 2;
			}
		}
	
	}

}
