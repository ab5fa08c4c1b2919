/*
 * Forwards a tap on a chat row to the adapter's callback, passing the chat hash captured when the
 * listener was created.
 */
package com.zenviro.client;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {
	final InsertOperation adapter;
	final View itemView;
	final String chatHash;

	ItemClickListener(InsertOperation adapter, View itemView, String chatHash) {
		this.adapter = adapter;
		this.itemView = itemView;
		this.chatHash = chatHash;
	}

	@Override
	public void onClick(View v) {
		adapter.callback.onChatClick(chatHash);
	}
}
