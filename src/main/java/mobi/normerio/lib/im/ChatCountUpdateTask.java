/*
 * Stores the count from ChatTable.countChats in ChatManager.unreadCount, then notifies the
 * registered observers of the change.
 */
package mobi.normerio.lib.im;

import app.chat.ChatTable;
import loader.ObserverRegistry;

final class ChatCountUpdateTask implements Runnable {

	ChatCountUpdateTask() {
	}

	@Override
	public void run() {
		ChatManager.unreadCount = ChatTable.countChats();
		new StringBuilder("the count").append(ChatManager.unreadCount);

		ObserverRegistry.notifyObservers();
	}
}
