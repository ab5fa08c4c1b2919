package mobi.normerio.lib.ui;

import android.view.animation.Animation;

/**
 * Clears a finished animation set: once it ends, its listener is removed, so the set holds no
 * callbacks, as cancelAnimation leaves it.
 */
final class AnimationClearListener implements Animation.AnimationListener {

    AnimationClearListener() {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        animation.setAnimationListener(null);
    }
}
