/*
 * Sends keep-alive heartbeats for one session through a HeartbeatSender, with a flag that marks
 * recent voice activity. The first voice packet sends an active keep-alive at once and opens a
 * 2-second window, and every tenth packet after that refreshes it. Periodic heartbeats carry the
 * flag only while that window is open. stop() sends three hangups, and an IOException skips the
 * remaining ones.
 */
package app.call;

import java.io.IOException;

import mobi.normerio.lib.net.HeartbeatSender;

/**
 * Scheduler that sends call-session heartbeats.
 */
public final class HeartbeatScheduler {

    HeartbeatSender sender;
    private boolean active = false;
    private long activatedAt;
    private int remainingCount;
    private final int sessionId;

    public HeartbeatScheduler(int sessionId) {
        sender = new HeartbeatSender();
        this.sessionId = sessionId;
    }

    void start() {
        for (int i = 0; i < 5; i++)
            sendHeartbeat();
    }

    public void sendHeartbeat() {
        // Active only if voice refreshed the window within the last 2000 ms. For example, if the
        // last refresh was 2.5 s ago, the heartbeat goes out as inactive.
        boolean stillActive = active && activatedAt + 2000L > System.currentTimeMillis();
        sendKeepAlive(stillActive);
    }

    void sendKeepAlive(boolean isActive) {
        try {
            sender.sendHeartbeat(sessionId, isActive);
        } catch (IOException ioexception) {
        }
    }

    void stop() {
        try {
            sender.sendHangup(sessionId);
            sender.sendHangup(sessionId);
            sender.sendHangup(sessionId);
        } catch (IOException ioexception) { }
    }

    /**
     * After activation, remainingCount counts down from 10, so the window timestamp moves forward
     * on every tenth voice packet.
     */
    void onVoicePacket() {
        if (active) {
            remainingCount--;
            if (remainingCount <= 0) {
                activate();
            }
        } else {
            sendKeepAlive(true);
            activate();
        }
    }

    private void activate() {
        active = true;
        remainingCount = 10;
        activatedAt = System.currentTimeMillis();
    }
}
