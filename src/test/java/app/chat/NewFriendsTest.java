package app.chat;

import static com.zenviro.client.TestPhone.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.chat.tasks.ContactManager;
import app.resources.ViewIds;
import com.zenviro.client.TestPhone;
import com.zenviro.client.ZenviroMainActivity;
import device.Contacts;
import java.util.ArrayList;
import java.util.List;
import device.Tabs;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import telephony.GlobalizedNumber;

/**
 * The new-friends badge: a friend who joins (the friend-joined push's steps) is counted on the main screen's tab until
 * the user has seen it; friends who joined more than a week ago are not new.
 */
@RunWith(RobolectricTestRunner.class)
// The tabs as a phone has them (the device stand-in's): the tab indicators are in the TabWidget.
@Config(shadows = {Tabs.Host.class, Tabs.Spec.class})
public class NewFriendsTest {

    @Before
    public void setUp() throws Exception {
        TestPhone.verified("6502530000");
        Contacts.install(RuntimeEnvironment.getApplication()).add("Bob Baker", "650-253-0001");
    }

    @Test
    public void joinedFriendIsCountedOnTheTabUntilSeen() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<ZenviroMainActivity> main = Robolectric.buildActivity(ZenviroMainActivity.class, launch).setup();
        TextView badge = (TextView) ((ViewGroup) main.get().findViewById(android.R.id.tabs)).getChildAt(0)
                .findViewById(ViewIds.redNotification);

        // What the friend-joined push does (GcmIntentService.handleFriendJoined).
        GlobalizedNumber bob = new GlobalizedNumber("us", "6502530001");
        ContactManager.INSTANCE.addSuggestion(bob, true);
        NewFriends.addNewFriend(bob, null);

        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", badge.getText().toString());

        // Leaving the main screen: the user has seen the count.
        main.pause().stop();
        main.restart().resume();
        waitFor(() -> badge.getVisibility() != View.VISIBLE);
        Cursor c = NewFriends.queryNewFriends();
        assertTrue(names(c).contains("Bob Baker"));
        c.moveToPosition(-1);
        assertEquals(0, NewFriends.countUnseen(c));
        c.close();
    }

    @Test
    public void friendsWhoJoinedOverAWeekAgoAreNotNew() throws Exception {
        ContactTable.upsertContact("us", "6502530002", "Carol Cole", 1, 0, 0, 0, null, null);
        ContactTable.upsertContact("us", "6502530003", "Dan Dunn", 1, 0, 0, 0, null, null);
        // The contact rows are written on the database's queue: the friend is added once Carol's row is there.
        waitFor(() -> {
            Cursor row = ContactTable.queryContactByNumber(new GlobalizedNumber("us", "6502530002"));
            boolean found = row != null && row.moveToFirst();
            if (row != null) row.close();
            return found;
        });
        final boolean[] written = {false};
        NewFriends.addNewFriend(new GlobalizedNumber("us", "6502530002"), () -> written[0] = true);
        waitFor(() -> written[0]);
        ContentValues old = new ContentValues();
        old.put("_id", 16502530003L);
        old.put("time_joined", System.currentTimeMillis() - 8 * 24 * 3600 * 1000L);
        WriteDatabase.INSTANCE.getWritableDb().insert("new_friends", null, old);

        Cursor c = NewFriends.queryNewFriends();
        List<String> names = names(c);
        assertTrue(names.contains("Carol Cole"));
        assertFalse(names.contains("Dan Dunn"));
        c.close();

        // Joining again updates the friend's row rather than failing on the existing one.
        long before = joined(16502530002L);
        Thread.sleep(5);
        written[0] = false;
        NewFriends.addNewFriend(new GlobalizedNumber("us", "6502530002"), () -> written[0] = true);
        waitFor(() -> written[0]);
        assertTrue(joined(16502530002L) > before);
    }

    private static List<String> names(Cursor c) {
        List<String> names = new ArrayList<>();
        while (c.moveToNext()) names.add(c.getString(c.getColumnIndex("name")));
        return names;
    }

    private static long joined(long id) {
        Cursor c = WriteDatabase.INSTANCE.getWritableDb().rawQuery("select time_joined from new_friends where _id = ?",
                new String[]{String.valueOf(id)});
        long time = c.moveToFirst() ? c.getLong(0) : -1;
        c.close();
        return time;
    }

}
