package com.zenviro.client;

import static com.zenviro.client.TestPhone.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.resources.ViewIds;
import device.Microphone;
import device.Speaker;
import device.Storage;
import mobi.normerio.lib.im.VoiceRecorder;
import server.ControlServer;
import server.Server;
import telephony.GlobalizedNumber;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * This phone (the app, verified as SELF) with the stand-in server, the device's microphone (a sound file of a 440 Hz
 * tone then an 880 Hz tone), speaker and shared storage, and another phone (PeerPhone, as PEER) for its tests.
 */
@Config(shadows = Speaker.class)
abstract class PhoneWithServerTest {

    static final String SELF = "6502530000";
    static final String PEER = "6502530001";

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    Server server;
    PeerPhone peer;
    Context app;
    ZenviroMainActivity main;
    File speaker;
    private int startId;

    @Before
    public void setUpPhones() throws Exception {
        app = TestPhone.verified(SELF);
        server = Server.start(0, 0, 0);
        System.setProperty("zenviro.server", "127.0.0.1:" + server.control().getPort());
        System.setProperty("zenviro.avatars", server.blobs().baseUrl());
        Storage.mount(tmp.newFolder("sdcard"));
        File mic = tmp.newFile("mic.wav");
        short[] first = PeerPhone.tone(440, 1.5), second = PeerPhone.tone(880, 1.5);
        short[] both = new short[first.length + second.length];
        System.arraycopy(first, 0, both, 0, first.length);
        System.arraycopy(second, 0, both, first.length, second.length);
        PeerPhone.writeWav(mic, both);
        System.setProperty("device.mic", mic.getPath());
        speaker = new File(tmp.getRoot(), "speaker.wav");
        System.setProperty("device.speaker", speaker.getPath());
        Microphone.install();
    }

    @After
    public void tearDownPhones() {
        if (peer != null) peer.close();
        server.stop();
        System.clearProperty("zenviro.server");
        System.clearProperty("zenviro.avatars");
        System.clearProperty("device.mic");
        System.clearProperty("device.speaker");
    }

    /** The app as the launcher starts it, with its background service running (as the phone runs it). */
    void launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        main = Robolectric.buildActivity(ZenviroMainActivity.class, intent).create().start().postCreate(null).resume()
                .visible().get();
        startServices();
    }

    void startServices() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                Robolectric.buildService(Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class),
                        intent).create().startCommand(0, ++startId);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void pause(long ms) throws InterruptedException {
        waitFor("time to pass", new BooleanSupplier() {
            final long end = System.currentTimeMillis() + ms;

            @Override
            public boolean getAsBoolean() {
                return System.currentTimeMillis() >= end;
            }
        }, ms + 5000);
    }

    boolean connected(String number) {
        ControlServer.User u = server.control().user("us#" + number);
        return u != null && u.registered && u.isConnected();
    }

    /** Starts the app and waits until it and the other phone are registered with the server. */
    void launchAndMeetPeer() throws Exception {
        launch();
        waitFor("the app to register", () -> connected(SELF), 20000);
        peer = new PeerPhone(server.control().getPort(), PEER);
        waitFor("the peer to register", () -> connected(PEER), 10000);
    }

    /** The other phone sends a voice message of the tone (its clip put in the blob store); returns the clip. */
    byte[] peerSendsClip(int id, double hz, double seconds) throws Exception {
        byte[] clip = PeerPhone.encode(PeerPhone.tone(hz, seconds));
        String url = server.blobs().urlOf("peer-clip-" + id);
        PeerPhone.put(url, clip);
        peer.send(peer.voiceMessage(new GlobalizedNumber("us", SELF), id, url, (int) seconds, clip.length));
        return clip;
    }

    View row(int position) {
        ListView list = main.findViewById(ViewIds.recent_talks_list);
        return list.getChildCount() > position ? list.getChildAt(position) : null;
    }

    static String text(View row, int id) {
        TextView v = row.findViewById(id);
        return v.getVisibility() == View.VISIBLE ? v.getText().toString() : null;
    }

    /**
     * Holds the view as a finger does (down, the long press after half a second, held for ms, up) once the list has
     * settled.
     */
    static void hold(View v, long ms) throws InterruptedException {
        pause(1000);
        touch(v, MotionEvent.ACTION_DOWN);
        waitFor("the long press", VoiceRecorder::isMicActive, 5000);
        pause(ms);
        touch(v, MotionEvent.ACTION_UP);
    }

    static void touch(View v, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, v.getWidth() / 2f, Math.max(1, v.getHeight() / 2f), 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }
}
