/*
 * Drives one group conversation from a test. The peer phone first sends the room's member record
 * and then a message into that room. The test waits for the app's ack and its recent-talks row,
 * checks the row against the stored group, then holds the row and decodes the voice reply the peer
 * phone receives.
 */
package com.zenviro.client;

import static com.zenviro.client.TestPhone.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.chat.model.ChatDetails;
import app.chat.model.ChatroomMembersRecord;
import app.messages.Envelope2;
import app.resources.ViewIds;
import bytesub.ProtoConverter;
import mobi.normerio.lib.im.Conversation;
import telephony.GlobalizedNumber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A group chat through the stand-in server: another member invites this phone and writes to the group; the group's
 * message (ChatDetails) is stored and the group is listed; holding its row sends a voice message to the group.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest extends PhoneWithServerTest {

    @Test
    public void groupMessageIsListedAndAnsweredToTheGroup() throws Exception {
        launchAndMeetPeer();
        GlobalizedNumber self = new GlobalizedNumber("us", SELF);
        String room = "0123456789ABCDEF0123456789ABCDEF";
        // The member list holds both the peer's number and this phone's number, so the app is one
        // of the room's members.
        peer.send(new ChatroomMembersRecord(room, new GlobalizedNumber[] {peer.number, self}, "Friends"));
        ChatDetails hello = new ChatDetails();
        // Message id 77: awaitAck below matches an ack whose kind equals this id.
        hello.type = 77;
        hello.user = peer.number;
        hello.chatroomId = room;
        hello.title = "hi group";
        hello.userId = 0;
        peer.send(hello);

        // Waits up to 20 s for the ack, then up to 10 s for row 0 to exist and show the message
        // text.
        assertNotNull("the app acks the group message", peer.awaitAck(77, 20000));
        waitFor("the group's row", () -> row(0) != null && "hi group".equals(text(row(0), ViewIds.recent_talk_msg)), 10000);
        Conversation group = Conversation.getByHash(room);
        assertTrue(group.isGroup());
        // The row's size view must show the group's participant count as a decimal string, e.g. a
        // count of 2 must read "2".
        assertEquals(String.valueOf(group.getParticipantCount()), text(row(0), ViewIds.recent_talk_group_size));

        // Holds the row for 2 s; await then skips other envelopes until one carries field 160, or
        // returns null after 30 s.
        hold(row(0), 2000);
        waitFor("the sent toast", () -> "Sent".equals(ShadowToast.getTextOfLatestToast()), 15000);
        Envelope2 m = peer.await(Envelope2::hasField160, 30000);
        assertNotNull("the answer goes to the group", m);
        ChatDetails reply = ProtoConverter.toChatDetails(m.getField160());
        assertEquals(room, reply.chatroomId);
        assertEquals(self, reply.user);
        // 11 is the media type PeerPhone.voiceMessage uses for voice messages, and firstName
        // carries the clip's URL, which is fetched below.
        assertEquals(11, reply.userId);
        // 38 * 50 = 1900 bytes, i.e. 50 frames of 160 samples: 8000 samples, one second at the 8
        // kHz rate of PeerPhone's clips.
        assertTrue(PeerPhone.get(reply.firstName).length > 38 * 50);
    }
}
