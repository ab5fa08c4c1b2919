/*
 * Tests the profile screen against a control server started once for the class, whose host and
 * port go into the ServerDiscovery system property. Each test first makes the app verified as
 * 6502530000, then opens the profile and edits rows through the dialogs they open. Each check
 * covers both the text the profile shows and, for accepted changes, the user record the server
 * holds. edit locates the dialog's text field by searching its view tree, so no view id of the
 * dialog layout is needed.
 */
package com.zenviro.client;

import static com.zenviro.client.TestPhone.await;
import static com.zenviro.client.TestPhone.idle;
import static com.zenviro.client.TestPhone.openProfile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.resources.StringIds;
import app.resources.ViewIds;
import mobi.normerio.lib.net.ServerDiscovery;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import server.ControlServer;
import server.Server;
import telephony.AccountSettings;

/**
 * My profile, opened from the main menu: the display-name and e-mail dialogs, the e-mail's check, a change shown in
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
        // System properties are JVM-wide, so clearing it keeps this class's server address from
        // leaking into later test classes.
        System.clearProperty(ServerDiscovery.SERVER_PROPERTY);
        server.stop();
    }

    @Before
    public void setUp() {
        app = TestPhone.verified("6502530000");
    }

    /**
     * Depth-first search that checks the view before its children and returns the first EditText
     * in child order, or null when the tree has none.
     */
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
        // If the dialog holds no EditText, findEditText returns null and this line throws.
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
        // A one-element array lets the lambda store the looked-up user, since a captured local
        // must be effectively final.
        ControlServer.User[] user = new ControlServer.User[1];
        // Waits until the app has registered; the same user object is then polled as the server
        // updates its fields.
        await(() -> (user[0] = server.control().user("us#6502530000")) != null && user[0].registered);

        // Without this, the later awaits could pass on the starting values even if no change
        // reached the server.
        assertTrue(!"Bea Example".equals(user[0].displayName) && !"bea@example.org".equals(user[0].email));

        // The surrounding spaces check that the name is trimmed both on screen and on the server.
        edit(profile, ViewIds.zenviro_settings_display_name_layout, "  Bea Example ");
        assertEquals("Bea Example", shown(profile, ViewIds.zenviro_settings_display_name_field));
        await(() -> "Bea Example".equals(user[0].displayName));

        edit(profile, ViewIds.zenviro_settings_email_layout, "bea@example.org");
        assertEquals("bea@example.org", shown(profile, ViewIds.zenviro_settings_email_field));
        await(() -> "bea@example.org".equals(user[0].email));
        // The e-mail change must leave the earlier name change in place on the server.
        assertEquals("Bea Example", user[0].displayName);
    }

    @Test
    public void badEmailIsRefusedWithItsWarning() {
        AccountSettings.INSTANCE.setEmailAddress("ann@example.com");
        Fragment profile = openProfile();

        // "ann@example" has no top-level domain; the toast must warn, and the stored and shown
        // address stay as before.
        edit(profile, ViewIds.zenviro_settings_email_layout, "ann@example");
        assertEquals(app.getString(StringIds.invalid_email), ShadowToast.getTextOfLatestToast());
        assertEquals("ann@example.com", AccountSettings.INSTANCE.getEmailAddress());
        assertEquals("ann@example.com", shown(profile, ViewIds.zenviro_settings_email_field));
    }
}
