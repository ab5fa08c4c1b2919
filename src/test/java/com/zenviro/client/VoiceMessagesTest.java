package com.zenviro.client;

import static com.zenviro.client.TestPhone.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.View;

import app.chat.ChatMessageStore;
import app.chat.CursorUtil;
import app.chat.model.Chat;
import app.chat.model.Transfer;
import app.resources.ViewIds;
import mobi.normerio.lib.im.Conversation;
import telephony.GlobalizedNumber;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Voice messages between this phone and another one (PeerPhone) through the stand-in server: a clip comes in, is
 * stored, downloaded and acked and shows as a row of the recent talks; holding that row records from the microphone,
 * the clip goes up to an upload slot and the chat with its URL reaches the other phone, whose ack marks the row
 * delivered.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceMessagesTest extends PhoneWithServerTest {

    @Test
    public void voiceMessageComesInAndIsAnsweredByHoldingItsRow() throws Exception {
        launchAndMeetPeer();
        GlobalizedNumber self = new GlobalizedNumber("us", SELF);

        // The other phone sends a two-second clip.
        byte[] clip = peerSendsClip(4711, 440, 2);

        // It is stored with its clip downloaded, acked back, and listed with its unread count.
        Transfer ack = peer.awaitAck(4711, 20000);
        assertNotNull("the app acks the message", ack);
        assertEquals(self, ack.user);
        waitFor("the chat's row", () -> row(0) != null && "1".equals(text(row(0), ViewIds.recent_talk_unread)), 10000);
        assertEquals("Audio", text(row(0), ViewIds.recent_talk_msg));
        assertTrue(text(row(0), ViewIds.recent_talk_text).contains("253-0001")
                || text(row(0), ViewIds.recent_talk_text).contains(PEER));
        Conversation chat = Conversation.forContact(peer.number);
        Cursor c = ChatMessageStore.getMessageByAckId(chat.getChatHash(), 4711);
        assertTrue(c.moveToFirst());
        String stored = CursorUtil.getStringColumn(c, "attachment_path");
        c.close();
        assertArrayEquals(clip, Files.readAllBytes(new File(stored).toPath()));

        // Holding the row records from the microphone for as long as it is held; letting go sends it.
        hold(row(0), 2600);
        waitFor("the sent toast", () -> "Sent".equals(ShadowToast.getTextOfLatestToast()), 45000);

        Chat reply = peer.awaitChat(30000);
        assertNotNull("the answer reaches the other phone", reply);
        assertEquals(11, reply.userId);
        assertEquals(self, reply.user);
        assertArrayEquals(new GlobalizedNumber[] {peer.number}, reply.participants);
        short[] heard = PeerPhone.decode(PeerPhone.get(reply.firstName));
        assertTrue("about 2.5 s recorded: " + heard.length, heard.length > 8000 * 2 && heard.length < 8000 * 4);
        // what was recorded is the microphone's sound: the 440 Hz part, then the 880 Hz part
        assertTrue(PeerPhone.power(heard, 2000, 10000, 440, 8000) > 10 * PeerPhone.power(heard, 2000, 10000, 880, 8000));
        assertTrue(PeerPhone.power(heard, 13000, 19000, 880, 8000) > 10 * PeerPhone.power(heard, 13000, 19000, 440, 8000));

        // The server has acked it; once the other phone acks it too, the row shows it delivered.
        assertEquals(View.GONE, row(0).findViewById(ViewIds.talk_chat_me_progress_check).getVisibility());
        peer.ack(reply);
        waitFor("the delivered mark", () -> row(0) != null
                && row(0).findViewById(ViewIds.talk_chat_me_progress_check).getVisibility() == View.VISIBLE, 10000);
        c = ChatMessageStore.getMessageByAckId(chat.getChatHash(), reply.type);
        assertTrue(c.moveToFirst());
        assertEquals(1, CursorUtil.getIntColumn(c, "server_ack"));
        assertEquals(1, CursorUtil.getIntColumn(c, "client_ack"));
        c.close();
    }
}
