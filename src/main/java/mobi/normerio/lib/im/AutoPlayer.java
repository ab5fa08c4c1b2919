/*
 * Singleton that chains audio views for automatic playback. When one view finishes, playNext
 * clears playing, takes the next queued view and starts it, setting playing again. The method is
 * synchronized, so completions are handled one at a time.
 */
package mobi.normerio.lib.im;

import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public enum AutoPlayer {
    INSTANCE;

    HashMap<String, String> properties = new HashMap<String, String>();
    ConcurrentLinkedQueue<ChatAudioPlayerView> queue = new ConcurrentLinkedQueue<ChatAudioPlayerView>();

    private boolean playing = false;

    public synchronized void playNext(ChatAudioPlayerView audio) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("Done with autoplay ");
            sb.append(audio.audioUrl);
            playing = false;
            // ConcurrentLinkedQueue.remove throws NoSuchElementException on an empty queue instead
            // of returning null. The catch below absorbs that case and leaves playing false.
            ChatAudioPlayerView next = queue.remove();
            if (next != null) {
                playing = true;
                next.play();
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Exception..should be ok ");
            sb.append(e);
        }
    }
}
