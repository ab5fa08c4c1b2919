package support;

import android.app.Activity;

/**
 * Pushes the user's profile to the server after the display name or e-mail was edited. Both travel
 * in the control connection's registration (ServerConnection.sendRegistration reads them from
 * AccountSettings), so a sync is a fresh registration on the current connection. It runs on the
 * task pool, off the dialog's thread. With no connection up the message is dropped, and the next
 * connect registers with the new values anyway.
 */
public final class ProfileSync {

	/**
	 * The activity the edit was made in; it may be null when the fragment was already detached,
	 * so the sync does not depend on it.
	 */
	public static void sync(Activity activity) {
		TaskExecutor.execute(new ProfileSyncTask());
	}

	private ProfileSync() { }
}
