/*
 * Coordinates at most one call at a time. It saves and adjusts the device audio state, runs a
 * CallSession on its own single-thread executor, and on end stops that session, waits briefly for
 * it, and puts the audio state back. All state lives in the one enum constant. setAudioManager
 * must be called before any start or end, because those paths use the AudioManager without a null
 * check. A session can be stored with setPendingSession and started later by startPendingSession.
 */
package app.call;

import android.media.AudioManager;
import android.os.Build;

import app.messages.RegionInfoList;
import app.messages.Reply;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import mobi.normerio.app.ptt.client.metrics.MetricsManager;
import mobi.normerio.lib.audio.AudioFocusManager;
import mobi.normerio.lib.audio.BluetoothScoHelper;
import mobi.normerio.lib.audio.HeadsetControlReceiver;
import mobi.normerio.lib.audio.NotificationPlayer;

import com.zenviro.notifications.NotificationPoster;

/**
 * Call controls and session wiring
 */
public enum CallController {

    INSTANCE;
    private boolean autoEnd;
    private ExecutorService sessionExecutor;
    private CallSession sessionTask;
    /**
     * Holds the id of the current session and is set to -1 by endSession. It starts at the int
     * default of 0, not -1.
     */
    private int sessionId;
    private int pendingSessionId;
    private String pendingHost;
    private int pendingPort;
    private boolean deferStart;
    /**
     * Snapshot taken by saveAudioState when a session starts and written back by restoreAudioState
     * when it ends. A start is rejected while a session runs, so the snapshot is not overwritten
     * mid-call.
     */
    private int savedMode;
    private int savedRingerMode;
    private boolean savedSpeakerphone;
    private volatile int savedVolume;
    private volatile AudioManager audioManager;
    /**
     * Copied from the deferRing argument of startSession. The same value is passed to CallSession
     * as its initiator flag and is reported by finishSessionWithMetrics.
     */
    private volatile boolean speakerMode;
    private String message;
    private boolean messageSet;

    CallController() {
        audioManager = null;
        deferStart = false;
        message = null;
        messageSet = false;
        speakerMode = false;
    }

    public void setAudioManager(AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    /**
     * Records mode, ringer mode, speakerphone and music volume, then raises the music stream to
     * its maximum. Flags 0 means no volume UI or sound is shown.
     */
    private void saveAudioState() {
        savedMode = audioManager.getMode();
        savedRingerMode = audioManager.getRingerMode();
        savedSpeakerphone = audioManager.isSpeakerphoneOn();
        savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);
    }

    /**
     * Undoes saveAudioState. The music volume is set back last, after the mode and ringer changes.
     */
    private void restoreAudioState() {
        audioManager.setSpeakerphoneOn(savedSpeakerphone);
        audioManager.setMode(savedMode);
        audioManager.setRingerMode(savedRingerMode);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
    }

    public void startSession(int id, String ip, int port, boolean deferRing, boolean autoEnd) {
        // Only one session may run at a time, so a start while one is running changes nothing.
        if (isInSession()) {
            StringBuilder stringbuilder = new StringBuilder();
            stringbuilder.append("in session ").append(sessionId);
            stringbuilder.append(", rejecting session ").append(id);
        } else {
            saveAudioState();
            speakerMode = deferRing;
            if (!speakerMode) {
                NotificationPlayer.getInstance();
            }
            sessionId = id;
            // At this point sessionTask is null or a finished session whose setSpeakerMode does
            // nothing. Mode and routing therefore only change the device, not a session.
            resetAudioMode();
            applySpeakerRouting();
            AudioFocusManager.requestFocus(audioManager, getStreamType());
            audioManager.setMicrophoneMute(false);
            // Each session gets a fresh single-thread executor so endSession can shut it down and
            // wait for run() to return.
            sessionTask = new CallSession(id, ip, port, speakerMode, autoEnd);
            sessionExecutor = Executors.newSingleThreadExecutor();
            sessionExecutor.execute(sessionTask);
            StringBuilder stringbuilder1 = new StringBuilder();
            stringbuilder1.append("started session ").append(sessionId);
            stringbuilder1.append(" at ").append(ip).append(":").append(port);
            BluetoothScoHelper.startSco(audioManager);
        }
    }

    public void endActiveSession() {
        if (isInSession()) {
            endSession(sessionId);
        }
    }

