/*
 * Robolectric tests of the notification path: helpers build Chat or ChatDetails messages and hand
 * them to ChatManager.INSTANCE as the control connection would, or call NotificationPoster,
 * NotificationScheduler or the push service directly. The tests then read the results back from
 * the shadowed NotificationManager, the message store and Prefs. setUp marks the phone verified,
 * fetches the manager and calls NotificationPoster.clear() before each test. Some postings land on
 * other threads, so waitFor polls a condition while running the main looper's queued tasks.
 */
package com.zenviro.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import app.chat.ChatMessageStore;
import app.chat.model.Chat;
import app.chat.model.ChatDetails;
import app.resources.StringIds;
import app.share.NotificationScheduler;
import com.zenviro.client.TestPhone;
import com.zenviro.client.ZenviroMainActivity;
import config.Prefs;
import mobi.normerio.lib.im.ChatManager;
import mobi.normerio.lib.im.Conversation;
import mobi.normerio.lib.net.ChatMessageWrapper;
import mobi.normerio.lib.serverproxy.TiklService;
import telephony.GlobalizedNumber;

import bytesub.ProtoConverter;
import mobi.normerio.lib.push.GcmIntentService;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Notifications of chats received while the app is not on screen, of missed calls and of the reminders; tapping one
 * opens the app.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatNotificationsTest {

    /**
     * The verified number of this phone; one-to-one chats built by chatFrom list it as their only
     * participant.
     */
    static final GlobalizedNumber SELF = new GlobalizedNumber("us", "6502530000");

    private NotificationManager nm;
    /**
     * Gives each built message its own type value, starting at 100, so two messages in one test
     * never share it; the other tests look messages up by this value as their ack id.
     */
    private int nextId = 100;

    @Before
    public void setUp() {
        TestPhone.verified(SELF.number);
        nm = (NotificationManager) TiklService.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationPoster.clear();
    }

    /** A text message from the number, as the control connection hands it to the chat manager. */
    void chatFrom(String number, String text) throws Exception {
        Chat chat = new Chat();
        chat.type = nextId++;
        chat.user = new GlobalizedNumber("us", number);
        chat.participants = new GlobalizedNumber[] {SELF};
        chat.title = text;
        chat.userId = 0;
        chat.timestamp = System.currentTimeMillis();
        ChatManager.INSTANCE.onIncomingMessage(new ChatMessageWrapper(chat));
    }

    void groupChatFrom(String number, String room, String text) throws Exception {
        // Unlike chatFrom, the message names a chatroomId and no participants, and that room id is
        // the hash Conversation.getByHash finds afterwards.
        ChatDetails chat = new ChatDetails();
        chat.type = nextId++;
        chat.user = new GlobalizedNumber("us", number);
        chat.chatroomId = room;
        chat.title = text;
        chat.userId = 0;
        chat.timestamp = System.currentTimeMillis();
        ChatManager.INSTANCE.onIncomingMessage(new ChatMessageWrapper(chat));
    }

    /** The posted notification whose title is the chat's title (the summary of the chat). */
    Notification summaryOf(Conversation chat) {
        // Both the title and FLAG_GROUP_SUMMARY must match, so child notifications carrying the
        // same title are skipped; returns null when no summary is posted.
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            if (chat.getTitle().equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))
                    && (n.flags & Notification.FLAG_GROUP_SUMMARY) != 0) {
                return n;
            }
        }
        return null;
    }

    static List<String> lines(Notification n) {
        // A notification without EXTRA_TEXT_LINES yields an empty list, so assertions compare
        // lists instead of failing on null.
        CharSequence[] lines = n.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES);
        List<String> out = new ArrayList<>();
        if (lines != null) for (CharSequence l : lines) out.add(l.toString());
        return out;
    }

    Notification withText(String text) {
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            // String.valueOf turns a missing text into the string "null", which never equals the
            // localized strings the tests pass.
            if (text.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) return n;
        }
        return null;
    }

    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // The deadline is fixed at 10 s; each round runs the main looper's pending tasks, then
        // sleeps 20 ms so background threads can move on, and fail throws once the deadline has
        // passed.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void chatNotificationOpensTheAppWhenTapped() throws Exception {
        chatFrom("6502530001", "hello there");
        Conversation chat = Conversation.forContact(new GlobalizedNumber("us", "6502530001"));
        Notification summary = summaryOf(chat);
        assertNotNull("a notification for the chat", summary);
        assertEquals(Arrays.asList("hello there"), lines(summary));

        // Fires the PendingIntent; the idle that follows runs it so the started activity is
        // recorded by the shadow application.
        summary.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("tapping it starts an activity", opened);
        assertEquals(ZenviroMainActivity.class.getName(), opened.getComponent().getClassName());
        // The extra carries the chat's hash, so the opened activity can tell which chat the
        // notification was for.
        assertEquals(chat.getChatHash(), opened.getStringExtra("ZenviroTiklChatID"));
    }

    @Test
    public void groupChatNotificationHasALinePerMessageWithItsSender() throws Exception {
        groupChatFrom("6502530001", "ROOM1", "hi all");
        groupChatFrom("6502530002", "ROOM1", "hi back");
        Conversation group = Conversation.getByHash("ROOM1");
        assertTrue(group.isGroup());
        List<String> lines = lines(summaryOf(group));
        assertEquals(2, lines.size());
        // digits drops every non-digit, so the sender matches however the number is formatted, for
        // example "(650) 253-0001" becomes "6502530001".
        assertTrue(lines.get(0), lines.get(0).endsWith(": hi all") && digits(lines.get(0)).contains("6502530001"));
        assertTrue(lines.get(1), lines.get(1).endsWith(": hi back") && digits(lines.get(1)).contains("6502530002"));
    }

    static String digits(String s) {
        return s.replaceAll("\\D", "");
    }

    @Test
    public void itemsOtherThanAvatarsArePostedToo() throws Exception {
        GlobalizedNumber from = new GlobalizedNumber("us", "6502530004");
        Conversation chat = Conversation.forContact(from);
        NotificationPoster.post(new NotificationItem(from, chat.getChatHash(), "posted", NotificationType.TEXT_MESSAGE, 0, null));
        assertEquals(Arrays.asList("posted"), lines(summaryOf(chat)));
    }

    @Test
    public void inviteReminderOfNoChatIsShown() {
        // The last launch is set four days back: 4 * 24 * 3600 * 1000 = 345,600,000 ms, written as
        // a long so the product cannot overflow int.
        Prefs.putLong("last_launch_time", System.currentTimeMillis() - 4 * 24 * 3600 * 1000L);
        NotificationScheduler.maybeNotify();
        assertNotNull(withText(TiklService.appContext.getString(StringIds.invite_friends_notification)));
        assertEquals(1, Prefs.getInt("invite_notification_count", 0));
    }

    @Test
    public void repeatedMissedCallOfAChatWithinAMinuteCountsOnce() throws Exception {
        GlobalizedNumber caller = new GlobalizedNumber("us", "6502530005");
        Conversation chat = Conversation.forContact(caller);
        // The hash arrives as a new string each time (from a push or the connection), not as the same object.
        NotificationPoster.notifyMissedCall(caller, new String(chat.getChatHash()), StringIds.did_not_answer_call);
        NotificationPoster.notifyMissedCall(caller, new String(chat.getChatHash()), StringIds.did_not_answer_call);
        // Only the first ten characters of the string are compared, so a line needs only to start
        // as that string does, whatever follows.
        String missed = TiklService.appContext.getString(StringIds.missed_zenviro_call_from).substring(0, 10);
        waitFor("the missed call in the chat", () -> messages(chat) > 0);
        // Gives a second, late insert of the same call time to reach the store before the count is
        // checked.
        Thread.sleep(300);
        assertEquals(1, messages(chat));
        List<String> lines = lines(summaryOf(chat));
        assertTrue(lines.toString(), lines.size() >= 1 && lines.get(0).startsWith(missed));
        for (String line : lines) assertTrue(line.startsWith(missed));
    }

    static int messages(Conversation chat) {
        // A null cursor counts as zero messages, and the cursor is closed in finally even if
        // getCount throws.
        Cursor c = ChatMessageStore.getAllChatMessages(chat.getChatHash());
        try {
            return c == null ? 0 : c.getCount();
        } finally {
            if (c != null) c.close();
        }
    }

    @Test
    public void chatroomInviteToANewGroupListsTheGroupAndIsShown() throws Exception {
        String room = "FEDCBA9876543210FEDCBA9876543210";
        app.messages.Settings4 push = server.Notices.chatroomInvite(ProtoConverter.fromCountry(
                new GlobalizedNumber("us", "6502530006")), "Ann", room, "Friends", 1, true);
        // Wraps the push as a C2DM receive broadcast: the serialized message goes Base64-encoded
        // into the "m" extra, and the category is the app's package name.
        Intent receive = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(TiklService.appContext.getPackageName())
                .putExtra("m", Base64.getEncoder().encodeToString(push.toByteArray()));
        RuntimeEnvironment.getApplication().sendBroadcast(receive);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(GcmIntentService.class.getName(), started.getComponent().getClassName());
        // The shadow application only records started services, so the test builds
        // GcmIntentService itself and calls onStartCommand with the recorded intent.
        Robolectric.buildService(GcmIntentService.class, started).create().get().onStartCommand(started, 0, 1);

        // The expected line is the invite string formatted with the inviter's name and the group's
        // name, in that order.
        String text = String.format(TiklService.appContext.getString(StringIds.talkraynotification_chatroom_invite_you),
                "Ann", "Friends");
        waitFor("the invite's notification", () -> Conversation.getByHash(room) != null
                && summaryOf(Conversation.getByHash(room)) != null);
        Conversation group = Conversation.getByHash(room);
        assertTrue(group.isGroup());
        assertEquals(Arrays.asList(text), lines(summaryOf(group)));
    }

    @Test
    public void aDialogSessionLastsFifteenMinutes() {
        long now = System.currentTimeMillis();
        // The last stop is an hour back; a session started 20 s ago does not count, while one
        // started 16 minutes ago raises dialog_sessions_count from 0 to 1.
        Prefs.putLong("last_session_onStop_time", now - 3600 * 1000L);
        Prefs.putLong("session_onStart_time", now - 20 * 1000L);
        NotificationScheduler.checkDialogSession();
        assertEquals("twenty seconds is no dialog session", 0, Prefs.getInt("dialog_sessions_count", 0));
        Prefs.putLong("session_onStart_time", now - 16 * 60 * 1000L);
        NotificationScheduler.checkDialogSession();
        assertEquals(1, Prefs.getInt("dialog_sessions_count", 0));
    }
}
