/*
 * Handles the toolbar's navigation click by popping the multi-share screen through a
 * FragmentNavigator built on the fragment's activity.
 */
package app.share;

import android.view.View;

import com.zenviro.client.FragmentNavigator;

final class NavigationClickListener implements View.OnClickListener {
	final MultiShareFragment fragment;

	NavigationClickListener(MultiShareFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		new FragmentNavigator(fragment.getActivity()).popMultiShare();
	}
}
