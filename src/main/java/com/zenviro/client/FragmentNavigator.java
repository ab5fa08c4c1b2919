/*
 * Finds and navigates fragments in one activity's support FragmentManager. Each fragment is added
 * under a tag that is also its back-stack entry name. That lets isFragmentVisible look it up by
 * tag and the pop methods remove it by name. Adds execute immediately, so the fragment is attached
 * by the time the add call returns.
 */
package com.zenviro.client;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import app.resources.AnimResources;
import app.share.SmsShareFragment;

/**
 * Common logic for finding and navigating between fragments.
 */
public final class FragmentNavigator {
	public static int instanceCount = 0;
	protected final FragmentActivity activity;
	protected final FragmentManager fragmentManager;

	/**
	 * 
	 * @param activity
	 *            The activity whose fragment manager and back stack are used.
	 */
	public FragmentNavigator(FragmentActivity activity) {
		this.activity = activity;
		fragmentManager = activity.getSupportFragmentManager();
	}

	boolean isSuggestedContactsShown() {
		return isFragmentVisible("sugg_contacts_modal");
	}

	boolean isContactsShown() {
		return isFragmentVisible("contacts");
	}

	/**
	 * Visible means found by tag, attached, added and not hidden; a fragment that was added and
	 * then hidden counts as not visible.
	 */
	protected boolean isFragmentVisible(String tag) {
		boolean visible;
		Fragment fragment = fragmentManager.findFragmentByTag(tag);

		if (fragment == null) {
			visible = false;
			new StringBuilder().append(tag).append(" is null");
		} else if (fragment.isDetached() || !fragment.isAdded() || fragment.isHidden()) {
			visible = false;
			new StringBuilder().append(tag).append(" is detached");
		} else {
			visible = true;
			new StringBuilder().append(tag).append(" is visible");
		}

		return visible;
	}

	void addFragment(String tag, Fragment fragment, int containerId) {
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.add(containerId, fragment, tag);
		transaction.addToBackStack(tag);
		// commit() throws IllegalStateException once the activity has saved its state, so call
		// this only while the activity is active.
		transaction.commit();

		// Without this the commit runs later, and an isFragmentVisible check made right after
		// would still return false.
		fragmentManager.executePendingTransactions();
	}

	void addFragmentWithAnimations(String tag, Fragment fragment, int containerId,
			int enter, int exit, int popEnter, int popExit) {
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// This must come before add(), since custom animations apply only to operations added
		// after the call.
		transaction.setCustomAnimations(enter, exit, popEnter, popExit);
		transaction.add(containerId, fragment, tag);
		transaction.addToBackStack(tag);
		transaction.commit();

		fragmentManager.executePendingTransactions();
	}

	public void showAvatarPicker(int containerId) {
		AvatarPickerFragment frag = AvatarPickerFragment.newInstance();

		addFragment("avatar_frag", frag, containerId);
	}

	public void showMultiShare(String name, String number, int containerId) {
		Fragment fragment = SmsShareFragment.newInstance(number, "", name);

		addFragmentWithAnimations("multi_share", fragment, containerId,
				AnimResources.slide_in_bottom, AnimResources.slide_out_bottom,
				AnimResources.slide_in_bottom, AnimResources.slide_out_bottom);
	}

	public void popContacts() {
		// POP_BACK_STACK_INCLUSIVE removes the named entry and every entry above it; if no entry
		// has that name, nothing is popped.
		activity.getSupportFragmentManager().popBackStackImmediate("contacts",
				FragmentManager.POP_BACK_STACK_INCLUSIVE);
	}

	public void popMultiShare() {
		activity.getSupportFragmentManager().popBackStackImmediate("multi_share",
				FragmentManager.POP_BACK_STACK_INCLUSIVE);
	}
}
