/*
 * Runs CallSession.play() at urgent audio priority until the session's running flag is cleared.
 */
package app.call;

/**
 * Background playback thread for received call audio
 */
final class PlaybackThread extends Thread {

    final CallSession session;

    PlaybackThread(CallSession session) {
        super();
        this.session = session;
    }

    public void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
        while (session.running)
            session.play();
    }
}
