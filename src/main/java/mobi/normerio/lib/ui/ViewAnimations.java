/*
 * Static helpers that start XML view animations and cancel them; every method ignores a null view.
 */
package mobi.normerio.lib.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;

import app.resources.AnimResources;

public final class ViewAnimations {
    public static void playAnimation(final View animationTarget, int resAnim, long duration) {
        if (animationTarget != null) {
            Animation animation = AnimationUtils.loadAnimation(animationTarget.getContext(), resAnim);
            // Loads the animation from the target's own context; the duration goes only to the end
            // listener, not to the animation.
            animation.setAnimationListener(new AnimationEndListener(duration));
            animationTarget.startAnimation(animation);
        }
    }

    public static void playAnimationWithDelay(final View animationTarget, int resAnim,
                                              long animationDuration, long delayDuration, long delay) {
        if (animationTarget != null) {
            Animation translateAnim = AnimationUtils.loadAnimation(animationTarget.getContext(), resAnim);
            Animation dumbAnim = AnimationUtils.loadAnimation(animationTarget.getContext(),
                    AnimResources.do_nothing);

            // Children keep their own interpolators. The filler starts animationDuration ms after
            // the set begins and lasts delayDuration ms, keeping the set running after the first
            // animation. The whole set waits delay ms first. Example: delay 200, animationDuration
            // 300 and delayDuration 1000 end the filler 1500 ms after the call.
            AnimationSet as = new AnimationSet(false);
            as.addAnimation(translateAnim);
            as.addAnimation(dumbAnim);

            dumbAnim.setStartOffset(animationDuration);
            dumbAnim.setDuration(delayDuration);

            as.setAnimationListener(new AnimationClearListener());
            as.setStartOffset(delay);
            animationTarget.startAnimation(as);
        }
    }

    public static void cancelAnimation(final View animationTarget) {
        if (animationTarget != null) {
            Animation anim = animationTarget.getAnimation();
            // The listener is removed before cancel so that ending the animation triggers no
            // callback.
            if (anim != null) {
                // reset animation
                anim.reset();
                // remove listener
                anim.setAnimationListener(null);
                anim.cancel();
            }
            // remove animation
            animationTarget.setAnimation(null);
        }
    }
}
