package support;

import mobi.normerio.lib.net.ServerConnection;

/**
 * ProfileSync's job: a fresh registration on the current control connection.
 */
final class ProfileSyncTask implements Runnable {
	@Override
	public void run() {
		ServerConnection.getInstance().register();
	}
}
