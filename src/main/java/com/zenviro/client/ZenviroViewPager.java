package com.zenviro.client;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The main screen's pager. Swiping between pages can be turned off, so pages then change only
 * through the TabHost.
 */
public class ZenviroViewPager extends ViewPager {
	private boolean swipeEnabled = true;

	public ZenviroViewPager(Context context) {
		super(context);
	}

	/**
	 * Used when the pager is inflated from a layout.
	 */
	public ZenviroViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setSwipeEnabled(boolean enabled) {
		swipeEnabled = enabled;
	}

	/**
	 * With swiping off the pager never takes the touch from its pages, so taps still reach them.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return swipeEnabled && super.onInterceptTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return swipeEnabled && super.onTouchEvent(event);
	}
}
