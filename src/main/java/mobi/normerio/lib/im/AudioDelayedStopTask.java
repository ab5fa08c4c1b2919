/*
 * Sleeps 1500 ms on the running thread, then calls updateTimeDisplay. An interrupt only prints the
 * trace, and the update still runs.
 */
package mobi.normerio.lib.im;

final class AudioDelayedStopTask implements Runnable {
    final ChatAudioPlayer player;

    AudioDelayedStopTask(ChatAudioPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        player.updateTimeDisplay();
    }
}
