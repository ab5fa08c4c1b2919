/*
 * Runs retryPendingMedia on the held ChatManager; trackPending schedules it.
 */
package mobi.normerio.lib.im;

final class ChatRetryTaskOne implements Runnable {
	final ChatManager chatManager;

	ChatRetryTaskOne(ChatManager manager) {
		chatManager = manager;
	}

	@Override
	public void run() {
		chatManager.retryPendingMedia();
	}
}
