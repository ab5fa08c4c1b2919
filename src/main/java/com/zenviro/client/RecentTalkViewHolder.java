/*
 * Caches the child views of one recent-talk row, looking each up once in the constructor so that
 * binding a recycled row skips repeated findViewById calls. The fields are public for whoever
 * binds the row to fill. chatId and voicePlayer are not set here and start null.
 */
package com.zenviro.client;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.ViewIds;
import mobi.normerio.lib.im.ChatAudioPlayer;

public final class RecentTalkViewHolder {
	final InsertOperation adapter;
	public String chatId;
	public TextView talkText;
	public TextView msgText;
	public TextView unreadText;
	public ImageView joinableIcon;
	public ImageView mutedIcon;
	public ImageView deliveredIcon;
	public TextView lastTimeText;
	public TextView hashHiddenText;
	public TextView groupSizeText;
	public FrameLayout avatarStack;
	public ImageView avatarStackFront;
	public ImageView avatarSingleFront;
	public View voiceClip;
	public ChatAudioPlayer voicePlayer;

	RecentTalkViewHolder(InsertOperation adapter, View view) {
		this.adapter = adapter;

		// findViewById returns null for an id the row layout lacks and leaves that field null, so
		// every id must exist in the view passed in.
		talkText = (TextView) view.findViewById(ViewIds.recent_talk_text);
		msgText = (TextView) view.findViewById(ViewIds.recent_talk_msg);
		unreadText = (TextView) view.findViewById(ViewIds.recent_talk_unread);
		joinableIcon = (ImageView) view.findViewById(ViewIds.recent_talk_joinable);
		mutedIcon = (ImageView) view.findViewById(ViewIds.recent_talk_muted);
		deliveredIcon = (ImageView) view.findViewById(ViewIds.talk_chat_me_progress_check);
		lastTimeText = (TextView) view.findViewById(ViewIds.recent_talk_last_time);
		hashHiddenText = (TextView) view.findViewById(ViewIds.recent_talk_chat_hash_hidden);
		avatarStack = (FrameLayout) view.findViewById(ViewIds.recent_talk_avatar_stack);
		avatarStackFront = (ImageView) view.findViewById(ViewIds.recent_talk_avatar_stack_front);
		avatarSingleFront = (ImageView) view.findViewById(ViewIds.recent_talk_avatar_single_front);
		groupSizeText = (TextView) view.findViewById(ViewIds.recent_talk_group_size);
		// Kept as a plain View, so any view type with this id works.
		voiceClip = view.findViewById(ViewIds.talk_chat_media);
	}
}
