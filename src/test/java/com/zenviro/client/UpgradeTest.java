package com.zenviro.client;

import static com.zenviro.client.TestPhone.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.TabHost;

import config.Prefs;
import mobi.normerio.lib.serverproxy.TiklService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The upgrade check of a new version (ZenviroMainActivity.checkVersionUpgrade / checkCountryCode) for a verified
 * user whose number an earlier version never stored: the number is taken from the line, or setup asks for it.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {

    @Test
    public void upgradeOfAVerifiedUserWithoutStoredNumberTakesTheLineNumberOrOpensSetup() {
        Application app = RuntimeEnvironment.getApplication();
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setLine1Number(null);
        TiklService.initialize(app);
        Prefs.putBoolean("phone_number_verified", true);
        Prefs.putInt("last_known_version", 0);

        // no number stored and none on the line: setup asks for it
        ActivityController<ZenviroMainActivity> first = launch();
        assertTrue(first.get().isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SetupActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(Prefs.hasPhoneNumber());

        // the next version on a phone whose line gives the number: it is stored and the main screen opens
        Prefs.putInt("last_known_version", 0);
        shadowOf(phone).setLine1Number("6502530000");
        ActivityController<ZenviroMainActivity> second = launch();
        assertFalse(second.get().isFinishing());
        assertEquals("6502530000", Prefs.getString("phone_number", null));
        assertEquals("us", Prefs.getString("region_code", null));
        TabHost tabs = second.get().findViewById(android.R.id.tabhost);
        assertEquals("recentTalks", tabs.getCurrentTabTag());
    }
}
