/*
 * Runs ContactManager's friend finder against a loopback FriendFinder server that each test starts
 * fresh. setUp marks the phone as verified, installs a contacts provider and points the
 * friend_finder_url preference at that server, and this has to happen before any test calls
 * forceStart. Each test then registers numbers as country code and digits joined by '#', adds
 * phone contacts and starts the finder. The lookup finishes on other threads, so the test polls
 * ContactTable and the server's served lines instead of checking right away.
 */
package app.chat.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import app.chat.ContactTable;
import app.chat.CursorUtil;
import device.Contacts;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import mobi.normerio.lib.serverproxy.TiklService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.FriendFinder;
import telephony.GlobalizedNumber;
import com.zenviro.client.TestPhone;

/**
 * The friend finder as the app runs it: ContactManager hashes the phone's contacts, posts them in batches to the
 * friend-finder server (the stand-in, with its registered numbers) and writes the matches as Zenviro contacts.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendFinderTest {
    /**
     * Recreated in setUp on an OS-chosen port and stopped in tearDown, so no registration carries
     * over from one test to the next.
     */
    private FriendFinder server;
    /**
     * Gets the lines the server reports, which is one per post it answers, as the size checks
     * assume. The server's callback adds to it on its own thread, so every read and write holds
     * the list's monitor.
     */
    private final List<String> served = new ArrayList<>();
    private Contacts contacts;

    @Before
    public void setUp() throws Exception {
        TestPhone.verified("6502530000");
        contacts = Contacts.install(RuntimeEnvironment.getApplication());
        // Port 0 lets the OS pick a free port; server.url() then gives the address that the
        // preference below stores.
        server = FriendFinder.start(InetAddress.getLoopbackAddress(), 0, line -> {
            synchronized (served) {
                served.add(line);
            }
        });
        // The setting the start command gives (the app's own preferences object).
        ContactManager.INSTANCE.prefs.edit().putString("friend_finder_url", server.url()).commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void registeredContactsBecomeZenviroContacts() throws Exception {
        // The account's own number is registered too, but it is not a phone contact, so it is
        // never posted and never counted as a match.
        server.register("us#6502530000");
        server.register("us#6502530001");
        // The dashed and bracketed spellings have to normalize to plain digits, or the
        // us/6502530001 lookups below would find nothing.
        contacts.add("Bob Baker", "650-253-0001");
        contacts.add("Carol Cole", "(650) 253-0002");

        // forceStart returns before the lookup ends, so the result is awaited by polling.
        ContactManager.INSTANCE.forceStart();

        Cursor bob = waitForContact(new GlobalizedNumber("us", "6502530001"));
        assertEquals(1, CursorUtil.getIntColumn(bob, "is_zenviro"));
        assertEquals("Bob Baker", CursorUtil.getStringColumn(bob, "name"));
        // This is the provider's id for the first contact added in this fresh provider, so the row
        // is linked to its phone contact.
        assertEquals(1, CursorUtil.getIntColumn(bob, "android_contact_id"));
        bob.close();
        Cursor carol = ContactTable.queryContactByNumber(new GlobalizedNumber("us", "6502530002"));
        // 0002 is not registered on the server, so no row is written for it.
        assertFalse(carol.moveToFirst());
        carol.close();
        // isKnownNumber takes the same "cc#digits" key that the server registration uses.
        assertTrue(ContactManager.INSTANCE.isKnownNumber("us#6502530001"));
        synchronized (served) {
            assertEquals(1, served.size());
            // Traced: two phone numbers are posted in one request, only 0001 is registered, so the
            // one served line reads "2 numbers, 1 registered [us#6502530001]".
            assertTrue(served.get(0), served.get(0).contains("2 numbers, 1 registered [us#6502530001]"));
        }
    }

    @Test
    public void manyContactsGoInBatchesOf100() throws Exception {
        server.register("us#6502539149");
        // 150 contacts get numbers 6502539000 through 6502539149. The registered 9149 is the last
        // one (i = 149), so it only matches in the second batch.
        for (int i = 0; i < 150; i++) {
            contacts.add("Person " + i, "650 253 " + (9000 + i));
        }

        ContactManager.INSTANCE.forceStart();

        // Finding 9149 proves that the second batch, which holds the 50 numbers after the first
        // 100, was answered.
        Cursor found = waitForContact(new GlobalizedNumber("us", "6502539149"));
        assertEquals(1, CursorUtil.getIntColumn(found, "is_zenviro"));
        found.close();
        // The second batch is posted after the first is answered.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            // The served line may be recorded after the contact row is visible, so the loop waits
            // up to 20 s for the second line.
            synchronized (served) {
                if (served.size() >= 2) break;
            }
        }
        synchronized (served) {
            // It has to be exactly two posts: 150 numbers split as 100 and then 50.
            assertEquals(served.toString(), 2, served.size());
            assertTrue(served.toString(), served.get(0).contains(": 100 numbers"));
            assertTrue(served.toString(), served.get(1).contains(": 50 numbers"));
        }
    }

    @Test
    public void unansweredBatchStaysPendingWithoutNoFriendBroadcast() throws Exception {
        // This is a one-element array so the anonymous receiver can change the count.
        final int[] noFriend = {0};
        // Counts every no-friend broadcast delivered to the app context while this test runs.
        TiklService.appContext.registerReceiver(new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                noFriend[0]++;
            }
        }, new android.content.IntentFilter("com.zenviro.noFriend"));
        // Nothing listens there: the post fails.
        ContactManager.INSTANCE.prefs.edit().putString("friend_finder_url", "http://127.0.0.1:1/friendfinder").commit();
        // A single contact is added, so the pending batch list should hold exactly one entry.
        contacts.add("Gina Gale", "650 253 0007");

        ContactManager.INSTANCE.forceStart();

        // Waits up to 100 × 50 ms for the batch list to exist and hold one entry. The null check
        // covers the time before forceStart's work has created it.
        for (int i = 0; i < 100 && !(ContactManager.INSTANCE.batches != null && ContactManager.INSTANCE.batches.size() == 1); i++) {
            Thread.sleep(50);
        }
        // The extra wait lets the failed post finish, and idling the main looper then delivers any
        // broadcast it would have sent.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // The failed batch stays queued rather than being dropped.
        assertEquals(1, ContactManager.INSTANCE.batches.size());
        // A failed post must not be treated as an answer with no friends.
        assertEquals(0, noFriend[0]);
        Cursor gina = ContactTable.queryContactByNumber(new GlobalizedNumber("us", "6502530007"));
        assertFalse(gina.moveToFirst());
        gina.close();
    }

    /**
     * Tries up to 100 times at 50 ms intervals, about 5 s. It returns an open cursor positioned on
     * the first row, which the caller must close. Cursors that come back empty are closed here.
     */
    private static Cursor waitForContact(GlobalizedNumber number) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Cursor c = ContactTable.queryContactByNumber(number);
            if (c.moveToFirst()) return c;
            c.close();
            Thread.sleep(50);
        }
        throw new AssertionError("no contact " + number);
    }
}
