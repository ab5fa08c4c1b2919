/*
 * Runs retryPendingMedia on the held ChatManager; retryPendingMedia schedules it for itself.
 */
package mobi.normerio.lib.im;

final class ChatRetryTaskTwo implements Runnable {
	final ChatManager chatManager;

	ChatRetryTaskTwo(ChatManager manager) {
		chatManager = manager;
	}

	@Override
	public void run() {
		chatManager.retryPendingMedia();
	}
}