    public void endSession(int id) {
        // A value of -1 means the session has already ended, so repeated end requests return at
        // once.
        if (sessionId == -1) {
            return;
        }
        // An end request carrying another session's id is ignored.
        if (sessionId != id) {
            StringBuilder stringbuilder = new StringBuilder();
            stringbuilder.append("Ignored EndSession for sessionId ").append(id);
            stringbuilder.append(" while in session ").append(sessionId);
            return;
        }
        BluetoothScoHelper.stopSco(audioManager);
        AudioFocusManager.releaseFocus();
        HeadsetControlReceiver.unregisterButton(audioManager);
        // This is set before the wait below, so any end request that arrives during that wait
        // returns at the -1 check.
        sessionId = -1;
        if (sessionTask != null) {
            sessionTask.stop();
            sessionExecutor.shutdown();
            try {
                // Waits at most 2 seconds for run() to leave its loop and release the codec,
                // heartbeat and socket. An interrupt only cuts the wait short.
                sessionExecutor.awaitTermination(2L, TimeUnit.SECONDS);
            } catch (InterruptedException interruptedexception) {
            }
        }
        // Cleared before applySpeakerRouting so the routing reset is not forwarded to the stopped
        // session.
        sessionTask = null;
        applySpeakerRouting();
        // The mode is forced to normal here, then restoreAudioState sets the mode that was saved
        // at start.
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setMicrophoneMute(false);

        restoreAudioState();
        NotificationPoster.cancelOngoingCall();
    }

    public void setDeferStart(boolean deferStart) {
        this.deferStart = deferStart;
    }

    public void setMessage(String message) {
        this.message = message;
        messageSet = true;
    }
    /**
     * True only while a task exists and its running flag is set. A session that cleared its own
     * flag after a failure counts as not in session, even though sessionTask is still held.
     */
    public boolean isInSession() {
        return sessionTask != null && sessionTask.isRunning();
    }

    public int getSessionId() {
        return sessionId;
    }

    public boolean getSpeakerMode() {
        return speakerMode;
    }
    public void reapplyVolume() {
        if (audioManager != null) {
            int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        }
    }

    /**
     * Passes through MODE_NORMAL before switching to the mode value from getStreamType.
     */
    private void resetAudioMode() {
        if (audioManager != null) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setMode(getStreamType());
        }
    }

    /**
     * Returns 3 on API level 11 and above, otherwise 2. The same value is used as the audio mode
     * and as the focus stream type.
     */
    public static int getStreamType() {
        return Build.VERSION_CODES.HONEYCOMB <= Build.VERSION.SDK_INT ? 3 : 2;
    }

    /**
     * Always turns the speakerphone off and re-sets the music volume to its current level. It then
     * forwards the resulting speaker state to the running session, which applies it on its own
     * thread.
     */
    private void applySpeakerRouting() {
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(false);
            reapplyVolume();
            boolean speakerEnabled = audioManager.isSpeakerphoneOn();
            if (sessionTask != null) {
                sessionTask.setSpeakerMode(speakerEnabled);
            }
        }
    }

    public synchronized void updatePeers(List<Reply> list, RegionInfoList regioninfolist) {
    }


    public void setPendingSession(int id, String host, int port, boolean autoEnd) {
        pendingSessionId = id;
        pendingHost = host;
        pendingPort = port;
        this.autoEnd = autoEnd;
    }

    /**
     * Always starts with the deferRing flag set to true, so the session is created as the
     * initiator.
     */
    public void startPendingSession() {
        startSession(pendingSessionId, pendingHost, pendingPort, true, autoEnd);
    }

    /**
     * Called from the session's playback thread when nobody answers. It reports the missed call,
     * silences notification sounds, then ends the call.
     */
    public synchronized void abortSession() {
        MetricsManager.INSTANCE.reportCallNotAnswered();
        NotificationPlayer.getInstance().stopAll();
        endActiveSession();
    }

    /**
     * Called from the playback thread when heartbeats stop arriving. It reports the disconnect
     * with the speakerMode flag before ending the call.
     */
    public synchronized void finishSessionWithMetrics() {
        MetricsManager.INSTANCE.reportCallDisconnected(speakerMode);
        NotificationPlayer.getInstance().stopAll();
        endActiveSession();
    }

}
