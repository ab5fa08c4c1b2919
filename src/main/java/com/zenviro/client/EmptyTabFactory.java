package com.zenviro.client;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;

/**
 * Tab content for tabs whose pages live in the pager: a zero-sized view that shows nothing.
 */
final class EmptyTabFactory implements TabHost.TabContentFactory {
	private final Context context;

	EmptyTabFactory(Context context) {
		this.context = context;
	}

	@Override
	public View createTabContent(String tag) {
		View v = new View(context);
		v.setMinimumWidth(0);
		v.setMinimumHeight(0);
		return v;
	}
}
