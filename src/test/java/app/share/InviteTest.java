/*
 * Exercises SmsShareFragment, the invite list opened from the main screen's toolbar, over a phone
 * with four contacts, one of which is already an app contact in ContactTable. Helpers read the
 * shown names from the adapter's cursor, bind rows through the adapter, type into the search box,
 * press Done and reduce the SENDTO intent's address list to digit strings. phoneWithContacts and
 * openInvite are static so InviteAddContactTest can build the same screen. openInvite must run
 * after phoneWithContacts, because it waits for exactly one app contact row.
 */
package app.share;

import static com.zenviro.client.TestPhone.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import app.chat.ContactTable;
import app.resources.StringIds;
import app.resources.ViewIds;
import com.zenviro.client.TestPhone;
import com.zenviro.client.ZenviroMainActivity;
import config.StoreLinks;
import device.Contacts;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The SMS invite screen, opened from the main menu's Invite: the phone's contacts that aren't Zenviro contacts yet,
 * the search, the selection and the SMS composer it hands the chosen numbers to.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {
    private Contacts contacts;
    private ZenviroMainActivity main;
    private SmsShareFragment invite;

    @Before
    public void setUp() throws Exception {
        contacts = phoneWithContacts();
        invite = openInvite();
        // The main activity is taken from the fragment, so the string lookups below use the
        // activity that hosts the list.
        main = (ZenviroMainActivity) invite.getActivity();
    }

    /** A verified phone with Bob, already a Zenviro contact linked to his phone contact, Carol, Dan and Eve. */
    static Contacts phoneWithContacts() throws Exception {
        // TestPhone.verified gives the application context for a phone already verified with that
        // number, and the contacts provider is installed on it.
        Contacts contacts = Contacts.install(TestPhone.verified("6502530000"));
        long bob = contacts.add("Bob Baker", "650-253-0001");
        contacts.add("Carol Cole", "(650) 253-0002");
        contacts.add("Dan Dunn", "+1 650 253 0003");
        contacts.add("Eve Early", "650 253 0004");
        // The fourth argument, 1, flags the row as an app contact, and the provider id links it to
        // the phone contact. That link is what keeps this contact out of the invite list.
        ContactTable.upsertContact("us", "6502530001", "Bob Baker", 1, bob, 0, 0, null, null);
        return contacts;
    }

    /** The main screen, once Bob's row is written, then Invite from its menu. */
    static SmsShareFragment openInvite() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start and resume.
        ZenviroMainActivity main = Robolectric.buildActivity(ZenviroMainActivity.class, launch).setup().get();
        // Waits until ContactTable holds exactly one app contact, so the invite list is built with
        // the 0001 row already in place.
        waitFor(() -> {
            Cursor c = ContactTable.queryZenviroContacts();
            boolean written = c.getCount() == 1;
            c.close();
            return written;
        });
        Toolbar bar = main.findViewById(ViewIds.tabs_toolbar);
        // Invite is triggered through the toolbar menu, as a user tap would; it adds the fragment
        // under the "multi_share" tag.
        bar.getMenu().performIdentifierAction(ViewIds.tablet_ab_menu_invite, 0);
        SmsShareFragment invite = (SmsShareFragment) main.getSupportFragmentManager().findFragmentByTag("multi_share");
        assertNotNull(invite);
        return invite;
    }

    @Test
    public void listsFiltersAndSendsTheChosenNumbers() throws Exception {
        // The three non-app contacts come back in name order.
        waitFor(() -> names(invite).size() == 3);
        assertEquals(Arrays.asList("Carol Cole", "Dan Dunn", "Eve Early"), names(invite));

        // A lowercase query matching only one capitalized name shows that the filter ignores case.
        search("da");
        waitFor(() -> names(invite).size() == 1);
        assertEquals(Arrays.asList("Dan Dunn"), names(invite));
        // Clearing the query brings all three rows back.
        search("");
        waitFor(() -> names(invite).size() == 3);

        // Nothing chosen: Done shows the toast and opens no composer.
        done();
        // With nothing selected, Done only shows this toast.
        assertEquals("Can't send SMS to an empty group", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // A tap on a row checks it.
        row(0).performClick();
        // Row 0 is the 0002 contact, so the composer gets just that number.
        done();
        Intent sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals(set("6502530002"), recipients(sms));
        // The body is the invite string followed directly by the download link.
        assertEquals(main.getString(StringIds.install_this_cool_app) + StoreLinks.DOWNLOAD_SS_URL,
                sms.getStringExtra("sms_body"));

        // Select all, then leave Dan out.
        row(0).performClick();
        // The earlier row 0 tap is undone first. Select all then checks the three rows, and the
        // checkbox on row 1 clears the 0003 contact.
        invite.getView().findViewById(ViewIds.multi_share_all_button).performClick();
        row(1).findViewById(ViewIds.contact_entry_checkbox).performClick();
        // The preview button also starts the composer. Traced: 0002 and 0004 remain selected.
        invite.getView().findViewById(ViewIds.multi_share_preview_button).performClick();
        sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(set("6502530002", "6502530004"), recipients(sms));
    }

    /** Ann and Ben, added one after the other (ids n and n+1), with numbers whose hashes differ by 37: Ben's row sends to Ben. */
    @Test
    public void aContactsRowSendsToItsOwnNumber() throws Exception {
        // This contact is added after the fixture's four, so it gets the next provider id.
        long ann = contacts.add("Ann Ames", "650 253 0029");
        // The two new contacts must have consecutive ids, which is the condition the test's
        // description depends on.
        assertEquals(ann + 1, contacts.add("Ben Bell", "650 253 0013"));
        waitFor(() -> names(invite).size() == 5);
        assertEquals(Arrays.asList("Ann Ames", "Ben Bell", "Carol Cole", "Dan Dunn", "Eve Early"), names(invite));

        // After name sorting, row 1 is the 0013 contact, not the one added first.
        row(1).performClick();
        done();
        Intent sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The composer must get 0013, the number of the row that was tapped.
        assertEquals(set("6502530013"), recipients(sms));
    }

    @Test
    public void aContactWhoBecomesAZenviroContactLeavesTheList() throws Exception {
        waitFor(() -> names(invite).size() == 3);
        // Row 0 is the 0002 contact, and its provider _ID is read from the adapter's cursor.
        Cursor c = invite.adapter.getCursor();
        c.moveToPosition(0);
        long carol = c.getLong(c.getColumnIndex(ContactsContract.Contacts._ID));
        // Flagging it as an app contact linked to that id has to remove it from the list without a
        // reopen.
        ContactTable.upsertContact("us", "6502530002", "Carol Cole", 1, carol, 0, 0, null, null);
        waitFor(() -> names(invite).equals(Arrays.asList("Dan Dunn", "Eve Early")));
        // Clearing the flag has to bring it back, for three rows again.
        ContactTable.upsertContact("us", "6502530002", "Carol Cole", 0, carol, 0, 0, null, null);
        waitFor(() -> names(invite).size() == 3);
    }

    /** The names the invite list shows, in order. */
    static List<String> names(SmsShareFragment invite) {
        // Returns an empty list while the adapter has no cursor or a closed one, as can happen
        // before a load or after a swap. The count comes from the adapter, not the cursor.
        List<String> names = new ArrayList<>();
        Cursor c = invite.adapter.getCursor();
        if (c == null || c.isClosed()) return names;
        for (int i = 0; i < invite.adapter.getCount(); i++) {
            c.moveToPosition(i);
            names.add(c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)));
        }
        return names;
    }

    /** The list's row at that position, as the list binds it. */
    private View row(int position) {
        // Binds a fresh view with a null convertView, so clicks go through the listeners the
        // adapter sets while binding.
        ListView list = invite.getView().findViewById(ViewIds.multi_share_contact_list);
        return invite.adapter.getView(position, null, list);
    }

    private void search(String text) {
        ((EditText) invite.getView().findViewById(ViewIds.zenviro_search_edittext)).setText(text);
    }

    private void done() {
        // Idling the main looper lets the toast or the started activity appear before the caller
        // checks.
        invite.getToolbar().getMenu().performIdentifierAction(ViewIds.multishare_ab_menu_done, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Set<String> recipients(Intent sms) {
        Set<String> numbers = new HashSet<>();
        // The scheme-specific part of the data URI holds the addresses separated by ';'. Each one
        // is cut down to its digits, so "(650) 253-0002" becomes 6502530002, and empty results are
        // skipped.
        for (String address : sms.getData().getSchemeSpecificPart().split(";")) {
            String digits = address.replaceAll("[^0-9]", "");
            if (!digits.isEmpty()) numbers.add(digits);
        }
        return numbers;
    }

    /**
     * A set, because the tests compare recipients without caring about their order.
     */
    private static Set<String> set(String... numbers) {
        return new HashSet<>(Arrays.asList(numbers));
    }

}
