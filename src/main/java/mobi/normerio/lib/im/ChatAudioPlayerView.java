/*
 * Abstract click handler for an audio message. A click marks the message at index as read in
 * session, then toggles between stop and play according to playing, which subclasses keep current.
 */
package mobi.normerio.lib.im;

import android.view.View;

public abstract class ChatAudioPlayerView implements View.OnClickListener {

    protected Conversation session;
    public String audioUrl;
    protected boolean playing;
    public int index;

    protected abstract void loadAudio(String audioUrl);

    @Override
    public void onClick(final View v) {
        new StringBuilder("Chat Audio Player View has been clicked at index...").append(index);

        // This runs before the toggle, so the message is marked read on every click, whether it
        // stops or starts playback.
        session.markRead(index);

        if (playing) {
            stop();
        } else {
            play();
        }
    }

    public abstract void play();

    public abstract void stop();

    public View getView() {return null;}

}
