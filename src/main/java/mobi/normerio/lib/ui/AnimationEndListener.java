package mobi.normerio.lib.ui;

import android.view.animation.Animation;

/**
 * Bounds a played animation by time instead of by its repeat count: the animation keeps its
 * resource timing and repeats as its resource says, and the first repeat that comes once
 * duration ms have passed since the start ends it.
 */
final class AnimationEndListener implements Animation.AnimationListener {
    private final long duration;
    private long startTime;

    AnimationEndListener(long duration) {
        this.duration = duration;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        if (System.currentTimeMillis() - startTime >= duration) {
            // cancel() reports the end to this listener and stops further repeats
            animation.cancel();
        }
    }

    /**
     * The listener is dropped once the animation has ended, so a finished animation holds no
     * callbacks.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        animation.setAnimationListener(null);
    }
}
