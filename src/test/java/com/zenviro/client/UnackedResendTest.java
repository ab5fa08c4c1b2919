package com.zenviro.client;

import static com.zenviro.client.TestPhone.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.database.Cursor;

import app.chat.ChatMessageStore;
import app.chat.model.Chat;
import mobi.normerio.lib.im.ChatMessage;
import mobi.normerio.lib.im.Conversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A message of this phone that the server has not acked is sent again (UnackedResender) once it is a few seconds old,
 * and no more once the server acks it.
 */
@RunWith(RobolectricTestRunner.class)
public class UnackedResendTest extends PhoneWithServerTest {

    int pendingAcks() {
        Cursor c = ChatMessageStore.getPendingAcks();
        try {
            return c == null ? 0 : c.getCount();
        } finally {
            if (c != null) c.close();
        }
    }

    @Test
    public void storedButUnsentMessageIsResentUntilTheServerAcksIt() throws Exception {
        launchAndMeetPeer();
        Conversation chat = Conversation.forContact(peer.number);
        // Stored as sent by this phone, but not handed to the connection: the server never saw it.
        ChatMessage stored = chat.addStoredMessage("hello", 0, null, null, null, null, -1);
        waitFor("its pending ack", () -> pendingAcks() == 1, 5000);
        assertNull("not sent at once", peer.awaitChat(2000));

        Chat resent = peer.awaitChat(20000);
        assertNotNull("resent once older than 5 s", resent);
        assertEquals("hello", resent.title);
        assertEquals(stored.payload.getSenderId(), resent.type);
        waitFor("the server's ack to settle it", () -> pendingAcks() == 0, 5000);
    }
}
