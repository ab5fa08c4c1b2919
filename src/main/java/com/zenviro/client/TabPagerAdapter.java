package com.zenviro.client;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;

import java.util.ArrayList;

import app.chat.NewFriends;
import loader.ContactsObserver;
import loader.CursorListener;
import loader.GenericCursorCallbacks;
import mobi.normerio.lib.im.ChatManager;

/**
 * Connects a ViewPager with a TabHost, keeping the selected tab and page in sync, and shows
 * unread counts as badges on the tabs.
 */
public final class TabPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener,
		TabHost.OnTabChangeListener, CursorListener, ContactsObserver {
	protected final ViewGroup badgeParent;
	protected final Context mContext;
	protected final TabHost tabHost;
	protected final ViewPager viewPager;
	protected final ArrayList<TabInfo> mTabs = new ArrayList<TabInfo>();
	protected final BaseTabActivity activity;
	private int unreadCount = 0;
	private Handler handler = new Handler();

	/**
	 * Registers itself as tab, page and adapter listener, then starts loading the unseen count.
	 */
	public TabPagerAdapter(BaseTabActivity activity, TabHost tabHost,
			ViewPager pager, ViewGroup badgeParent) {
		super(activity.getSupportFragmentManager());
		mContext = activity;
		this.tabHost = tabHost;
		viewPager = pager;
		this.tabHost.setOnTabChangedListener(this);
		viewPager.setAdapter(this);
		viewPager.setOnPageChangeListener(this);
		this.activity = activity;
		this.badgeParent = badgeParent;
		loadUnreadCount();
	}

	/**
	 * Tab content is an empty placeholder and pages come from the pager. Tabs and pages share one
	 * index, so add them in display order.
	 */
	public void addTab(TabHost.TabSpec tabSpec, Class<?> clss, Bundle args,
			View customView) {
		tabSpec.setContent(new EmptyTabFactory(mContext));
		tabSpec.getTag();
		mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		tabSpec.setIndicator(customView);

		TabInfo info = new TabInfo(clss, args);
		mTabs.add(info);
		tabHost.addTab(tabSpec);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mTabs.size();
	}

	@Override
	public Fragment getItem(int position) {
		// FragmentPagerAdapter calls this only when no fragment exists yet for the position.
		TabInfo info = mTabs.get(position);
		return Fragment.instantiate(mContext, info.clss.getName(), info.args);
	}

	@Override
	public void onTabChanged(String tabId) {
	}

	/**
	 * Keeps the tab in step with the pager; the check skips setting a tab that is already current.
	 */
	@Override
	public void onPageSelected(int position) {
		if (tabHost.getCurrentTab() != position) {
			tabHost.setCurrentTab(position);
		}
	}

	/**
	 * The tab follows the page only once it is selected, so scrolling and its state need nothing.
	 */
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	/**
	 * index is the child position in badgeParent, and missing children are skipped. The update
	 * runs on the looper of the thread that built this adapter.
	 */
	public void updateBadge(int index, int count) {
		final View view = badgeParent.getChildAt(index);
		if (view != null) {
			handler.post(new BadgeUpdater(this, view, count));
		}
	}

	@Override
	public void onChanged() {
		this.updateChatBadge();
	}

	public void updateChatBadge() {
		// The one tab (0) shows the chat unread count plus the unseen new friends.
		updateBadge(0, ChatManager.unreadCount + unreadCount);
	}

	public void loadUnreadCount() {
		try {
		// Loader id 28; restarting drops earlier results. A failure leaves the badge unchanged.
		activity.getSupportLoaderManager().restartLoader(28, null,
				new GenericCursorCallbacks(this));
		} catch (Exception ex) {
		}
	}

	@Override
	public void onCursor(Cursor cursor) {
		unreadCount = NewFriends.countUnseen(cursor);
		updateUnreadBadge();
	}

	public void updateUnreadBadge() {
		// Only the recent-talks tab (0) is added; it shows the unseen new friends with the chats.
		updateBadge(0, ChatManager.unreadCount + unreadCount);
	}
}
