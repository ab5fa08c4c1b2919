/*
 * Produces retry delays that double on each call up to maxDelay, and adds random jitter to each
 * returned value. reset goes back to initialDelay.
 */
package mobi.normerio.lib.net;

final class BackoffPolicy {
    private int currentDelay;
    private final int initialDelay;
    private final double jitterFactor;
    private final int maxDelay;
    private int previousDelay;

    BackoffPolicy(int initialDelay, int maxDelay, double jitterFactor) {
        this.initialDelay = initialDelay;
        this.currentDelay = initialDelay;
        this.maxDelay = maxDelay;
        this.jitterFactor = jitterFactor;
    }

    int nextDelay() {
        int delay = this.currentDelay;
        this.previousDelay = this.currentDelay;
        this.currentDelay *= 2;
        // The cap applies to the next call: with initial 1000 and max 4000, successive base delays
        // are 1000, 2000, 4000, 4000.
        this.currentDelay = Math.min(this.currentDelay, this.maxDelay);
        // The jitter is uniform within ±jitterFactor×delay. For example, delay 1000 and factor 0.2
        // give a result of roughly 800 to 1200.
        return delay + ((int) (((Math.random() * 2.0d) - 1.0d) * this.jitterFactor * ((double) delay)));
    }

    void reset() {
        this.currentDelay = this.initialDelay;
    }
}
