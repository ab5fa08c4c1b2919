/*
 * Shows or hides a tab's red notification badge. TabPagerAdapter.updateBadge posts it to its
 * Handler, so the view change runs on that handler's thread.
 */
package com.zenviro.client;

import android.view.View;
import android.widget.TextView;

import app.resources.ViewIds;

final class BadgeUpdater implements Runnable {
	final TabPagerAdapter owner;
	final View parentView;
	final int count;

	BadgeUpdater(TabPagerAdapter owner, View parentView, int count) {
		this.owner = owner;
		this.parentView = parentView;
		this.count = count;
	}

	@Override
	public void run() {
		TextView vw = (TextView) parentView
				.findViewById(ViewIds.redNotification);
		// A zero or negative count hides the badge, and INVISIBLE keeps its layout space; a count
		// of 3 shows the text "3".
		if (count <= 0) {
			StringBuilder sb = new StringBuilder();
			sb.append("Setting Notification...Invisible...").append(count);
			vw.setVisibility(View.INVISIBLE);
		} else {
			StringBuilder sb = new StringBuilder();
			sb.append("Setting Notification...Invisible to Visible...").append(
					count);
			vw.setVisibility(View.VISIBLE);
			vw.setText(String.valueOf(count));
		}
	}
}
