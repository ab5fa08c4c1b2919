/*
 * Follows the invite screen's add-contact menu action through MiddleManActivity and a simulated
 * contacts-app result. It then checks that the new contact shows in the invite list and that the
 * friend finder posts again. setUp reuses InviteTest's four-contact phone and its openInvite. It
 * writes friend_finder_url into the default shared preferences before the screen opens, and served
 * collects the server's lines under the list's own monitor.
 */
package app.share;

import static com.zenviro.client.TestPhone.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;

import app.resources.ViewIds;
import com.zenviro.client.MiddleManActivity;
import com.zenviro.client.TestPhone;
import device.Contacts;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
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
    /**
     * This is the provider from InviteTest.phoneWithContacts; the test adds the new contact
     * through it, as the contacts app would.
     */
    private Contacts contacts;
    private FriendFinder server;
    private final List<String> served = new ArrayList<>();
    private SmsShareFragment invite;

    @Before
    public void setUp() throws Exception {
        contacts = InviteTest.phoneWithContacts();
        server = FriendFinder.start(InetAddress.getLoopbackAddress(), 0, line -> {
            synchronized (served) {
                served.add(line);
            }
        });
        // The setting the start command gives.
        PreferenceManager.getDefaultSharedPreferences(TiklService.appContext).edit()
                .putString("friend_finder_url", server.url()).commit();
        // Opened only after the URL is written, so any finder run from then on posts to this
        // server.
        invite = InviteTest.openInvite();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void addedContactIsListedAndLookedUpByTheFinder() throws Exception {
        // Three rows means the four phone contacts minus the one already stored as an app contact.
        waitFor(() -> InviteTest.names(invite).size() == 3);
        invite.getToolbar().getMenu().performIdentifierAction(ViewIds.multishare_ab_menu_add_contact, 0);
        Intent middle = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The menu action does not open the contacts app directly; it starts MiddleManActivity.
        assertEquals(MiddleManActivity.class.getName(), middle.getComponent().getClassName());
        MiddleManActivity middleMan = Robolectric.buildActivity(MiddleManActivity.class, middle).setup().get();
        // MiddleManActivity forwards an ACTION_INSERT for the contacts content type and waits for
        // the result.
        Intent insert = shadowOf(middleMan).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_TYPE, insert.getType());

        // The contacts app saves the new contact and answers.
        long fay = contacts.add("Fay Fox", "650 253 0006");
        // The contacts app's answer is simulated: RESULT_OK with data set to the new contact's
        // URI, built from the id the provider returned.
        shadowOf(middleMan).receiveResult(insert, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(fay))));

        // MiddleManActivity finishes once it has passed the result on.
        assertTrue(middleMan.isFinishing());
        waitFor(() -> InviteTest.names(invite).contains("Fay Fox"));
        waitFor(() -> {
            synchronized (served) {
                // Only the newest served line counts. Five numbers are the four original contacts
                // plus the new one, posted again after the add.
                return !served.isEmpty() && served.get(served.size() - 1).contains(": 5 numbers");
            }
        });
    }

}
