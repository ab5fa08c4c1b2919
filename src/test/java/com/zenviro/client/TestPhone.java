package com.zenviro.client;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;

import app.resources.ViewIds;
import config.Prefs;
import mobi.normerio.lib.serverproxy.TiklService;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * What the tests do to the phone: set it up as a verified user's, start the app as the launcher does, and wait for
 * what the app does on its own.
 */
public final class TestPhone {

    private TestPhone() {
    }

    /**
     * The SIM's line number, the app's settings set up (what every activity of the app does first) and the number
     * stored as verified at setup.
     */
    public static Application verified(String number) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(number);
        TiklService.initialize(app);
        Prefs.putString("region_code", "us");
        Prefs.putString("phone_number", number);
        Prefs.putBoolean("phone_number_verified", true);
        return app;
    }

    /** The main screen from the launcher's intent; as on a phone, one that finishes in onCreate is not started. */
    public static ActivityController<ZenviroMainActivity> launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<ZenviroMainActivity> c = Robolectric.buildActivity(ZenviroMainActivity.class, intent).create();
        if (!c.get().isFinishing()) c.start().postCreate(null).resume().visible();
        idle();
        return c;
    }

    /** The main screen with its service (as the phone starts them), then My profile from its menu. */
    public static Fragment openProfile() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ZenviroMainActivity main = Robolectric.buildActivity(ZenviroMainActivity.class, launch).setup().get();
        idle();
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            Robolectric.buildService(TiklService.class, service).create().startCommand(0, 1);
        }
        while (shadowOf(app).getNextStartedActivity() != null) {
            // nothing but the test's own steps counts
        }
        Toolbar bar = main.findViewById(ViewIds.tabs_toolbar);
        bar.getMenu().performIdentifierAction(ViewIds.tablet_ab_menu_myprofile, 0);
        idle();
        Fragment profile = main.getSupportFragmentManager().findFragmentByTag("ProfileEditFragment");
        assertNotNull(profile);
        return profile;
    }

    /** Runs what is due on the main thread. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread every 25 ms until the condition holds, for five seconds at the most. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Lets the main thread run, its clock following real time, until the condition holds. */
    public static void waitFor(String what, BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs, last = System.currentTimeMillis();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
            }
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(1, now - last)));
            last = now;
            Thread.sleep(20);
        }
    }

    /** Waits up to 20 s for the app's own threads, the main thread left as it is. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long until = System.nanoTime() + Duration.ofSeconds(20).toNanos();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < until);
            Thread.sleep(50);
        }
    }
}
