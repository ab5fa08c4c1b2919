package com.zenviro.client;

import static com.zenviro.client.TestPhone.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.View;

import app.chat.ChatMessageStore;
import app.chat.CursorUtil;
import app.resources.ViewIds;
import mobi.normerio.lib.im.Conversation;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Tapping a chat's row plays its received voice messages one after the other on the speaker, then hides each played
 * message and deletes its clip; a tap with nothing left to play says so. A received clip as the latest message has
 * its own bars on the row, which play that one clip with its progress and keep it.
 */
@RunWith(RobolectricTestRunner.class)
public class VoicePlaybackTest extends PhoneWithServerTest {

    String clipPath(Conversation chat, int id) {
        Cursor c = ChatMessageStore.getMessageByAckId(chat.getChatHash(), id);
        try {
            return c.moveToFirst() ? CursorUtil.getStringColumn(c, "attachment_path") : null;
        } finally {
            c.close();
        }
    }

    /** Where the tone is first the stronger of the two in the samples (a 50 ms window), or -1. */
    static int firstHeard(short[] pcm, double hz, double other) {
        for (int at = 0; at + 400 <= pcm.length; at += 400) {
            double p = PeerPhone.power(pcm, at, at + 400, hz, 8000);
            if (p > 1e6 && p > 10 * PeerPhone.power(pcm, at, at + 400, other, 8000)) return at;
        }
        return -1;
    }

    @Test
    public void tappingARowPlaysItsClipsInTurnAndHidesThem() throws Exception {
        launchAndMeetPeer();
        peerSendsClip(1, 880, 1);
        assertNotNull(peer.awaitAck(1, 20000));
        peerSendsClip(2, 440, 1);
        assertNotNull(peer.awaitAck(2, 20000));
        waitFor("the row with two unread", () -> row(0) != null && "2".equals(text(row(0), ViewIds.recent_talk_unread)),
                10000);
        Conversation chat = Conversation.forContact(peer.number);
        File first = new File(clipPath(chat, 1)), second = new File(clipPath(chat, 2));
        assertTrue(first.exists() && second.exists());

        row(0).performClick();
        waitFor("both messages played and hidden", () -> clipPath(chat, 1) == null && clipPath(chat, 2) == null, 20000);
        assertFalse(first.exists());
        assertFalse(second.exists());

        // The speaker played the first clip (880 Hz), then the second (440 Hz), about a second each.
        short[] heard = PeerPhone.wavSamples(Files.readAllBytes(speaker.toPath()));
        int at880 = firstHeard(heard, 880, 440), at440 = firstHeard(heard, 440, 880);
        assertTrue("880 Hz heard: " + at880, at880 >= 0);
        assertTrue("440 Hz heard after it: " + at440, at440 > at880 + 6000);
        assertTrue(heard.length >= 2 * 8000 - 800);

        // Nothing is left to play.
        int toasts = ShadowToast.shownToastCount();
        row(0).performClick();
        waitFor("the no-message toast", () -> ShadowToast.shownToastCount() > toasts, 10000);
        assertEquals("No message", ShadowToast.getTextOfLatestToast());

        peerSendsClip(3, 880, 1);
        assertNotNull(peer.awaitAck(3, 20000));
        waitFor("the new clip", () -> row(0) != null && "1".equals(text(row(0), ViewIds.recent_talk_unread)), 10000);
        int before = PeerPhone.wavSamples(Files.readAllBytes(speaker.toPath())).length;
        row(0).findViewById(ViewIds.talk_chat_media).performClick();
        waitFor("the playing bar", () -> bar(ViewIds.talk_chat_media_voice) > 0, 5000);
        waitFor("the stopped bar", () -> row(0).findViewById(ViewIds.talk_chat_media_voice_stopped)
                .getVisibility() == View.VISIBLE, 10000);
        assertEquals("0:01", text(row(0), ViewIds.talk_chat_voice_media_length));
        assertNull("read", text(row(0), ViewIds.recent_talk_unread));
        assertTrue("kept", new File(clipPath(chat, 3)).exists());
        heard = PeerPhone.wavSamples(Files.readAllBytes(speaker.toPath()));
        short[] after = java.util.Arrays.copyOfRange(heard, before, heard.length);
        assertTrue("the clip played once: " + after.length, after.length >= 8000 - 800 && after.length < 2 * 8000);
        assertEquals(0, firstHeard(after, 880, 440) / 800);

        // A tap while the clip plays stops it, and its bar and length come back and stay.
        peerSendsClip(4, 440, 4);
        assertNotNull(peer.awaitAck(4, 20000));
        waitFor("the longer clip", () -> row(0) != null && "1".equals(text(row(0), ViewIds.recent_talk_unread)), 10000);
        row(0).findViewById(ViewIds.talk_chat_media).performClick();
        waitFor("the playing bar", () -> bar(ViewIds.talk_chat_media_voice) > 0, 5000);
        row(0).findViewById(ViewIds.talk_chat_media).performClick();
        waitFor("the stopped bar and the length", () -> bar(ViewIds.talk_chat_media_voice_stopped) == 0
                && "0:04".equals(text(row(0), ViewIds.talk_chat_voice_media_length)), 5000);
        long later = System.currentTimeMillis() + 1000;
        waitFor("a second", () -> System.currentTimeMillis() > later, 2000);
        assertEquals("0:04", text(row(0), ViewIds.talk_chat_voice_media_length));
        assertEquals(0, bar(ViewIds.talk_chat_media_voice_stopped));
    }

    /** The progress of the row's bar when it shows, else -1. */
    int bar(int id) {
        android.widget.ProgressBar bar = row(0).findViewById(id);
        return bar.getVisibility() == View.VISIBLE ? bar.getProgress() : -1;
    }
}
