/*
 * When the animation it listens to ends, starts owner.secondAnimator unless owner.stopped is set,
 * so setting stopped halts any chain of restarts.
 */
package com.zenviro.client;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class StartSecondAnimatorOnEnd extends AnimatorListenerAdapter {
	final CallActivity owner;

	StartSecondAnimatorOnEnd(CallActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);

		if (!owner.stopped) {
			owner.secondAnimator.start();
		}
	}
}
