/*
 * Enum singleton keeping a concurrent queue of conversations. enqueueOnce adds a conversation,
 * sends its chat hash through sendTextMessage and returns true, or returns false when it skips.
 */
package mobi.normerio.lib.im;

import java.util.concurrent.ConcurrentLinkedQueue;

import mobi.normerio.lib.net.ServerConnection;

public enum ChatSendQueue {

    INSTANCE;

    private transient ConcurrentLinkedQueue<Conversation> sendQueue = new ConcurrentLinkedQueue<Conversation>();

    public boolean enqueueOnce(Conversation session) {
        boolean enqueued = false;

        // Example: a queued session whose call time was 12000 ago is added a second time.
        if (!sendQueue.contains(session) || System.currentTimeMillis() - session.getCallTime() >= 10000) {
            // skip sessions already queued within the last ten seconds
            sendQueue.add(session);

            ServerConnection.getInstance().sendTextMessage(session.getChatHash());
            enqueued = true;
        }

        return enqueued;
    }

}
