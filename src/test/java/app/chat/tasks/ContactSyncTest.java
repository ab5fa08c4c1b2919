/*
 * Tests, under Robolectric, how edits to the phone's contacts reach the app's base_contacts rows.
 * setUp installs a fake contacts store for a verified test phone. One test adds Bob, removes him
 * and re-adds him, then polls Bob's row through waitForBob until each expected link appears.
 * Another test checks how a number under a pseudo country code is formatted for display.
 */
package app.chat.tasks;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import app.chat.ContactTable;
import app.chat.CursorUtil;
import device.Contacts;
import java.util.function.Predicate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import telephony.GlobalizedNumber;
import telephony.GlobalizedNumberUtil;
import com.zenviro.client.TestPhone;

/** Changes of the phone's contacts reach base_contacts through the ContactObserver the app registers at start. */
@RunWith(RobolectricTestRunner.class)
public class ContactSyncTest {
    private static final GlobalizedNumber BOB = new GlobalizedNumber("us", "6502530001");
    private Contacts contacts;

    @Before
    public void setUp() throws Exception {
        contacts = Contacts.install(TestPhone.verified("6502530000"));
    }

    @Test
    public void removedAndReaddedContactIsUnlinkedThenLinkedAgain() throws Exception {
        long bobId = contacts.add("Bob Baker", "650-253-0001");
        // Bob becomes a Zenviro contact (as a friend-joined push makes him), linked to his phone contact.
        ContactManager.INSTANCE.addSuggestion(BOB, false);
        // Syncing happens asynchronously, so the test polls until the row carries the
        // phone-contact id that add returned.
        waitForBob(c -> CursorUtil.getLongColumn(c, "android_contact_id") == bobId);

        contacts.remove("Bob Baker");
        // Once the contact is removed, the row stays, with android_contact_id 0, a name formatted
        // from the number and is_zenviro still 1.
        Cursor unlinked = waitForBob(c -> CursorUtil.getLongColumn(c, "android_contact_id") == 0);
        assertEquals(GlobalizedNumberUtil.formatForDisplay("us", "6502530001"), CursorUtil.getStringColumn(unlinked, "name"));
        assertEquals(1, CursorUtil.getIntColumn(unlinked, "is_zenviro"));
        unlinked.close();

        // A different name and an international number format: the row is expected to link by
        // number alone.
        long robertId = contacts.add("Robert Baker", "+1 650 253 0001");
        waitForBob(c -> CursorUtil.getLongColumn(c, "android_contact_id") == robertId).close();
    }

    /** Bob's base_contacts row once it satisfies the condition. */
    private static Cursor waitForBob(Predicate<Cursor> condition) throws InterruptedException {
        // 200 tries of 25 ms give about 5 seconds.
        for (int i = 0; i < 200; i++) {
            Cursor c = ContactTable.queryContactByNumber(BOB);
            // A matching cursor is returned still open, and the caller closes it.
            if (c.moveToFirst() && condition.test(c)) return c;
            c.close();
            Thread.sleep(25);
        }
        Cursor c = ContactTable.queryContactByNumber(BOB);
        String row = c.moveToFirst() ? android.database.DatabaseUtils.dumpCurrentRowToString(c) : "no row";
        c.close();
        throw new AssertionError("Bob's row is " + row);
    }

    @Test
    public void numberUnderAPseudoCountryCodeIsShownAsGiven() throws Exception {
        // The expected string is the number wrapped in the Unicode left-to-right embedding and
        // pop-directional marks.
        assertEquals("\u202a12345\u202c", GlobalizedNumberUtil.formatForDisplay("fb", "12345"));
    }
}
