/*
 * Finds messages whose delivery the server has not acknowledged and sends them again.
 * resendUnacked reads pending-ack rows from ChatMessageStore, loads each message, keeps those old
 * enough, sorts them oldest first, passes them to ChatManager.sendOrQueue and updates the
 * undelivered metric. scheduleResend repeats those passes on a background thread through
 * ResendBackoffTask, and resendAfterDelay runs one pass after five seconds.
 */
package mobi.normerio.lib.im;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;

import app.chat.ChatMessageStore;
import app.chat.CursorUtil;
import mobi.normerio.app.ptt.client.metrics.MetricsManager;

public final class UnackedResender {

    /**
     * Set by ResendBackoffTask around each wait and reset to 0 when its loop ends; scheduleResend
     * compares its age against 6 minutes.
     */
    static long lastRunTime = 0;

    /**
     * Synchronized so passes from the backoff thread and DelayedResendTask do not overlap. Returns
     * true when any pending-ack row still loads a message, even if none was old enough to resend,
     * which keeps the backoff loop running.
     */
    static synchronized boolean resendUnacked() {
        boolean mayByPendingAcks = false;
        Cursor cursor = ChatMessageStore.getPendingAcks();
        if (cursor == null) {
            MetricsManager.INSTANCE.setUndeliveredCount(0);
        } else {
            final int ackQueued = cursor.getCount();
            if (ackQueued <= 0) {
                cursor.close();
                MetricsManager.INSTANCE.setUndeliveredCount(0);
            } else {
                // Rows are copied out first so the cursor is closed before any message is loaded
                // or sent.
                ArrayList<String> chatIds = new ArrayList<String>();
                ArrayList<Integer> serverIds = new ArrayList<Integer>();
                try {
                    
                    final int msgCount = cursor.getCount();
                    new StringBuilder("The number of server unacked messages is: ").append(msgCount);
                    while (cursor.moveToNext()) {
                        String chatId = CursorUtil.getStringColumn(cursor, "chat_id");
                        chatIds.add(chatId);
                        int serverId = CursorUtil.getIntColumn(cursor, "ack_id");
                        serverIds.add(serverId);
                    }
                } finally {
                    cursor.close();
                }
                final int serverTransportUnackedCount = chatIds.size();
                ArrayList<PendingSend> toResend = new ArrayList<PendingSend>();
                for (int i = 0; i < chatIds.size(); i++) {
                    String chatId = chatIds.get(i);
                    ChatMessage message = ChatMessage.loadByIdAndType(chatId, serverIds.get(i));

                    if (message != null) {
                        mayByPendingAcks = true;
                    }
                    // Every message must be at least 5 s old; unset or location messages qualify
                    // from then on, while other types wait 2 minutes. E.g. a 10 s old text message
                    // is resent, but a 10 s old image is not.
                    if (message != null
                        && (MessageTypes.isUnsetOrLocationMessage(message.payload) || System
                            .currentTimeMillis() - message.payload.getTimeStamp() >= 2 * 60 * 1000)
                            && System.currentTimeMillis() - message.payload.getTimeStamp() >= 5 * 1000) {
                        
                        Conversation conversation = Conversation.getByHash(chatId);
                        if (message != null && conversation != null) {
                            PendingSend pendingSend = new PendingSend();
                            pendingSend.message = message;
                            pendingSend.conversation = conversation;
                            toResend.add(pendingSend);

                        }
                    }
                }

                // Sort by timestamp
                Collections.sort(toResend, new TimestampComparator());


                for (PendingSend pendingSend : toResend) {
                    new StringBuilder("Resent chat with timestamp: ").append(pendingSend.message.payload.getTimeStamp())
                            .append(" id:").append(pendingSend.message.payload.getSenderId());
                    ChatManager.INSTANCE.sendOrQueue(pendingSend.message, pendingSend.conversation);
                }

                // Reports the number of pending-ack rows, not how many were resent.
                MetricsManager.INSTANCE.setUndeliveredCount(serverTransportUnackedCount);
            }
        }
        return mayByPendingAcks;
    }


    private static final Runnable resendTask = new ResendBackoffTask();
    /**
     * Volatile so later scheduleResend callers see the replacement thread; the initial thread is
     * not started here.
     */
    private static volatile Thread resendThread = new Thread(resendTask);

    public static void scheduleResend() {

        // A new thread starts when the old one has ended, or when lastRunTime is 6 or more minutes
        // old, which a reset to 0 also satisfies. Each thread runs the same ResendBackoffTask
        // instance, so its backoff step carries over.
        if (!resendThread.isAlive() || (System.currentTimeMillis() - lastRunTime) >= 6 * 60 * 1000) {
            resendThread = new Thread(resendTask);
            resendThread.start();
        }

    }

    /**
     * Each call starts a separate thread that runs one delayed pass.
     */
    public static void resendAfterDelay() {
        new Thread(new DelayedResendTask()).start();
    }
}
