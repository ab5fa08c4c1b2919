/*
 * Switches between two views across one animation: the incoming view appears at the start, placed
 * one screen width to the right, and the outgoing view is set GONE at the end so it no longer
 * takes layout space.
 */
package com.zenviro.client;

import android.animation.Animator;
import android.view.View;

import app.screen.ScreenUtils;

final class SwitchViewAnimatorListener implements Animator.AnimatorListener {
	final SetupController owner;
	final View hiddenView;
	final View shownView;
	
	SwitchViewAnimatorListener(SetupController owner, View hiddenView, View shownView) {
		this.owner = owner;
		this.hiddenView = hiddenView;
		this.shownView = shownView;
	}
	
	public void onAnimationEnd(Animator animation) {
		hiddenView.setVisibility(View.GONE);
	}

	public void onAnimationStart (Animator animation) {
		shownView.setVisibility(View.VISIBLE);
		shownView.setTranslationX(ScreenUtils.getScreenWidth());
	}
	
	public void onAnimationCancel(Animator animation) {
	}

	public void onAnimationRepeat(Animator animation) {
	}
}
