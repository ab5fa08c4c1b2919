/*
 * Tests the settings screen opened with the app's settings intent, on a phone set up as a verified
 * US user with a display name. Each test opens the screen through open(), so the main looper has
 * run before any view is read. The tests check the static fields and the links and Up navigation.
 * They check that reloading contacts shows a dialog and, on another thread, writes the user's own
 * contact record. They also check that the vibrate checkbox is stored in Prefs, shown again by a
 * new screen, and applied to later missed-call notifications.
 */
package com.zenviro.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import java.text.DateFormat;
import java.time.Duration;
import java.util.Locale;

import app.chat.ContactTable;
import app.resources.StringIds;
import app.resources.ViewIds;
import com.zenviro.notifications.NotificationItem;
import com.zenviro.notifications.NotificationPoster;
import com.zenviro.notifications.NotificationType;
import config.Prefs;
import mobi.normerio.lib.im.Conversation;
import mobi.normerio.lib.net.ServerConnection;
import mobi.normerio.lib.serverproxy.TiklService;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import support.IntentFactory;
import telephony.AccountSettings;
import telephony.GlobalizedNumber;
import telephony.GlobalizedNumberUtil;

/** The settings screen as the main menu opens it: every control does what its code says. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private Application app;

    @Before
    public void setUp() {
        // The SIM number, the stored region and number, and the verified flag are all set before
        // any activity is built.
        app = TestPhone.verified("6502530000");
        AccountSettings.INSTANCE.setDisplayName("Ann Example");
    }

    private ActivityController<SettingsActivity> open() {
        // setup() takes the activity through create, start, resume and visible. Idling then runs
        // whatever those steps posted to the main thread.
        ActivityController<SettingsActivity> c =
                Robolectric.buildActivity(SettingsActivity.class, IntentFactory.settingsIntent(app)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    @Test
    public void linksFieldsAndUpDoWhatTheyShow() {
        // Static and read when the screen is built, so it must be set before open().
        ServerConnection.lastKeepAliveTime = 1700000000000L;
        SettingsActivity settings = open().get();

        // the Zenviro flavor hides the share item
        assertEquals(View.GONE, settings.findViewById(ViewIds.zenviro_settings_zenviro_ad).getVisibility());
        assertEquals("1.0", ((TextView) settings.findViewById(ViewIds.zenviro_settings_version_field)).getText().toString());
        // the time of the server's last keep-alive answer
        String shown = ((TextView) settings.findViewById(ViewIds.zenviro_settings_server_time_field)).getText().toString();
        // The field is expected to use the US locale with a short date and a medium time.
        assertEquals(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM, new Locale("en", "US"))
                .format(1700000000000L), shown);

        settings.findViewById(ViewIds.zenviro_settings_terms_of_service_button).performClick();
        // Each call removes the intent it returns, so this is the intent from the terms button.
        Intent terms = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(Uri.parse("http://vendor-f.example/tos"), terms.getData());

        // Up (the action bar's home item) goes back to the main screen
        assertTrue(shadowOf(settings).clickMenuItem(android.R.id.home));
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(ZenviroMainActivity.class.getName(), main.getComponent().getClassName());
        // CLEAR_TOP makes the main screen come back in place of a new copy on top.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void reloadContactsTellsSoAndRunsTheFriendFinder() throws Exception {
        SettingsActivity settings = open().get();
        // The user's own number has no entry before the click, so a later entry can only come from
        // the reload.
        assertNull(ContactTable.findCountryCode("6502530000"));
        settings.findViewById(ViewIds.zenviro_settings_reload_contacts_button).performClick();

        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(shown);
        assertTrue(shown.isShowing());
        assertEquals(app.getString(StringIds.refresh_contacts), shadowOf(shown).getTitle().toString());

        // the friend finder's pass starts with the user's own record in the contact table
        long until = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        boolean found = false;
        while (!found && System.nanoTime() < until) {
            found = "us".equals(ContactTable.findCountryCode("6502530000"));
            if (!found) Thread.sleep(50);
        }
        assertTrue(found);
    }

    private Notification missedCallFrom(String number) throws Exception {
        GlobalizedNumber caller = GlobalizedNumberUtil.create("us", number);
        Conversation chat = Conversation.forContact(caller);
        // Enqueues a missed-call item with a count of 1 for a new caller. Idling then lets the
        // poster run on the main thread.
        NotificationPoster.enqueue(new NotificationItem(caller, chat.getChatHash(),
                app.getString(StringIds.did_not_answer_call), NotificationType.MISSED_CALL, 1, null));
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager nm = (NotificationManager) TiklService.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // a chat's notification is posted under its chat hash
        Notification posted = shadowOf(nm).getNotification(chat.getChatHash(), chat.getChatHash().hashCode());
        assertNotNull(posted);
        return posted;
    }

    @Test
    public void vibrateIsKeptAndUsedByTheNotifications() throws Exception {
        ActivityController<SettingsActivity> first = open();
        CheckBox vibrate = first.get().findViewById(ViewIds.vibrate_setting);
        assertTrue(vibrate.isChecked()); // on unless turned off
        Notification with = missedCallFrom("6502530001");
        // The Android vibrate pattern: a 0 ms delay, then 250 ms on, 250 ms off and 250 ms on.
        assertArrayEquals(new long[] {0, 250, 250, 250}, with.vibrate);

        vibrate.performClick();
        // The click both unchecks the box and stores false, read here with a default of true.
        assertEquals(false, Prefs.getBoolean2("vibrate", true));
        // The first screen is destroyed, so the next one can only take its state from Prefs.
        first.pause().stop().destroy();

        // a new settings screen shows what was stored
        CheckBox again = open().get().findViewById(ViewIds.vibrate_setting);
        assertEquals(false, again.isChecked());

        // the next alert (the earlier one seen, and past the 7 s between tones) no longer vibrates
        NotificationPoster.clear();
        Thread.sleep(7100);
        Notification without = missedCallFrom("6502530002");
        // No vibrate pattern is set on the notification once the preference is off.
        assertNull(without.vibrate);
    }
}
