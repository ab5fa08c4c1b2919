package com.zenviro.client;

import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * Back arrow in a toolbar fragment's toolbar: does what the Back key does in the fragment's
 * activity, which pops the fragment off the back stack.
 */
final class NavigationClickListener implements View.OnClickListener {
	final ToolbarFragment fragment;

	NavigationClickListener(ToolbarFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		FragmentActivity activity = fragment.getActivity();
		if (activity != null) {
			activity.onBackPressed();
		}
	}
}
