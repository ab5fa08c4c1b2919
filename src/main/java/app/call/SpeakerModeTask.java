/*
 * Runs the codec's speaker mode change on its own thread for CallSession.setSpeakerMode.
 */
package app.call;

/**
 * Background task for speaker mode changes
 */
final class SpeakerModeTask implements Runnable {

    final boolean speakerOn;
    final CallSession session;

    SpeakerModeTask(CallSession session, boolean speakerOn) {
        this.session = session;
        this.speakerOn = speakerOn;
    }

    public void run() {
        session.audioEngine.setSpeakerMode(speakerOn);
    }
}
