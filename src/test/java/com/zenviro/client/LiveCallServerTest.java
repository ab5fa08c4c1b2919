package com.zenviro.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import app.call.CallController;
import app.resources.ViewIds;
import device.PushLink;
import mobi.normerio.lib.net.ServerDiscovery;
import server.Server;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * A live call set up on the stand-in server's console: the join goes out through the push service, the phone
 * answers it with the ContactPair on its control connection and rings; taken, the call runs against the server's
 * relay until it is hung up.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveCallServerTest {

    private static final String SELF = "6502530000";
    private static final String PEER = "6502530001";

    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private Application app;
    private Server server;
    private PushLink link;
    private RelayMember peer;
    private final Map<String, Service> services = new HashMap<>();
    private int startId;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The call screen's rings pulse for as long as it rings: frames run only as time passes.
        ShadowChoreographer.setPaused(true);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device" + SELF);
        server = Server.start(0, 0, 0, new PrintStream(console, true));
        System.setProperty(ServerDiscovery.SERVER_PROPERTY, server.host() + ":" + server.control().getPort());
        System.setProperty("zenviro.push", server.host() + ":" + server.push().getPort());
        TestPhone.verified(SELF);
        link = PushLink.start(app);
    }

    @After
    public void tearDown() {
        CallController.INSTANCE.endActiveSession();
        if (peer != null) peer.close();
        link.stop();
        server.stop();
        System.clearProperty(ServerDiscovery.SERVER_PROPERTY);
        System.clearProperty("zenviro.push");
    }

    /** Runs the services the app started (and the pushes the phone got), as the phone does. */
    private void runPhone() throws Exception {
        link.deliver();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            Service service = services.get(name);
            if (service == null) {
                service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create().get();
                services.put(name, service);
            }
            service.onStartCommand(intent, 0, ++startId);
        }
    }

    private void waitFor(String what, BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what + "\n" + console());
            runPhone();
            Thread.sleep(20);
        }
    }

    private String console() {
        return new String(console.toByteArray(), StandardCharsets.UTF_8);
    }

    @Test
    public void consoleCallRingsThePhoneWhichAnswersAndTalksThroughTheServersRelay() throws Exception {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        waitFor("the phone registered with its push id",
                () -> server.control().user("us#" + SELF) != null && server.control().user("us#" + SELF).pushId != null);

        server.command("call " + SELF + " " + PEER);
        Intent[] started = new Intent[1];
        waitFor("the call screen", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(CallActivity.class.getName(), started[0].getComponent().getClassName());
        ActivityController<CallActivity> screen = Robolectric.buildActivity(CallActivity.class, started[0]).create();
        screen.start().postCreate(null).resume().visible();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));

        screen.get().findViewById(ViewIds.talkraycall_answer_button).performClick();
        assertTrue(CallController.INSTANCE.isInSession());
        int session = CallController.INSTANCE.getSessionId();
        // The join was answered on the control connection (the ContactPair), before it rang.
        assertTrue(console(), console().contains("call accepted by us#" + SELF + ": session " + session));

        peer = new RelayMember(server.relay().getPort(), session, PEER, null, null);
        waitFor("both in the relay's session", () -> peer.lastPages.get() == 2);

        screen.get().findViewById(ViewIds.talkraycall_ignore_button).performClick();
        waitFor("the relay to end the session", () -> !server.relay().isActive(session));
        assertTrue(console().contains("relay: session " + session + ": us#" + SELF + " hung up"));
    }
}
