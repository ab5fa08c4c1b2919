/*
 * Holds the fragment class and arguments that TabPagerAdapter.getItem instantiates for one page.
 */
package com.zenviro.client;

import android.os.Bundle;

public final class TabInfo {
	final Class<?> clss;
	final Bundle args;

	public TabInfo(Class<?> _class, Bundle args2) {
		clss = _class;
		args = args2;
	}
}
