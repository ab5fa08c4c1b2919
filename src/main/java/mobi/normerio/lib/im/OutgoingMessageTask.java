/*
 * Records a message as the conversation's latest when created. When run, it refreshes the chat
 * list row and then either schedules a resend or acknowledges the message, depending on whether
 * the payload attachment equals the local number.
 */
package mobi.normerio.lib.im;

import app.chat.ChatTable;
import telephony.AccountSettings;
import telephony.GlobalizedNumber;
import telephony.InvalidNumberException;

/**
 * Background task that updates the chat entry for a message and acknowledges it.
 */
final class OutgoingMessageTask implements Runnable {

    final Conversation owner;
    ChatMessage message;

    OutgoingMessageTask(Conversation owner, ChatMessage message) {
        this.owner = owner;
        this.message = message;
        // This runs in the constructor, so the latest message changes on the creating thread
        // before run is scheduled.
        owner.setLatestMessage(message);
    }

    @Override
    public void run() {
        // Hidden messages skip the chat row update but still go through the ack step below.
        if (!message.hidden) {
            // The group and hidden flags are stored as 1 or 0, with the payload timestamp as the
            // row's time.
            ChatTable.updateChat(owner.chatHash, owner.isGroup ? 1 : 0,
                    owner.hidden ? 1 : 0,
                    message.payload.getTimeStamp(),
                    owner.title, null);
        }
        try {
            // If the local number cannot be read, the caught InvalidNumberException skips both the
            // resend and the ack.
            final GlobalizedNumber localNumber = AccountSettings.INSTANCE.getGlobalizedNumber();
            // Check if it's own message
            if (message.payload.getAttachment().equals(localNumber)) {
                UnackedResender.scheduleResend();
            } else {
                // The ack goes to the payload's sender and carries the local number and the
                // payload attachment.
                ChatManager.INSTANCE.sendAck(this.message.payload.getSenderId(), localNumber, message.payload.getAttachment());
            }
        } catch (InvalidNumberException e) {
        }
    }
}
