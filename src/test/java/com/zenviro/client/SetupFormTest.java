package com.zenviro.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.resources.ViewIds;
import config.Prefs;
import java.io.File;
import mobi.normerio.lib.serverproxy.TiklService;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import profile.avatar.AvatarUtils;
import telephony.AccountSettings;

/**
 * The setup form of a fresh install (job 6): the launcher opens the main activity, which sends a new user to
 * SetupActivity and its form. Each bad entry shows its alert and keeps the user on the form; good entries are
 * stored and lead on to verification. The dial-code field and the country list fill each other.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the avatar is decoded, as on a phone
public class SetupFormTest {

    private SetupActivity setup;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("6502530000");
        TiklService.initialize(app);
        Prefs.putBoolean("phone_number_verified", false);
        // The methods share the app's settings: each starts from the SIM's country.
        AccountSettings.INSTANCE.setCountryCode("us");
        new File(TiklService.appContext.getFilesDir(), "myAvatar").delete();
        setup = launchSetup();
    }

    /** As the phone starts the app: the main activity, which hands a new user to setup. */
    private static SetupActivity launchSetup() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<ZenviroMainActivity> main = Robolectric.buildActivity(ZenviroMainActivity.class, launch).create();
        assertTrue(main.get().isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SetupActivity.class.getName(), next.getComponent().getClassName());
        SetupActivity a = Robolectric.buildActivity(SetupActivity.class, next).create().start().postCreate(null).resume()
                .visible().get();
        idle();
        return a;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int field, String text) {
        ((EditText) setup.findViewById(field)).setText(text);
        idle();
    }

    private String text(int view) {
        return ((TextView) setup.findViewById(view)).getText().toString();
    }

    private void tapDone() {
        setup.findViewById(ViewIds.zenviro_setup_profile_done_button).performClick();
        idle();
    }

    private boolean showing(String tag) {
        Fragment f = setup.getSupportFragmentManager().findFragmentByTag(tag);
        return f != null && f.isVisible();
    }

    /** The alert now showing has this message; it is dismissed and the form is still there, not verification. */
    private void assertRejectedWith(String message) {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(alert);
        assertTrue(alert.isShowing());
        assertEquals(message, shadowOf(alert).getMessage().toString());
        alert.dismiss();
        idle();
        assertTrue(showing("ProfileFrag"));
        assertFalse(showing("AwaitingVerificationFrag"));
    }

    @Test
    public void eachBadEntryShowsItsAlertAndGoodOnesLeadToVerification() {
        assertEquals("1", text(ViewIds.zenviro_setup_profile_country_field));
        assertEquals("United States", text(ViewIds.zenviro_setup_profile_country_button));

        type(ViewIds.zenviro_setup_profile_displayname_field, "   ");
        type(ViewIds.zenviro_setup_profile_email_field, "ann@example.com");
        tapDone();
        assertRejectedWith("Invalid display name");

        type(ViewIds.zenviro_setup_profile_displayname_field, "Ann");
        type(ViewIds.zenviro_setup_profile_email_field, "ann@example");
        tapDone();
        assertRejectedWith("Invalid e-mail address");

        type(ViewIds.zenviro_setup_profile_email_field, "ann@example.com");
        type(ViewIds.zenviro_setup_profile_country_field, "");
        tapDone();
        assertRejectedWith("Verification is not supported in this country");

        // A code of no country, typed after a good one, leaves that country stored but is refused as well.
        type(ViewIds.zenviro_setup_profile_country_field, "1");
        type(ViewIds.zenviro_setup_profile_country_field, "999");
        tapDone();
        assertRejectedWith("Verification is not supported in this country");

        type(ViewIds.zenviro_setup_profile_country_field, "1");
        type(ViewIds.zenviro_setup_profile_phone_field, "253-0000");
        tapDone();
        assertRejectedWith("Invalid phone number");

        // A good form (the e-mail is optional) without an avatar offers the sources; the stock picture is picked.
        type(ViewIds.zenviro_setup_profile_email_field, "");
        type(ViewIds.zenviro_setup_profile_phone_field, "(415) 555-0123");
        tapDone();
        AlertDialog sources = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(sources.isShowing());
        assertFalse(showing("AwaitingVerificationFrag"));
        assertFalse(AvatarUtils.hasAvatar());
        shadowOf(sources).clickOnItem(2);
        idle();
        assertTrue(showing("avatar_frag"));
        AdapterView<?> grid = (AdapterView<?>) setup.findViewById(ViewIds.avatar_grid);
        grid.performItemClick(grid.getChildAt(3), 3, grid.getItemIdAtPosition(3));
        idle();
        assertTrue(AvatarUtils.hasAvatar());
        assertFalse(showing("avatar_frag"));

        tapDone();
        assertTrue(showing("AwaitingVerificationFrag"));
        // Stored as the rest of the app reads them: national digits, lower-case region, display form.
        assertEquals("Ann", AccountSettings.INSTANCE.getDisplayName());
        assertEquals("", AccountSettings.INSTANCE.getEmailAddress());
        assertEquals("us", AccountSettings.INSTANCE.getCountryCode());
        assertEquals("4155550123", AccountSettings.INSTANCE.getPhoneNumber());
        assertEquals("\u202a+1 415-555-0123\u202c", AccountSettings.INSTANCE.getDisplayPhoneNumber());
        assertFalse(Prefs.isPhoneNumberVerified());
    }

    @Test
    public void dialCodeAndCountryListFillEachOther() {
        type(ViewIds.zenviro_setup_profile_country_field, "44");
        assertEquals("United Kingdom", text(ViewIds.zenviro_setup_profile_country_button));
        assertEquals("gb", AccountSettings.INSTANCE.getCountryCode());

        // A code the country list lacks still names its region, stored in lower case like every region.
        type(ViewIds.zenviro_setup_profile_country_field, "290");
        assertEquals("SH", text(ViewIds.zenviro_setup_profile_country_button));
        assertEquals("sh", AccountSettings.INSTANCE.getCountryCode());

        type(ViewIds.zenviro_setup_profile_country_field, "999");
        assertEquals("Invalid country code", text(ViewIds.zenviro_setup_profile_country_button));

        setup.findViewById(ViewIds.zenviro_setup_profile_country_button).performClick();
        idle();
        assertTrue(showing("country_picker"));
        ListView list = (ListView) setup.findViewById(ViewIds.zenviro_region_picker_list);
        View albania = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = (TextView) list.getChildAt(i).findViewById(ViewIds.country_name);
            if (name != null && "Albania".equals(name.getText().toString())) albania = list.getChildAt(i);
        }
        assertNotNull(albania);
        albania.performClick();
        idle();
        assertFalse(showing("country_picker"));
        assertEquals("355", text(ViewIds.zenviro_setup_profile_country_field));
        assertEquals("Albania", text(ViewIds.zenviro_setup_profile_country_button));
        assertEquals("al", AccountSettings.INSTANCE.getCountryCode());
    }
}
