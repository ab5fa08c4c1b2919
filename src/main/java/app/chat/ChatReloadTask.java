/*
 * Clears the latest message on the Conversation found for one chat id, if there is one, then runs
 * the optional callback. The callback runs even when no chat matches the id.
 */
package app.chat;

import mobi.normerio.lib.im.Conversation;

final class ChatReloadTask implements Runnable {
    final String chatId;
    final Runnable callback;

    ChatReloadTask(final String chatId, final Runnable callback) {
        this.chatId = chatId;
        this.callback = callback;
    }

    @Override
    final public void run() {
        Conversation c = Conversation.getByHash(chatId);
        if(c != null) {
            c.resetLatestMessage();
        }

        if(callback != null) {
            callback.run();
        }
    }
}
