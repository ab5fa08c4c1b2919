/*
 * Configures a fragment's own Toolbar from its inflated view. It adds an optional menu whose
 * clicks go to this fragment's onMenuItemClick, a back arrow and a title, then calls the
 * onToolbarSetup hook.
 */
package com.zenviro.client;

import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import app.resources.DrawableIds;

/**
 * Base fragment for screens that have their own toolbar.
 */
public abstract class ToolbarFragment extends Fragment implements ToolbarMenuListener {
	private Toolbar toolbar;

	public void setupToolbar(View view, Integer toolbarId, Integer menuRes, boolean hasBackNav,
			Integer titleId) {
		// Returns early when no id is given or the fragment is not attached, which leaves toolbar
		// null.
		if (toolbarId == null || !isAdded() || isDetached()) {
			return;
		}

		toolbar = (Toolbar) view.findViewById(toolbarId);

		if (menuRes != null) {
			toolbar.inflateMenu(menuRes);
			toolbar.setOnMenuItemClickListener(this);
		}

		if (hasBackNav) {
			toolbar.setNavigationIcon(DrawableIds.abc_ic_ab_back_mtrl_am_alpha);
			
			toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
		}

		if (titleId != null) {
			toolbar.setTitle(titleId.intValue());
		}

		// Called last, so an override sees the fully configured toolbar.
		onToolbarSetup();
	}

	public void onToolbarSetup() {
	}

	public Toolbar getToolbar() {
		return toolbar;
	}

	public Menu getToolbarMenu() {
		return toolbar != null ? toolbar.getMenu() : null;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// The base reports every menu click as handled; subclasses override this to act on them.
		return true;
	}
}
