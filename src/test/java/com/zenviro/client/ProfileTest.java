package com.zenviro.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.resources.StringIds;
import app.resources.ViewIds;
import config.Prefs;
import mobi.normerio.lib.net.ServerDiscovery;
import mobi.normerio.lib.serverproxy.TiklService;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import server.ControlServer;
import server.Server;
import telephony.AccountSettings;

/**
 * My profile, opened from the main menu: the display-name and e-mail dialogs with their checks, a change shown in
 * the profile and pushed to the (stand-in) control server in the registration.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private static Server server;
    private Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Server.start(0, 0, 0);
        System.setProperty(ServerDiscovery.SERVER_PROPERTY, server.host() + ":" + server.control().getPort());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ServerDiscovery.SERVER_PROPERTY);
        server.stop();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("6502530000");
        TiklService.initialize(app);
        Prefs.putString("region_code", "us");
        Prefs.putString("phone_number", "6502530000");
        Prefs.putBoolean("phone_number_verified", true);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long until = System.nanoTime() + Duration.ofSeconds(20).toNanos();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < until);
            Thread.sleep(50);
        }
    }

    /** The main screen (with its service, as the phone starts it), then My profile from its menu. */
    private Fragment openProfile() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ZenviroMainActivity main = Robolectric.buildActivity(ZenviroMainActivity.class, launch).setup().get();
        idle();
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            Robolectric.buildService(TiklService.class, service).create().startCommand(0, 1);
        }
        Toolbar bar = main.findViewById(ViewIds.tabs_toolbar);
        bar.getMenu().performIdentifierAction(ViewIds.tablet_ab_menu_myprofile, 0);
        idle();
        Fragment profile = main.getSupportFragmentManager().findFragmentByTag("ProfileEditFragment");
        assertNotNull(profile);
        return profile;
    }

    private static EditText findEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = findEditText(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    /** Taps the row, types into the dialog it opens and presses OK. */
    private static void edit(Fragment profile, int row, String text) {
        profile.getView().findViewById(row).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        findEditText(dialog.getWindow().getDecorView()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static String shown(Fragment profile, int field) {
        return ((TextView) profile.getView().findViewById(field)).getText().toString();
    }

    @Test
    public void nameAndEmailChangesAreShownAndReachTheServer() throws Exception {
        Fragment profile = openProfile();
        ControlServer.User[] user = new ControlServer.User[1];
        await(() -> (user[0] = server.control().user("us#6502530000")) != null && user[0].registered);

        assertTrue(!"Bea Example".equals(user[0].displayName) && !"bea@example.org".equals(user[0].email));

        edit(profile, ViewIds.zenviro_settings_display_name_layout, "  Bea Example ");
        assertEquals("Bea Example", shown(profile, ViewIds.zenviro_settings_display_name_field));
        await(() -> "Bea Example".equals(user[0].displayName));

        edit(profile, ViewIds.zenviro_settings_email_layout, "bea@example.org");
        assertEquals("bea@example.org", shown(profile, ViewIds.zenviro_settings_email_field));
        await(() -> "bea@example.org".equals(user[0].email));
        assertEquals("Bea Example", user[0].displayName);
    }

    @Test
    public void emptyNameAndBadEmailAreRefusedWithTheirWarnings() {
        AccountSettings.INSTANCE.setDisplayName("Ann Example");
        AccountSettings.INSTANCE.setEmailAddress("ann@example.com");
        Fragment profile = openProfile();

        edit(profile, ViewIds.zenviro_settings_display_name_layout, "   ");
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(warning.isShowing());
        assertEquals(app.getString(StringIds.talkrayalert_setupprofile_invaliddisplayname),
                shadowOf(warning).getMessage().toString());
        assertEquals("Ann Example", AccountSettings.INSTANCE.getDisplayName());
        assertEquals("Ann Example", shown(profile, ViewIds.zenviro_settings_display_name_field));

        edit(profile, ViewIds.zenviro_settings_email_layout, "ann@example");
        assertEquals(app.getString(StringIds.invalid_email), ShadowToast.getTextOfLatestToast());
        assertEquals("ann@example.com", AccountSettings.INSTANCE.getEmailAddress());
        assertEquals("ann@example.com", shown(profile, ViewIds.zenviro_settings_email_field));
    }
}
