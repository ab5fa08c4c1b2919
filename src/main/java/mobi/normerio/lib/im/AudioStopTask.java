/*
 * A Runnable whose only action is to call showPlayingState on the player it holds.
 */
package mobi.normerio.lib.im;

final class AudioStopTask implements Runnable {
    final ChatAudioPlayer player;

    AudioStopTask(ChatAudioPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        player.showPlayingState();
    }
}
