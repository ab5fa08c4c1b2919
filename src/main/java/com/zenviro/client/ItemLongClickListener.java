/*
 * Forwards a long press to the adapter's callback with the chat hash, the conversation and the
 * pressed view.
 */
package com.zenviro.client;

import android.view.View;

import mobi.normerio.lib.im.Conversation;

final class ItemLongClickListener implements View.OnLongClickListener {
	final InsertOperation adapter;
	final View itemView;
	final String chatHash;
	final Conversation item;

	ItemLongClickListener(InsertOperation adapter, View itemView, String chatHash,
			Conversation item) {
		this.adapter = adapter;
		this.itemView = itemView;
		this.chatHash = chatHash;
		this.item = item;
	}

	@Override
	public boolean onLongClick(View v) {
		adapter.callback.onChatLongClick(chatHash, item, v);
		// Returning true consumes the long press, so no click follows it.
		return true;
	}
}
