package com.zenviro.client;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.call.CallController;
import app.chat.CursorUtil;
import app.resources.LayoutIds;
import mobi.normerio.lib.im.AvatarLoader;
import mobi.normerio.lib.im.ChatAudioPlayer;
import mobi.normerio.lib.im.ChatManager;
import mobi.normerio.lib.im.ChatMessage;
import mobi.normerio.lib.im.Conversation;
import mobi.normerio.lib.im.MessageTypes;
import telephony.GlobalizedNumber;
import telephony.TimeUtil;

/**
 * The recent-talks list adapter: one row (layout recent_talks_entry) per visible chat of the
 * cursor, with its title, the preview of its latest message, the unread count, the time, a mute
 * mark while its notifications are off, a call mark while a live call runs in it, a check once the
 * other side has received the latest message when it is this phone's own, and the avatar
 * (the other person's, or the first member's over a stack for a group). A tap on a row and a long
 * press go to callback with the row's chat hash.
 */
public final class InsertOperation extends CursorAdapter {
	final PublicKeyHolder callback;

	InsertOperation(PublicKeyHolder callback, Context context) {
		super(context, null, 0);
		this.callback = callback;
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(LayoutIds.recent_talks_entry, parent, false);
		view.setTag(new RecentTalkViewHolder(this, view));
		return view;
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		RecentTalkViewHolder holder = (RecentTalkViewHolder) view.getTag();
		String chatHash = CursorUtil.getStringColumn(cursor, "_id");
		Conversation chat = Conversation.getByHash(chatHash);
		holder.chatId = chatHash;

		if (holder.hashHiddenText != null) {
			holder.hashHiddenText.setText(chatHash);
		}

		if (chat == null) {
			// a row whose chat can no longer be loaded shows its stored title only
			setText(holder.talkText, CursorUtil.getStringColumn(cursor, "title"));
			setText(holder.msgText, "");
			view.setOnClickListener(null);
			view.setOnLongClickListener(null);
			return;
		}

		setText(holder.talkText, chat.getTitle());
		ChatMessage latest = chat.getLatestMessage();
		setText(holder.msgText, previewOf(latest));
		if (holder.deliveredIcon != null) {
			holder.deliveredIcon.setVisibility(latest != null && latest.clientAck && latest.isSelf()
					? View.VISIBLE : View.GONE);
		}

		int unread = chat.getUnreadCount();
		if (holder.unreadText != null) {
			holder.unreadText.setText(String.valueOf(unread));
			holder.unreadText.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
		}

		// 0 until the chat has a message (a chat opened by a friend-joined notice): no time shown
		long time = CursorUtil.getLongColumn(cursor, "timestamp");
		setText(holder.lastTimeText, time == 0 ? "" : TimeUtil.isSameDay(time, System.currentTimeMillis())
				? TimeUtil.formatTime(time) : TimeUtil.formatDateTime(time));

		// notification_timeout holds the time until which the chat is muted
		if (holder.mutedIcon != null) {
			long mutedUntil = CursorUtil.getLongColumn(cursor, "notification_timeout");
			holder.mutedIcon.setVisibility(mutedUntil > System.currentTimeMillis() ? View.VISIBLE : View.GONE);
		}

		if (holder.joinableIcon != null) {
			Conversation callChat = ChatManager.INSTANCE.getGroupSession();
			boolean inCall = CallController.INSTANCE.isInSession() && callChat != null
					&& chatHash.equals(callChat.getChatHash());
			holder.joinableIcon.setVisibility(inCall ? View.VISIBLE : View.GONE);
		}

		bindAvatar(holder, chat);
		bindVoiceClip(holder, view, chat, latest);

		view.setOnClickListener(new ItemClickListener(this, view, chatHash));
		view.setOnLongClickListener(new ItemLongClickListener(this, view, chatHash, chat));
	}

	private void bindAvatar(RecentTalkViewHolder holder, Conversation chat) {
		if (chat.isGroup()) {
			if (holder.groupSizeText != null) {
				holder.groupSizeText.setText(String.valueOf(chat.getParticipantCount()));
				holder.groupSizeText.setVisibility(View.VISIBLE);
			}
			if (holder.avatarStack != null) {
				holder.avatarStack.setVisibility(View.VISIBLE);
			}
			if (holder.avatarSingleFront != null) {
				holder.avatarSingleFront.setVisibility(View.GONE);
			}
			if (holder.avatarStackFront != null) {
				GlobalizedNumber[] members = chat.getParticipantContacts();
				AvatarLoader.loadAvatar(holder.avatarStackFront, null, members.length > 0 ? members[0] : null);
			}
		} else {
			if (holder.groupSizeText != null) {
				holder.groupSizeText.setVisibility(View.GONE);
			}
			if (holder.avatarStack != null) {
				holder.avatarStack.setVisibility(View.GONE);
			}
			if (holder.avatarSingleFront != null) {
				holder.avatarSingleFront.setVisibility(View.VISIBLE);
				GlobalizedNumber other = otherPerson(chat);
				if (other != null && chat.getOtherContact() == null) {
					chat.setOtherContact(other);
				}
				AvatarLoader.loadAvatar(holder.avatarSingleFront, chat.getOtherAvatarUri(), other);
			}
		}
	}

	/**
	 * A received voice message as the latest one gets a player of its own on the row: a tap on its
	 * bars plays or stops that one clip with its progress. The player stays across rebinds of the
	 * same clip.
	 */
	private static void bindVoiceClip(RecentTalkViewHolder holder, View view, Conversation chat, ChatMessage latest) {
		if (holder.voiceClip == null) {
			return;
		}
		boolean clip = latest != null && !latest.isSelf() && latest.payload.getStatus() == 11
				&& latest.attachmentPath != null;
		holder.voiceClip.setVisibility(clip ? View.VISIBLE : View.GONE);
		if (clip) {
			if (holder.voicePlayer == null || !latest.attachmentPath.equals(holder.voicePlayer.audioUrl)) {
				holder.voicePlayer = new ChatAudioPlayer(view, chat, latest);
			}
			holder.voiceClip.setOnClickListener(holder.voicePlayer);
		}
	}

	/**
	 * The member of a one-to-one chat that is not this phone's user.
	 */
	private static GlobalizedNumber otherPerson(Conversation chat) {
		if (chat.getOtherContact() != null) {
			return chat.getOtherContact();
		}
		GlobalizedNumber self = chat.getSelfContact();
		for (GlobalizedNumber member : chat.getParticipantContacts()) {
			if (member != null && !member.equals(self)) {
				return member;
			}
		}
		return null;
	}

	/**
	 * The latest message as the list shows it: a label for media and special messages, the text
	 * itself for a text message.
	 */
	private static CharSequence previewOf(ChatMessage message) {
		if (message == null || message.payload == null) {
			return "";
		}
		String text = message.payload.getMessage();
		Spanned preview = MessageTypes.buildPreview(message.payload.getStatus(),
				message.payload.getDirection(), text);
		if (preview != null) {
			return preview;
		}
		return text == null ? "" : text;
	}

	private static void setText(TextView view, CharSequence text) {
		if (view != null) {
			view.setText(text);
		}
	}
}
