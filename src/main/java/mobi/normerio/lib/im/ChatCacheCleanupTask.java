/*
 * Calls markCallTime on each conversation in Conversation.chatCache that has more than one
 * participant. Keys whose conversation lookup returns null are skipped.
 */
package mobi.normerio.lib.im;

final class ChatCacheCleanupTask implements Runnable {
	final ChatManager chatManager;

	ChatCacheCleanupTask(ChatManager manager) {
		chatManager = manager;
	}

	@Override
	public void run() {
		for (String key : Conversation.chatCache.keySet()) {
			Conversation session = Conversation.getByHash(key);

			if (session != null && session.getParticipantCount() > 1) {
				session.markCallTime();
			}
		}
	}
}
