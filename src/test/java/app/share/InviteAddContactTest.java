package app.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.support.v7.widget.Toolbar;

import app.chat.ContactTable;
import app.resources.ViewIds;
import com.zenviro.client.MiddleManActivity;
import com.zenviro.client.ZenviroMainActivity;
import config.Prefs;
import device.Contacts;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import mobi.normerio.lib.serverproxy.TiklService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.FriendFinder;

/**
 * "Add contact" on the SMS invite screen: the phone's contacts app (through MiddleManActivity) saves a new contact,
 * which the list shows and the friend finder looks up again.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteAddContactTest {
    private Contacts contacts;
    private FriendFinder server;
    private final List<String> served = new ArrayList<>();
    private ZenviroMainActivity main;
    private SmsShareFragment invite;

    @Before
    public void setUp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((android.telephony.TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
                .setLine1Number("6502530000");
        TiklService.initialize(app);
        Prefs.putString("region_code", "us");
        Prefs.putString("phone_number", "6502530000");
        Prefs.putBoolean("phone_number_verified", true);
        contacts = Contacts.install(RuntimeEnvironment.getApplication());
        long bob = contacts.add("Bob Baker", "650-253-0001");
        contacts.add("Carol Cole", "(650) 253-0002");
        contacts.add("Dan Dunn", "+1 650 253 0003");
        contacts.add("Eve Early", "650 253 0004");
        // Bob is already a Zenviro contact, linked to his phone contact.
        ContactTable.upsertContact("us", "6502530001", "Bob Baker", 1, bob, 0, 0, null, null);
        server = FriendFinder.start(InetAddress.getLoopbackAddress(), 0, line -> {
            synchronized (served) {
                served.add(line);
            }
        });
        // The setting the start command gives.
        PreferenceManager.getDefaultSharedPreferences(TiklService.appContext).edit()
                .putString("friend_finder_url", server.url()).commit();

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        main = Robolectric.buildActivity(ZenviroMainActivity.class, launch).setup().get();
        waitFor(() -> {
            Cursor c = ContactTable.queryZenviroContacts();
            boolean written = c.getCount() == 1;
            c.close();
            return written;
        });
        Toolbar bar = main.findViewById(ViewIds.tabs_toolbar);
        bar.getMenu().performIdentifierAction(ViewIds.tablet_ab_menu_invite, 0);
        invite = (SmsShareFragment) main.getSupportFragmentManager().findFragmentByTag("multi_share");
        assertNotNull(invite);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void addedContactIsListedAndLookedUpByTheFinder() throws Exception {
        waitFor(() -> names().size() == 3);
        invite.getToolbar().getMenu().performIdentifierAction(ViewIds.multishare_ab_menu_add_contact, 0);
        Intent middle = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MiddleManActivity.class.getName(), middle.getComponent().getClassName());
        MiddleManActivity middleMan = Robolectric.buildActivity(MiddleManActivity.class, middle).setup().get();
        Intent insert = shadowOf(middleMan).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_TYPE, insert.getType());

        // The contacts app saves the new contact and answers.
        long fay = contacts.add("Fay Fox", "650 253 0006");
        shadowOf(middleMan).receiveResult(insert, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(fay))));

        assertTrue(middleMan.isFinishing());
        waitFor(() -> names().contains("Fay Fox"));
        waitFor(() -> {
            synchronized (served) {
                return !served.isEmpty() && served.get(served.size() - 1).contains(": 5 numbers");
            }
        });
    }

    /** The names the list shows, in order. */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        Cursor c = invite.adapter.getCursor();
        if (c == null || c.isClosed()) return names;
        for (int i = 0; i < invite.adapter.getCount(); i++) {
            c.moveToPosition(i);
            names.add(c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)));
        }
        return names;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
