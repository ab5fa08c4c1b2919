/*
 * Loads the source into the player and sets its progress to the elapsed share of the duration, as
 * a whole percent from 0 to 100.
 */
package mobi.normerio.lib.im;

final class AudioProgressTask implements Runnable {
    final ChatAudioPlayer player;
    final String source;
    final int duration;
    final int remaining;

    AudioProgressTask(ChatAudioPlayer player, String source, int duration, int remaining) {
        this.player = player;
        this.source = source;
        this.duration = duration;
        this.remaining = remaining;
    }

    @Override
    public void run() {
        player.loadAudio(source);
        // Example: duration 200 and remaining 50 give 150/200 = 0.75, times 100, cast to 75. A
        // zero duration makes the float division NaN or infinite.
        player.setProgress((int) ((((float) (duration - remaining)) / duration) * 100));
    }
}
