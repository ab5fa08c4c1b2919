/*
 * Loads the given source into the player and sets progress to 100, the full mark on
 * AudioProgressTask's 0 to 100 scale.
 */
package mobi.normerio.lib.im;

final class AudioCompleteTask implements Runnable {
    final ChatAudioPlayer player;
    final String source;

    AudioCompleteTask(ChatAudioPlayer player, String source) {
        this.player = player;
        this.source = source;
    }

    @Override
    public void run() {
        player.loadAudio(source);
        player.setProgress(100);
    }
}
