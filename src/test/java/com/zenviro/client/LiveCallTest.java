package com.zenviro.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import app.call.CallController;
import app.messages.Color2;
import app.messages.RegionInfo;
import app.messages.Settings4;
import app.resources.ViewIds;
import config.Prefs;
import mobi.normerio.lib.net.ServerConnection;
import mobi.normerio.lib.push.GcmIntentService;
import mobi.normerio.lib.serverproxy.TiklService;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import server.Relay;

/**
 * A live call as the server sets it up: the join push reaches GcmIntentService, ServerConnection arms the session and
 * rings (notification and call screen), the call screen answers and CallSession runs against the stand-in relay. The
 * other member of the session is played by this test with the app's own packet classes and its own NativeAudio.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveCallTest {

    private static final String SELF = "6502530000";
    private static final String PEER = "6502530001";
    private static final String OTHER = "6502530002";
    private static final String FOURTH = "6502530003";

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private Context app;
    private Relay relay;
    private final Map<String, Settings4> pushes = new ConcurrentHashMap<>();
    private final List<RelayMember> peers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The call screen's rings pulse for as long as it rings: frames run only as time passes.
        ShadowChoreographer.setPaused(true);
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
                .setLine1Number(SELF);
        TiklService.initialize(RuntimeEnvironment.getApplication());
        // The app's statics keep the first test's Application (TiklService.appContext: notifications, settings); the
        // control connection's context is set as a process start sets it, so that what it starts reaches this test.
        app = TiklService.appContext;
        ServerConnection.getInstance().setContext(RuntimeEnvironment.getApplication());
        Prefs.putString("region_code", "us");
        Prefs.putString("phone_number", SELF);
        Prefs.putBoolean("phone_number_verified", true);
        relay = Relay.start("127.0.0.1", 0, false);
    }

    @After
    public void tearDown() {
        CallController.INSTANCE.endActiveSession();
        for (RelayMember peer : peers) peer.close();
        relay.close();
        System.clearProperty("device.mic");
        System.clearProperty("device.speaker");
    }

    private RelayMember member(int session, String number, File mic, File speaker) throws Exception {
        RelayMember m = new RelayMember(relay.getPort(), session, number, mic, speaker);
        peers.add(m);
        return m;
    }

    private static RegionInfo number(String n) {
        return RegionInfo.newBuilder().setCountryCode("us").setLabel(n).build20();
    }

    /** When the last join was delivered: the app takes joins less than 3 s apart as one (ServerConnection). */
    private static long lastJoin;

    /** The server's console sets up a call; the join push for this device is delivered as the phone does. */
    private int call(String... members) throws Exception {
        long wait = lastJoin + 3100 - System.currentTimeMillis();
        if (wait > 0) Thread.sleep(wait);
        lastJoin = System.currentTimeMillis();
        List<RegionInfo> numbers = new ArrayList<>();
        for (String m : members) numbers.add(number(m));
        int session = relay.call(numbers, (member, join) -> pushes.put(member.getLabel(), join));
        deliver(pushes.remove(SELF));
        return session;
    }

    /** What the push service's client does with a push: the RECEIVE broadcast, then the service it starts. */
    private void deliver(Settings4 push) throws Exception {
        Intent receive = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName())
                .putExtra("m", Base64.getEncoder().encodeToString(push.toByteArray()));
        RuntimeEnvironment.getApplication().sendBroadcast(receive);
        settle();
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (GcmIntentService.class.getName().equals(started.getComponent().getClassName())) {
                Service service = Robolectric.buildService(GcmIntentService.class, started).create().get();
                service.onStartCommand(started, 0, 1);
                break;
            }
        }
        assertNotNull("the push starts GcmIntentService", started);
    }

    /** The activity the app starts next (waiting for the push's worker thread), created as the phone does. */
    private ActivityController<CallActivity> nextCallScreen() throws Exception {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) Thread.sleep(50);
        }
        assertNotNull("the call screen is started", next);
        assertEquals(CallActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<CallActivity> c = Robolectric.buildActivity(CallActivity.class, next).create();
        if (!c.get().isFinishing()) c.start().postCreate(null).resume().visible();
        settle();
        return c;
    }

    /**
     * Runs the main thread's due work, letting a few frames pass: with the frames paused, a changed screen holds
     * back the main thread's other work until its next frame (the layout pass).
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private List<String> notifications() {
        List<String> texts = new ArrayList<>();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            texts.add(n.extras.getCharSequence(Notification.EXTRA_TEXT) + "");
        }
        return texts;
    }

    private void waitFor(String what, long ms, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting: " + what + " " + notifications());
            Thread.sleep(50);
        }
    }

    private File tone(String name, double hz, double seconds) throws Exception {
        int rate = 16000;
        int n = (int) (rate * seconds);
        ByteBuffer wav = ByteBuffer.allocate(44 + 2 * n).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + 2 * n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(rate).putInt(2 * rate).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(2 * n);
        for (int i = 0; i < n; i++) wav.putShort((short) (8000 * Math.sin(2 * Math.PI * hz * i / rate)));
        File f = tmp.newFile(name);
        Files.write(f.toPath(), wav.array());
        return f;
    }

    /** Power of the WAV file's samples at hz (Goertzel), per sample. */
    private static double power(File wavFile, double hz) throws Exception {
        ByteBuffer b = ByteBuffer.wrap(Files.readAllBytes(wavFile.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        int rate = b.getInt(24);
        int n = (b.limit() - 44) / 2;
        double coeff = 2 * Math.cos(2 * Math.PI * hz / rate), s1 = 0, s2 = 0;
        for (int i = 0; i < n; i++) {
            double s = b.getShort(44 + 2 * i) + coeff * s1 - s2;
            s2 = s1;
            s1 = s;
        }
        return (s1 * s1 + s2 * s2 - coeff * s1 * s2) / Math.max(1, n);
    }

    /** The answered call: push, ring, answer, and the session running against the relay. */
    private ActivityController<CallActivity> answeredCall(int session) throws Exception {
        ActivityController<CallActivity> screen = nextCallScreen();
        assertTrue(notifications().contains("Incoming call"));
        screen.get().findViewById(ViewIds.talkraycall_answer_button).performClick();
        settle();
        assertTrue(CallController.INSTANCE.isInSession());
        assertEquals(session, CallController.INSTANCE.getSessionId());
        return screen;
    }

    @Test
    public void joinedCallRingsIsAnsweredAndTalksBothWaysThroughTheRelay() throws Exception {
        File mySpeaker = new File(tmp.getRoot(), "self-speaker.wav");
        File peerSpeaker = new File(tmp.getRoot(), "peer-speaker.wav");
        File myMic = tone("self-mic.wav", 440, 2.5);
        File peerMic = tone("peer-mic.wav", 1250, 2.5);

        int session = call(SELF, PEER);
        Color2 join = pushes.get(PEER).getPrimaryColor();
        assertEquals(session, join.getSessionId());
        assertEquals(SELF, join.getInfo().getLabel());
        assertEquals("127.0.0.1", join.getLabel());
        assertEquals(relay.getPort(), join.getCount());
        RelayMember peer = member(session, PEER, peerMic, peerSpeaker);

        System.setProperty("device.mic", myMic.getPath());
        System.setProperty("device.speaker", mySpeaker.getPath());
        ActivityController<CallActivity> screen = answeredCall(session);
        assertFalse(notifications().contains("Incoming call"));
        assertTrue(notifications().contains("Ongoing call"));

        // Both are in: the relay tells each about the two of them, and then each one talks.
        waitFor("the relay's status with both members", 5000, () -> peer.lastPages.get() == 2);
        peer.talk();
        waitFor("the peer hears the call", 8000, () -> peer.voiceFromRelay.get() > 50);
        Thread.sleep(2500);

        // Hang-up on the call screen: the session ends here and on the relay.
        screen.get().findViewById(ViewIds.talkraycall_ignore_button).performClick();
        assertFalse(CallController.INSTANCE.isInSession());
        assertTrue(screen.get().isFinishing());
        assertFalse(notifications().contains("Ongoing call"));
        waitFor("the relay ends the session", 3000, () -> !relay.isActive(session));
        peer.close();

        // Each one's microphone is heard in the other's speaker, and not its own.
        assertTrue("self hears the peer", power(mySpeaker, 1250) > 20 * power(mySpeaker, 440));
        assertTrue("peer hears self", power(peerSpeaker, 440) > 20 * power(peerSpeaker, 1250));
        assertTrue(power(mySpeaker, 1250) > 1e5);
        assertTrue(power(peerSpeaker, 440) > 1e5);
    }

    @Test
    public void peerHangUpEndsTheCallWhenTheRelayFallsSilent() throws Exception {
        int session = call(SELF, PEER);
        RelayMember peer = member(session, PEER, null, null);
        ActivityController<CallActivity> screen = answeredCall(session);
        waitFor("both members in", 5000, () -> peer.lastPages.get() == 2);

        peer.hangUp();
        waitFor("the relay ends the session", 3000, () -> !relay.isActive(session));
        // No heartbeat answered any more: the client ends the call after 150 receive time-outs of 100 ms.
        waitFor("the call ends", 25000, () -> !CallController.INSTANCE.isInSession());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void directPeerPathCarriesTheVoiceOnceBothEndsConfirmIt() throws Exception {
        relay.close();
        relay = Relay.start("127.0.0.1", 0, true);
        System.setProperty("device.mic", tone("self-mic.wav", 440, 3).getPath());
        int session = call(SELF, PEER);
        RelayMember peer = member(session, PEER, null, null);
        answeredCall(session);
        waitFor("voice straight from the other end", 10000, () -> peer.voiceDirect.get() > 10);
        assertTrue(peer.pingsAnswered.get() > 0);
    }

    @Test
    public void joinWhileBusyIsAMissedCall() throws Exception {
        // In another call: the join does not ring, it is a missed call, and the call goes on.
        int session = call(SELF, PEER);
        RelayMember peer = member(session, PEER, null, null);
        answeredCall(session);
        call(SELF, OTHER);
        waitFor("the missed call", 5000, () -> notifications().contains("Missed Zenviro call from " + OTHER));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(CallController.INSTANCE.isInSession());
        assertEquals(session, CallController.INSTANCE.getSessionId());
        assertTrue(peer.lastPages.get() >= 1);
        CallController.INSTANCE.endActiveSession();

        // On the phone: the same.
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
                .setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        call(FOURTH, SELF);
        waitFor("the missed call", 5000, () -> notifications().contains("Missed Zenviro call from " + FOURTH));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(CallController.INSTANCE.isInSession());
    }
}
