package com.zenviro.client;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import mobi.normerio.lib.im.Conversation;
import telephony.GlobalizedNumber;

/**
 * The main screen's "recentTalks" tab: the recent chats (layout recent_talks). Tapping a chat
 * plays its voice messages; holding it records a voice message to it for as long as it is held
 * (both through the hosting ChatActionListener, the main activity). Shown again, it refreshes the
 * chats shortly after; another part's news about a contact (a new avatar) redraws the rows.
 */
public class PublicKeyHolder extends RecentContactListener {
	/**
	 * After a resume the chats are refreshed this much later (DeferredRefreshTask).
	 */
	static final long REFRESH_DELAY_MS = 500;

	/**
	 * The live tab, or null when none exists; read through ZenviroFragmentHolder.
	 */
	public static PublicKeyHolder instance;

	/**
	 * True while the tab is resumed.
	 */
	static boolean foreground = false;

	InsertOperation adapter;

	private boolean destroyed = false;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public PublicKeyHolder() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		destroyed = false;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutIds.recent_talks, container, false);
		ListView list = (ListView) view.findViewById(ViewIds.recent_talks_list);
		adapter = new InsertOperation(this, getActivity());
		list.setAdapter(adapter);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		loadRecentTalks();
	}

	@Override
	public void onResume() {
		super.onResume();
		foreground = true;
		handler.postDelayed(new DeferredRefreshTask(this), REFRESH_DELAY_MS);
	}

	@Override
	public void onPause() {
		super.onPause();
		foreground = false;
	}

	@Override
	public void onDestroy() {
		destroyed = true;
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}

	public boolean isDestroyed() {
		return destroyed;
	}

	/**
	 * Queries the chats again.
	 */
	public void reloadSessions() {
		loadRecentTalks();
	}

	/**
	 * Something about this contact changed (its avatar): the rows are redrawn on the main thread.
	 * May be called from any thread.
	 */
	public void refreshContact(GlobalizedNumber contact) {
		if (adapter != null) {
			handler.post(new NotifyAdapterTask(this));
		}
	}

	@Override
	protected void onRecentTalks(Cursor cursor) {
		if (adapter != null) {
			// swapCursor leaves the previous cursor open; the loader closes it.
			adapter.swapCursor(cursor);
		}
	}

	/**
	 * A tap on a chat starts or stops playing its voice messages.
	 */
	void onChatClick(String chatHash) {
		Activity activity = getActivity();
		if (activity instanceof ChatActionListener) {
			((ChatActionListener) activity).onTextCommand(chatHash);
		}
	}

	/**
	 * A long press on a chat records to it while the finger stays down.
	 */
	void onChatLongClick(String chatHash, Conversation chat, View row) {
		Activity activity = getActivity();
		if (activity instanceof ChatActionListener) {
			((ChatActionListener) activity).onChatAction("hold_to_talk", chat, row);
		}
	}
}
