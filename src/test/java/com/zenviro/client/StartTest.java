/*
 * Starts the app as a phone does. Setup gives the telephony shadow a line number and initializes
 * the app's settings before each test. A fresh install finishes the main activity and starts
 * setup. A verified number keeps the main activity open on its recent-talks tab, with a settings
 * item in the toolbar. A stored setting reads back as written but never appears as plain text in
 * the underlying shared preferences file.
 */
package com.zenviro.client;

import static com.zenviro.client.TestPhone.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.TabHost;

import config.Prefs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The start as a phone does it: the application, then the main activity from the launcher intent. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @org.junit.Before
    public void setUp() {
        // The phone's own line number, as the SIM gives it.
        shadowOf((android.telephony.TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("6502530000");
        // What every activity of the app does first (BaseActivity), so that settings can be stored before the start.
        mobi.normerio.lib.serverproxy.TiklService.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void freshInstallOpensSetup() {
        Prefs.putBoolean("phone_number_verified", false);
        // launch() does not start an activity that finishes in onCreate, and only create has run
        // here.
        ActivityController<ZenviroMainActivity> c = launch();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SetupActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void verifiedNumberOpensMainScreen() {
        // The same three values that TestPhone.verified stores, written directly.
        Prefs.putString("region_code", "us");
        Prefs.putString("phone_number", "6502530000");
        Prefs.putBoolean("phone_number_verified", true);
        ZenviroMainActivity main = launch().get();
        assertFalse(main.isFinishing());
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        assertEquals("recentTalks", tabs.getCurrentTabTag());
        // The toolbar is found by walking the window's view tree.
        Toolbar bar = findToolbar(main.getWindow().getDecorView());
        assertNotNull(bar.getMenu().findItem(R.id.tablet_ab_menu_settings));
    }

    @Test
    public void settingIsStoredEncryptedAndReadBack() {
        Prefs.putString("display_name", "Ann Example");
        assertEquals("Ann Example", Prefs.getString("display_name", null));
        // The raw file is read without Prefs, so values appear as they are stored.
        java.util.Map<String, ?> raw = mobi.normerio.lib.serverproxy.TiklService.appContext
                .getSharedPreferences("xzd12bjduiakl", Context.MODE_PRIVATE).getAll();
        assertFalse(raw.isEmpty());
        assertFalse(raw.toString().contains("Ann Example"));
    }

    /**
     * Depth-first in child order, returning the first Toolbar found, or null when the tree has
     * none.
     */
    private static Toolbar findToolbar(android.view.View v) {
        if (v instanceof Toolbar) return (Toolbar) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                Toolbar t = findToolbar(g.getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }
}
