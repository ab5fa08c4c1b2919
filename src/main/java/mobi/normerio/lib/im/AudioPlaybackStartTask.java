/*
 * Loads the source into the player, resets progress to 0, then shows the stopped state, in that
 * order.
 */
package mobi.normerio.lib.im;

final class AudioPlaybackStartTask implements Runnable {
    final ChatAudioPlayer player;
    final String source;

    AudioPlaybackStartTask(ChatAudioPlayer player, String source) {
        this.player = player;
        this.source = source;
    }

    @Override
    public void run() {
        player.loadAudio(source);
        player.setProgress(0);
        player.showStoppedState();
    }
}
