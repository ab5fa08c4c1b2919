/*
 * Checks when the main screen answers the friend finder's no-friend broadcast with a share dialog.
 * setUp fakes the telephony line number, initializes TiklService, stores a verified us account in
 * Prefs, installs a single phone contact and points friend_finder_url at a loopback FriendFinder
 * on which only the account's own number is registered, so the finder matches nobody. The first
 * test only launches the main screen and waits for the dialog, then follows its OK button. The
 * second switches the country code to "in", sets the passive provider's last known location and
 * sends the broadcast by hand, once from inside the promo area and once from outside it.
 */
package app.chat.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.app.AlertDialog;
import android.widget.TextView;

import com.zenviro.client.ZenviroMainActivity;
import config.Prefs;
import device.Contacts;
import java.net.InetAddress;
import mobi.normerio.lib.serverproxy.TiklService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import server.FriendFinder;
import telephony.AccountSettings;

/**
 * No contact is a registered user: the friend finder's no-friend broadcast opens the share dialog on the main screen,
 * unless the account is eligible for the region promo (an Indian number near Chennai, Delhi or Chicago).
 */
@RunWith(RobolectricTestRunner.class)
public class NoFriendTest {
    /**
     * This is a fresh server per test, stopped in tearDown.
     */
    private FriendFinder server;

    @Before
    public void setUp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The line number is faked on the shadowed TelephonyManager so that the app reads the same
        // number that Prefs stores.
        shadowOf((android.telephony.TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
                .setLine1Number("6502530000");
        TiklService.initialize(app);
        Prefs.putString("phone_number", "6502530000");
        AccountSettings.INSTANCE.setCountryCode("us");
        Prefs.putBoolean("phone_number_verified", true);
        Contacts.install(RuntimeEnvironment.getApplication()).add("Carol Cole", "(650) 253-0002");
        // The callback ignores served lines, since these tests only look at the UI.
        server = FriendFinder.start(InetAddress.getLoopbackAddress(), 0, line -> { });
        // Only the account's own number is registered; the 0002 contact is not, so a lookup finds
        // zero registered contacts.
        server.register("us#6502530000");
        ContactManager.INSTANCE.prefs.edit().putString("friend_finder_url", server.url()).commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void noRegisteredContactOpensTheShareDialog() throws Exception {
        ZenviroMainActivity main = launch();

        // Waits up to 2 s for a showing AlertDialog; null means none appeared.
        AlertDialog dialog = waitForDialog();
        assertNotNull("no share dialog", dialog);
        TextView message = dialog.findViewById(android.R.id.message);
        // The message has to be the zapfirstuserdialog string, which tells this dialog apart from
        // any other AlertDialog.
        assertEquals(main.getString(app.resources.StringIds.zapfirstuserdialog), message.getText().toString());

        // OK shares: either the in-app SMS invite screen or the system's share chooser.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the click handler's posted work before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The next started activity, if any, would be the chooser; it is null if the in-app invite
        // fragment opened instead.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        boolean invite = main.getSupportFragmentManager().findFragmentByTag("multi_share") != null;
        // Either outcome passes: the multi_share fragment is present, or a chooser intent was
        // started.
        assertTrue(invite || (chooser != null && Intent.ACTION_CHOOSER.equals(chooser.getAction())));
        if (chooser != null && !invite) {
            // The chooser carries the real share intent in EXTRA_INTENT, and its text only has to
            // begin with zapsharemessage.
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(main.getString(app.resources.StringIds.zapsharemessage)));
        }
    }

    @Test
    public void nearChennaiAnIndianAccountGetsNoShareDialog() throws Exception {
        // The country code "in" is the first promo condition; the location set below decides the
        // rest.
        AccountSettings.INSTANCE.setCountryCode("in");
        LocationManager locations = (LocationManager) TiklService.appContext.getSystemService(Context.LOCATION_SERVICE);
        // The location is set on the passive provider, which is where the promo check reads the
        // last known location in this test.
        shadowOf(locations).setLastKnownLocation(LocationManager.PASSIVE_PROVIDER, place(13.05, 80.25));
        ZenviroMainActivity main = launch();

        // The broadcast is sent directly rather than waiting for the finder, so each location gets
        // exactly one delivery.
        main.sendBroadcast(new Intent("com.zenviro.noFriend"));
        // No dialog within the 2 s window is how suppression shows up.
        assertNull(waitForDialog());

        // Mumbai is outside the promo's cities.
        shadowOf(locations).setLastKnownLocation(LocationManager.PASSIVE_PROVIDER, place(19.07, 72.88));
        // Same broadcast after the location moves outside the promo cities; this time the dialog
        // has to show.
        main.sendBroadcast(new Intent("com.zenviro.noFriend"));
        assertNotNull(waitForDialog());
    }

    /**
     * Launches through the package's launch intent, so the activity gets what a launcher would
     * give it. setup() drives it through create, start and resume.
     */
    private static ZenviroMainActivity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(ZenviroMainActivity.class, launch).setup().get();
    }

    /** The share dialog once it shows (within 2 s), or null. */
    private static AlertDialog waitForDialog() throws InterruptedException {
        // 40 passes of 50 ms each make the 2 s window. Each pass idles the main looper so posted
        // dialog work can run.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            Dialog shown = ShadowDialog.getLatestDialog();
            // Only a dialog that is still showing counts, so a dismissed earlier dialog is not
            // returned.
            if (shown instanceof AlertDialog && shown.isShowing()) return (AlertDialog) shown;
        }
        return null;
    }

    /**
     * Builds a passive-provider Location with only latitude and longitude set.
     */
    private static Location place(double latitude, double longitude) {
        Location l = new Location(LocationManager.PASSIVE_PROVIDER);
        l.setLatitude(latitude);
        l.setLongitude(longitude);
        return l;
    }
}
