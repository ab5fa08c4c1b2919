package mobi.normerio.lib.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;

import app.util.TimeZoneUtils;
import config.Prefs;
import crypto.Md5Util;
import mobi.normerio.lib.serverproxy.TiklService;
import server.ControlServer;
import server.Server;
import com.zenviro.client.TestPhone;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPowerManager;

/**
 * The background service's control connection (job 16) and the server settings it applies (job 17), from the phone's
 * boot: the service connects to the stand-in server, registers, puts its GMT offset where the settings say, keeps the
 * connection alive on the 3-minute alarm, and connects again after a network change and after the server restarts.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlConnectionTest {

    private static final String SELF = "6502530000";

    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private Application app;
    private Server server;
    private ServiceController<TiklService> service;
    private int startId;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device" + SELF);
        server = Server.start(0, 0, 0, new PrintStream(console, true));
        System.setProperty(ServerDiscovery.SERVER_PROPERTY, server.host() + ":" + server.control().getPort());
        System.setProperty("zenviro.push", server.host() + ":" + server.push().getPort());
        TestPhone.verified(SELF);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(ServerDiscovery.SERVER_PROPERTY);
        System.clearProperty("zenviro.push");
    }

    /** Runs the services the app started, as the phone does. */
    private void runStartedServices() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            assertEquals(TiklService.class.getName(), intent.getComponent().getClassName());
            if (service == null) {
                service = Robolectric.buildService(TiklService.class, intent).create();
            }
            service.withIntent(intent).startCommand(0, ++startId);
        }
    }

    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        TestPhone.waitFor(what, condition, 30000);
    }

    private boolean connected(Server s) {
        ControlServer.User u = s.control().user("us#" + SELF);
        return u != null && u.registered && u.isConnected();
    }

    /** How many lines of the server's console match. */
    private int logged(String regex) {
        Matcher m = Pattern.compile(regex).matcher(new String(console.toByteArray(), StandardCharsets.UTF_8));
        int n = 0;
        while (m.find()) n++;
        return n;
    }

    /** How many keep-alives of this phone the server has answered. */
    private int keepAlivesAnswered() {
        return logged("keep-alive \\d+ from us#" + SELF + " answered");
    }

    /** The GMT offset as the app formats it, in the blob the server's settings named for this number. */
    private void assertGmtOffsetStored(Server s) throws InterruptedException {
        String name = Md5Util.md5("us#" + SELF) + "-Time";
        byte[] expected = TimeZoneUtils.formatOffset(TimeZoneUtils.getTimeZoneOffsetMinutes()).getBytes(StandardCharsets.UTF_8);
        waitFor("the GMT offset in the blob store", () -> s.blobs().get(name) != null);
        assertArrayEquals(expected, s.blobs().get(name));
    }

    private void fireAlarm(ShadowAlarmManager alarms) throws Exception {
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals("the service's 3-minute alarm", 3 * 60 * 1000, alarm.getIntervalMs());
        alarms.fireAlarm(alarm);
        runStartedServices();
    }

    @Test
    public void bootConnectsRegistersKeepsAliveAndReconnectsAfterServerRestart() throws Exception {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        runStartedServices();
        waitFor("registration and the first keep-alive answered",
                () -> connected(server) && ServerConnection.isConnectionAlive() && keepAlivesAnswered() == 1);
        // The boot start registers for pushes afresh; the server learns the push id with the registration.
        waitFor("the push id", () -> server.control().user("us#" + SELF).pushId != null);
        assertEquals(Prefs.getString("gcm_reg_id", null), server.control().user("us#" + SELF).pushId);
        assertGmtOffsetStored(server);

        // The 3-minute alarm: its refresh holds the keep-alive wake lock; every sixth check (the boot start made the
        // first) sends a keep-alive, and the answer releases the lock.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        for (int i = 0; i < 4; i++) {
            fireAlarm(alarms);
        }
        Thread.sleep(1000);
        assertEquals("no keep-alive before the sixth check", 1, keepAlivesAnswered());
        fireAlarm(alarms);
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        waitFor("the sixth check's keep-alive answered", () -> keepAlivesAnswered() == 2);
        waitFor("the keep-alive wake lock released", () -> !lock.isHeld());
        assertEquals("ExampleApp - CPU Only KeepAlive Wakelock", shadowOf(lock).getTag());

        // A network change (ConnectivityReceiver) makes the connection start over.
        int connections = logged("connection from ");
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        waitFor("a new connection after the network change",
                () -> logged("connection from ") == connections + 1 && connected(server) && ServerConnection.isConnectionAlive());

        // The server restarts on the same port: the connection notices, connects again and registers.
        int port = server.control().getPort();
        int pushPort = server.push().getPort();
        server.stop();
        waitFor("the connection to drop", () -> !ServerConnection.isConnectionAlive());
        server = Server.start(port, 0, pushPort, new PrintStream(console, true));
        waitFor("registration with the restarted server", () -> connected(server) && ServerConnection.isConnectionAlive());
        assertGmtOffsetStored(server);
        assertFalse(ServerConnection.getInstance().transport.getSocket() == null);
    }
}
