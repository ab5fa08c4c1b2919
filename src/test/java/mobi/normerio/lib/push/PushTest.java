/*
 * Robolectric tests that run a local server, point the app at its push service through the
 * "zenviro.push" property and start a PushLink for a verified SELF. Each test waits until a
 * registration id appears in Prefs, sends notices to that id, has the link deliver them and idles
 * the main looper so the broadcast starts services. It then runs those services by hand and reads
 * the posted notifications from the NotificationManager shadow. setUp starts the server and link,
 * and tearDown stops both and clears the property, so no test sees another's server.
 */
package mobi.normerio.lib.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import app.messages.RegionInfo;
import app.messages.Settings4;
import com.zenviro.notifications.NotificationPoster;
import config.Prefs;
import device.PushLink;
import mobi.normerio.lib.im.Conversation;
import server.Notices;
import server.Server;
import telephony.GlobalizedNumber;
import com.zenviro.client.TestPhone;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Pushes (job 18): the app registers with the push service; a push of each kind the code handles reaches
 * GcmIntentService through GcmBroadcastReceiver, as the phone delivers it, and shows its notification.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private static final String SELF = "6502530000";
    private static final String FRIEND = "6502530001";

    private Application app;
    private Server server;
    private PushLink link;
    /**
     * Shared by both service-start paths so that each startCommand in a test gets a new, rising
     * id, starting at 1.
     */
    private int startId;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device" + SELF);
        // Server output goes to a discarded in-memory stream, keeping its log out of the test
        // output.
        server = Server.start(0, 0, 0, new PrintStream(new ByteArrayOutputStream(), true));
        // Set before PushLink.start on the next lines, as host:port of the push endpoint.
        System.setProperty("zenviro.push", server.host() + ":" + server.push().getPort());
        TestPhone.verified(SELF);
        link = PushLink.start(app);
    }

    @After
    public void tearDown() {
        link.stop();
        server.stop();
        System.clearProperty("zenviro.push");
    }

    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // Every wait here passes the same limit of 20000 to TestPhone.waitFor.
        TestPhone.waitFor(what, condition, 20000);
    }

    private static RegionInfo number(String n) {
        return RegionInfo.newBuilder().setCountryCode("us").setLabel(n).build20();
    }

    private List<String> notificationTexts() {
        List<String> texts = new ArrayList<>();
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            // Each entry reads "title | text", and a missing extra shows as "null". Callers match
            // with contains, so the expected words may sit in either half.
            texts.add(n.extras.getCharSequence(Notification.EXTRA_TITLE) + " | " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        return texts;
    }

    /** The push goes out from the push service; the phone broadcasts it; the started services run. */
    private void push(String regId, Settings4 notice, String expectedText) throws Exception {
        NotificationPoster.clear();
        assertTrue(server.push().send(regId, Notices.data(notice)));
        // deliver is polled until it reports true, because the push may not have reached the link
        // yet.
        waitFor("the push to arrive", link::deliver);
        // Idling runs the delivered broadcast, whose receiver queues the services it starts.
        shadowOf(Looper.getMainLooper()).idle();
        boolean handled = false;
        Intent intent;
        // Drains every queued start, not only GcmIntentService, so any helper service started
        // alongside it also runs before the notification check.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            if (name.equals(GcmIntentService.class.getName())) {
                assertEquals(PushLink.RECEIVE, intent.getAction());
                handled = true;
            }
            // Services are created by class name, so each queued component must be a Service
            // subclass on the test classpath.
            Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create().startCommand(0, ++startId);
        }
        assertTrue("GcmBroadcastReceiver started GcmIntentService", handled);
        // The message is built when waitFor is called, so the list it quotes is from before the
        // wait.
        waitFor("a notification showing \"" + expectedText + "\" (shown: " + notificationTexts() + ")",
                () -> notificationTexts().stream().anyMatch(t -> t.contains(expectedText)));
    }

    @Test
    public void registersAndShowsEachKindOfPush() throws Exception {
        // An empty string, the default, means the app has not registered yet.
        waitFor("the push registration", () -> !Prefs.getString("gcm_reg_id", "").isEmpty());
        String regId = Prefs.getString("gcm_reg_id", "");
        RegionInfo self = number(SELF);
        RegionInfo friend = number(FRIEND);
        GlobalizedNumber friendNumber = new GlobalizedNumber("us", FRIEND);
        // A chatroom this phone already belongs to, with the friend in it.
        Conversation.forParticipants(new GlobalizedNumber[]{friendNumber}, "room1");

        // Each call clears the poster first. The expected words are only matched as substrings,
        // for example "joined" for a friend-joined notice.
        push(regId, Notices.missedChat(friend, self, 1), "New message from");
        push(regId, Notices.missedCall(friend, self), "Missed Zenviro call from");
        push(regId, Notices.friendJoined(number("6502530002"), "Bob", self), "joined");
        push(regId, Notices.chatroomInvite(friend, "Carol", "room1", "Hiking", 1, true), "Carol invited you");
        push(regId, Notices.chatroomMissedChat(friend, "room1"), "New message from");
        push(regId, Notices.chatroomMissedCall(number("6502530003"), "room1"), "Missed Zenviro call from");
        push(regId, Notices.systemMessage("Maintenance at 2 am"), "Maintenance at 2 am");
    }

    @Test
    public void pushesNotForThisPhoneShowNothing() throws Exception {
        waitFor("the push registration", () -> !Prefs.getString("gcm_reg_id", "").isEmpty());
        String regId = Prefs.getString("gcm_reg_id", "");
        NotificationPoster.clear();
        // A missed call meant for another number, a friend-joined about this phone itself, and a broadcast with no
        // data (the push service's own messages) are handled without a notification.
        server.push().send(regId, Notices.data(Notices.missedCall(number(FRIEND), number("6502530009"))));
        server.push().send(regId, Notices.data(Notices.friendJoined(number(SELF), "Me", number(SELF))));
        List<Intent> started = new ArrayList<>();
        // Delivery is repeated inside the wait because the two sends may arrive at different
        // times. The loop ends only once exactly two services have started.
        waitFor("the pushes to arrive", () -> {
            link.deliver();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(app).getNextStartedService()) != null) started.add(next);
            return started.size() == 2;
        });
        // A RECEIVE broadcast with no extras, sent under the app's C2D_MESSAGE permission, stands
        // for the push service's own data-less message.
        app.sendBroadcast(new Intent(PushLink.RECEIVE).setPackage(app.getPackageName()),
                app.getPackageName() + ".permission.C2D_MESSAGE");
        shadowOf(Looper.getMainLooper()).idle();
        // This may be null if nothing started; the loop below skips nulls.
        started.add(shadowOf(app).getNextStartedService());
        int handled = 0;
        for (Intent intent : started) {
            if (intent != null && intent.getComponent().getClassName().equals(GcmIntentService.class.getName())) {
                Robolectric.buildService(GcmIntentService.class, intent).create().startCommand(0, ++startId);
                handled++;
            }
        }
        assertEquals(3, handled);
        // The pause and idle give any late notification time to appear before the list is checked
        // as empty.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new ArrayList<String>(), notificationTexts());
    }
}
