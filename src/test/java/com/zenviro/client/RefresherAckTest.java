package com.zenviro.client;

import static com.zenviro.client.TestPhone.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.chat.model.Transfer;
import app.resources.ViewIds;
import mobi.normerio.lib.net.ServerConnection;
import telephony.GlobalizedNumber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The chat last acted on is the current one: each time the connection is made again, its other member gets a
 * refresher ack (id -1) from this phone.
 */
@RunWith(RobolectricTestRunner.class)
public class RefresherAckTest extends PhoneWithServerTest {

    @Test
    public void reconnectingSendsRefresherAcksToTheCurrentChat() throws Exception {
        launchAndMeetPeer();
        peerSendsClip(5, 440, 1);
        assertNotNull(peer.awaitAck(5, 20000));
        waitFor("the chat's row", () -> row(0) != null && "1".equals(text(row(0), ViewIds.recent_talk_unread)), 10000);
        row(0).performClick();

        ServerConnection.getInstance().disconnect();
        Transfer refresher = peer.awaitAck(-1, 30000);
        assertNotNull("a refresher ack after the reconnection", refresher);
        assertEquals(new GlobalizedNumber("us", SELF), refresher.user);
    }
}
