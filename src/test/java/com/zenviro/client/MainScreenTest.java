/*
 * Checks the main screen of a verified number under Robolectric. Toolbar menu items start the
 * settings activity or show the profile and invite fragments. A first run broadcasts exactly one
 * home-screen shortcut request, the selected tab survives recreation, and volume keys move the
 * music stream. Every test launches through the local launch method after setUp has stored the
 * verified number, and that method empties the queue of started activities, so later checks see
 * only what the test itself triggers.
 */
package com.zenviro.client;

import static com.zenviro.client.TestPhone.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.widget.TabHost;

import java.util.ArrayList;
import java.util.List;

import app.flavor.AppFlavor;
import app.resources.DrawableIds;
import app.resources.ViewIds;
import app.share.SmsShareFragment;
import config.Prefs;
import mobi.normerio.lib.serverproxy.TiklService;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The main screen of a verified user: its menu, first-run shortcut, upgrade check, state and volume keys. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The Application returned by TestPhone.verified; its shadow records the activities started
     * and broadcasts sent, which the tests read back.
     */
    private Application app;

    @Before
    public void setUp() {
        app = TestPhone.verified("6502530000");
    }

    private ActivityController<ZenviroMainActivity> launch() {
        ActivityController<ZenviroMainActivity> c = TestPhone.launch();
        // getNextStartedActivity removes the intent it returns, so this loop drains everything the
        // launch itself started.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // only what the test does next counts
        }
        return c;
    }

    private static void clickMenu(ZenviroMainActivity main, int id) {
        Toolbar bar = main.findViewById(ViewIds.tabs_toolbar);
        // The item must exist in the toolbar's menu first; otherwise performIdentifierAction would
        // do nothing and the test would fail later, at a less clear point.
        assertNotNull(bar.getMenu().findItem(id));
        bar.getMenu().performIdentifierAction(id, 0);
        idle();
    }

    @Test
    public void menuItemsOpenTheirScreens() {
        ZenviroMainActivity main = launch().get();

        clickMenu(main, ViewIds.tablet_ab_menu_settings);
        // Settings is its own activity, so it shows up as the next started intent, while profile
        // and invite are fragments found by their tags.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());

        clickMenu(main, ViewIds.tablet_ab_menu_myprofile);
        Fragment profile = main.getSupportFragmentManager().findFragmentByTag("ProfileEditFragment");
        assertTrue(profile instanceof profile.avatar.ProfileFragment);
        assertTrue(profile.isVisible());
        // Back takes the profile off again and leaves the main screen as it was
        main.onBackPressed();
        idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("ProfileEditFragment"));
        assertFalse(main.isFinishing());

        clickMenu(main, ViewIds.tablet_ab_menu_invite);
        Fragment invite = main.getSupportFragmentManager().findFragmentByTag("multi_share");
        assertTrue(invite instanceof SmsShareFragment);
        assertTrue(invite.isVisible());
    }

    private List<Intent> shortcutRequests() {
        List<Intent> found = new ArrayList<>();
        // getBroadcastIntents keeps every broadcast since the test began, so this count is
        // cumulative: after the first launch it stays 1 unless a later launch adds another
        // request.
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if ("com.android.launcher.action.INSTALL_SHORTCUT".equals(i.getAction())) found.add(i);
        }
        return found;
    }

    @Test
    public void firstRunAsksTheHomeScreenForOneShortcut() {
        // an install that was never started before
        Prefs.putInt("last_known_version", 0);
        Prefs.putBoolean("NEED_TO_INSTALL_SHORTCUT", true);
        launch();
        List<Intent> asked = shortcutRequests();
        assertEquals(1, asked.size());
        Intent request = asked.get(0);
        // The one request must carry the flavor's label as its name, an intent that opens the main
        // activity, and the icon given by its full resource name compared as text.
        assertEquals(app.getString(AppFlavor.zapvoiceLayoutId), request.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Intent opens = request.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(ZenviroMainActivity.class.getName(), opens.getComponent().getClassName());
        Intent.ShortcutIconResource icon = request.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
        assertEquals(app.getResources().getResourceName(DrawableIds.zenviro_icon), icon.resourceName);

        // the next start does not ask again
        launch();
        assertEquals(1, shortcutRequests().size());

        // an update over an earlier version (which had its shortcut) does not ask either, and clears the flag
        Prefs.putBoolean("NEED_TO_INSTALL_SHORTCUT", true);
        // Version 1 stands for an update over an earlier install; the flag is then read back with
        // true as its fallback and must come back false.
        Prefs.putInt("last_known_version", 1);
        launch();
        assertEquals(1, shortcutRequests().size());
        assertFalse(Prefs.getBoolean2("NEED_TO_INSTALL_SHORTCUT", true));
    }

    @Test
    public void recreatedScreenGetsBackItsTab() {
        ActivityController<ZenviroMainActivity> c = launch();
        Bundle saved = new Bundle();
        // Fills the bundle as Android does before it destroys an activity; the default tab saved
        // under "tab" is "recentTalks".
        c.saveInstanceState(saved);
        // what onCreate restores on recreation is what was saved
        assertEquals("recentTalks", saved.getString("tab"));

        // recreate rebuilds the activity from the saved state; idle lets the rebuilt tabs settle
        // before the current tag is read.
        c.recreate();
        idle();
        TabHost tabs = c.get().findViewById(android.R.id.tabhost);
        assertEquals("recentTalks", tabs.getCurrentTabTag());
    }

    @Test
    public void volumeKeysMoveTheMusicStream() {
        ZenviroMainActivity main = launch().get();
        AudioManager audio = (AudioManager) TiklService.appContext.getSystemService(Context.AUDIO_SERVICE);
        // Starts at 5 so both directions have room: one press up gives 6, then two presses down
        // give 4.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);

        // Only the key-down must report itself consumed; the key-up is sent to complete each
        // press.
        assertTrue(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        for (int i = 0; i < 2; i++) {
            assertTrue(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
            main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN));
        }
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
