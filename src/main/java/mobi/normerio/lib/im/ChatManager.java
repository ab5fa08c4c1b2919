/*
 * Enum singleton that routes outgoing chat messages, tracks them until they are acknowledged, and
 * stores incoming ones. Outgoing messages enter through sendOrQueue. Plain and location payloads
 * and already-uploaded media go to sendChatMessage, which hands the record to ServerConnection and
 * files its conversation in sessionCache under the message id as a decimal string. Media that
 * still needs uploading goes to MediaUploader and, through trackPending, into pendingCache.
 * retryPendingMedia reschedules itself every 10000 while that cache has entries. acknowledge and
 * onAck clear entries by the same key, and the synchronized methods share the lock on INSTANCE.
 */
package mobi.normerio.lib.im;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;

import java.util.ArrayList;

import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;
import app.chat.ChatMessageStore;
import app.chat.ContactTable;
import app.chat.CursorUtil;
import app.chat.model.BaseRecord;
import app.chat.model.Transfer;
import app.chat.tasks.ContactManager;
import app.chat.tasks.ContactResolver;
import app.resources.StringIds;
import app.util.LruCache;
import mobi.normerio.app.ptt.client.metrics.MetricsManager;
import mobi.normerio.lib.net.ChatMessageWrapper;
import mobi.normerio.lib.net.ServerConnection;
import mobi.normerio.lib.serverproxy.TiklService;
import profile.ProfileNames;
import profile.ProfileType;
import profile.avatar.AvatarUploader;
import profile.avatar.ServerConfig;
import support.TaskExecutor;
import telephony.AccountSettings;
import telephony.GlobalizedNumber;
import telephony.GlobalizedNumberUtil;
import telephony.InvalidNumberException;

import com.zenviro.client.ZenviroFragmentHolder;

public enum ChatManager {

	INSTANCE;

	/**
	 * Maps a message id string to its conversation. trackPending and sendChatMessage write to it;
	 * acknowledge and onAck read it, and only onAck removes entries.
	 */
	private static final LruCache<String, Conversation> sessionCache = new LruCache<String, Conversation>(25600);

	/**
	 * Holds media messages awaiting acknowledgement, keyed like sessionCache. An entry leaves only
	 * through acknowledge, or when retryPendingMedia finds it cancelled.
	 */
	private static final LruCache<String, OutgoingMessage> pendingCache = new LruCache<String, OutgoingMessage>(25600);

	/**
	 * ChatCountUpdateTask writes this from ChatTable.countChats before it notifies observers.
	 */
	public static int unreadCount = 0;
	private Conversation defaultSession;
	private Conversation groupSession;
	/**
	 * Loaded lazily by getLocalAddress and kept once it is non-null.
	 */
	private GlobalizedNumber localAddress;
	int pendingCount = 0;
	private long lastRefreshTime = 0;

	/**
	 * Only asks UnackedResender to schedule a resend; neither cache is cleared here.
	 */
	public void clearCaches() {
		UnackedResender.scheduleResend();
	}

	/**
	 * Unset or location payloads are sent at once. With a live connection and an attachment path
	 * or a payload URL, two kinds go straight out: a URL with no attachment, and a message with
	 * serverAck set. Otherwise the attachment is uploaded if MediaUploader reports no large-file
	 * note and uploadCount is below 10. Any other message, for example one sent while offline or
	 * one with uploadCount at 10 or more, returns without being sent or tracked.
	 */
	void sendOrQueue(ChatMessage message, Conversation session) {

		if (MessageTypes.isUnsetOrLocationMessage(message.payload)) {
			this.sendPending(message, session);
		}
		else if ((ServerConnection.isConnectionAlive()) && (message.attachmentPath != null || message.payload.getUrl() != null)) {
			if (message.attachmentPath == null && message.payload.getUrl() != null) {
				this.sendPending(message, session);
			}
			else if (true == message.serverAck)
			{
				this.sendPending(message, session);
			}
			else if (MediaUploader.largeFileNote(message.attachmentPath) == null && !(message.uploadCount >= 10)) {
				OutgoingMessage outgoing = new OutgoingMessage(session.getChatHash(), message, message.payload.getStatus(), message.attachmentPath);

				TaskExecutor.execute(new MediaUploader(outgoing));

				// Starred messages are uploaded but never enter pendingCache, so they are never
				// retried.
				if (!message.payload.isStarred()) {
					this.trackPending(outgoing, session);
				}
			}
		}
	}

	/**
	 * Files the conversation and the message under the same id key so that acknowledge can find
	 * both. Each call schedules one more ChatRetryTaskOne after 10000.
	 */
	public synchronized void trackPending(OutgoingMessage outgoing, Conversation session) {
		String key = Integer.toString(outgoing.getServerId());
		sessionCache.put(key, session);
		pendingCache.put(key, outgoing);

		TaskExecutor.schedule(new ChatRetryTaskOne(this), 10000);
	}

	/**
	 * Drops the pending media entry. If IntPairCache holds the id, its value is raised to 100
	 * (sendChatMessage stores 85 at send time). The conversation then clears the ack; the
	 * sessionCache entry is left in place.
	 */
	public synchronized void acknowledge(int ackId) {
		final String key = Integer.toString(ackId);

		if (pendingCache.containsKey(key)) {
			pendingCache.remove(key);
		}

		if (IntPairCache.containsKey(ackId)) {
			IntPairCache.put(ackId, 100);
		}

		Conversation conversation = sessionCache.get(key);

		if (conversation != null) {
			conversation.clearAck(ackId);
		}
	}

	/**
	 * Uses ack.type as the message id. The conversation entry is removed after the first ack, so a
	 * later ack with the same id finds no conversation and changes nothing.
	 */
	public synchronized void onAck(Transfer ack) {
		String prefix = "Processing ack...id = ";
		new StringBuilder(prefix).append(ack.type).append(" from:").append(ack.user.number);

		int id = ack.type;
		Conversation session = sessionCache.get(Integer.toString(ack.type));
		if (session != null) {
			session.clearMessageFromContact(id, ack.user);
			sessionCache.remove(Integer.toString(ack.type));
		}
	}

	/**
	 * Does nothing while the local number is unknown, and only reports any exception raised after
	 * the multi-recipient check.
	 */
	public synchronized void onIncomingMessage(ChatMessageWrapper message) throws InvalidNumberException {
		boolean storable = true;
		GlobalizedNumber localKey = getLocalAddress();

		if (localKey != null) {
			// A message whose chat lists more than one participant is acked and never stored.
			if (message.isChat() && message.getChat() != null && message.getChat().participants.length > 1) {
				INSTANCE.sendAck(message.getSenderId(), localKey, message.getAttachment());
			}
			else {
				new StringBuilder("Adding chat :id ").append(message.getSenderId()).append(" message: ").append(message.getMessage());

				try {

					String from = message.getThreadId();
					new StringBuilder("new incoming message from ").append(from);

					if (message.getThreadId() != null) {
						ContactManager.INSTANCE.putDisplayName(message.getAttachment(), message.getThreadId());
					}

					Conversation session = null;

					// A super chat maps to the conversation for the attachment number and chatroom
					// id. If none is found, the message is dropped without an ack.
					if (message.isSuperChat()) {
						session = Conversation.forParticipants(new GlobalizedNumber[]{message.getAttachment()}, message.getSuperChat().chatroomId);

						if (session == null) {
							return;
						}
					}
					else {
						// A plain chat uses the one-to-one conversation; a message that is neither
						// kind returns without an ack.
						if (message.isChat()) {
							session = this.getSession(message.getAttachment());
						}
						else {
							return;
						}
					}

					Cursor cursor = null;

					try {
						// A stored message with the same ack id in this conversation marks a
						// duplicate. It is acked again and not added, so a redelivery leaves only
						// one copy.
						cursor = ChatMessageStore.getMessageByAckId(session.getChatHash(), message.getSenderId());

						if (cursor != null && cursor.getCount() > 0)
						{
							new StringBuilder("Got a duplicate message..discarding id =").append(message.getSenderId()).append(" msg = ").append(message.getMessage());

							INSTANCE.sendAck(message.getSenderId(), localKey, message.getAttachment());
							return;
						}
					}
					finally {
						// This also runs on the duplicate return, so the cursor is always closed.
						if (cursor != null) {
							cursor.close();
						}
					}

					// messages from senders without a contact name are acked and not stored
					if (message.getDirection() == 2 && message.isChat()) {
						// When updateContactAvatar returns true, it has also preloaded the avatar
						// and refreshed the visible contact.
						storable = updateContactAvatar(message);
						if (!storable) {
							INSTANCE.sendAck(message.getSenderId(), localKey, message.getAttachment());
						}
					}

					if (storable) {
						session.addMessage(message);
					}
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	public synchronized Conversation getSession(GlobalizedNumber address) {
		return Conversation.forContact(address);
	}

	public Conversation getDefaultSession() {
		return defaultSession;
	}

	/**
	 * The chat the user acts on (talks to or plays) becomes the current one; its participants get
	 * the refresher acks on each connect.
	 */
	public void setDefaultSession(Conversation session) {
		// A null argument is ignored, so once set the default conversation can be replaced but
		// never cleared.
		if (session != null) {
			defaultSession = session;
		}
	}

	public synchronized void sendPending(ChatMessage message, Conversation session) {
		ChatMessageWrapper netMessage = ChatMessage.toNetMessage(message);
		sendChatMessage(netMessage, session);
	}

	public synchronized void sendChatMessage(ChatMessageWrapper netMessage, Conversation session) {
		BaseRecord proto = (netMessage.isSuperChat()) ? netMessage.getSuperChat() : netMessage.getChat();

		new StringBuilder("sendMessage msg: ").append(netMessage.getMessage()).append(" isChatroom: ").append(netMessage.isSuperChat());

		// The id is marked with 85 before sending; acknowledge later raises it to 100.
		IntPairCache.put(netMessage.getSenderId(), 85);
		ServerConnection.getInstance().sendAsyncMessage(proto);

		new StringBuilder("Sent chat message id: ").append(netMessage.getSenderId()).append(" :").append(netMessage.getMessage());

		// A null conversation falls back to defaultSession, which may itself still be null.
		Conversation targetSession = (session == null) ? defaultSession : session;
		sessionCache.put(Integer.toString(netMessage.getSenderId()), targetSession);
	}

	/**
	 * Sends again without touching IntPairCache or sessionCache, unlike sendChatMessage.
	 */
	public synchronized void resendMessage(ChatMessageWrapper netMessage) {
		BaseRecord proto = (netMessage.isSuperChat()) ? netMessage.getSuperChat() : netMessage.getChat();

		ServerConnection.getInstance().sendAsyncMessage(proto);
	}

	public synchronized void retryPendingMedia() {
		if (pendingCache.size() > 0) {
			// The loop runs over a copy, so removing cancelled entries does not disturb it.
			ArrayList<OutgoingMessage> list = new ArrayList<OutgoingMessage>(pendingCache.values());

			for (OutgoingMessage pending : list) {

				// Entries that are not sendable stay in the cache untouched and are checked again
				// on the next run.
				if (pending.isSendable()) {

					if (pending.isCancelled()) {
						pendingCache.remove(Integer.toString(pending.getServerId()));
						continue;
					}

					new StringBuilder("Resending chat media message id: ").append(pending.getServerId());
					TaskExecutor.execute(new MediaUploader(pending));
				}
			}

			// This is scheduled whenever the cache was non-empty on entry, so runs repeat every
			// 10000 until acknowledgements or cancellations empty it.
			TaskExecutor.schedule(new ChatRetryTaskTwo(this), 10000);
		}
	}

	/**
	 * Puts the message id in type. from and target must be non-null, because both are converted to
	 * strings before sending.
	 */
	public void sendAck(int id, GlobalizedNumber from, GlobalizedNumber target) {
		Transfer ack = new Transfer();
		ack.type = id;
		ack.user = from;
		ack.target = target;

		new StringBuilder("Sending Ack message...id =").append(id).append(" from:").append(from.toString()).append(" to:").append(target.toString());
		ServerConnection.getInstance().sendAsyncMessage(ack);
	}

	/**
	 * Does nothing without a default conversation, and any exception is caught here.
	 */
	public void sendRefresherAcks() {
		try {
			if (defaultSession != null) {
				defaultSession.sendRefresherAcks();
			}
		}
		catch (Exception e) {
			new StringBuilder("Exception while sending refresher acks...").append(e);
		}
	}

	/**
	 * Sets the flag that the next sendAvatarChangeToContacts call consumes instead of notifying
	 * contacts.
	 */
	public void markAvatarUploaded() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(TiklService.appContext);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("first_avatar_upload", true);
		editor.commit();
	}

	/**
	 * Skips notification once after each markAvatarUploaded. Otherwise it sends the avatar, with
	 * the multimedia_chat_not_delivered string as its text, to every contact row with a nonzero
	 * android_contact_id, then reports the count. Example: three rows, one with id 0 and one with
	 * an invalid number, give a count of 1.
	 */
	public void sendAvatarChangeToContacts() {
		if (!consumeFirstAvatarUpload(TiklService.appContext)) {
			final String atext = TiklService.appContext.getString(StringIds.multimedia_chat_not_delivered);
			GlobalizedNumber mynumber;

			try {
				mynumber = AccountSettings.INSTANCE.getGlobalizedNumber();
				// With no own number or an invalid one, nothing is sent and no metrics are
				// reported.
				if (mynumber == null) {
					return;
				}
			}
			catch (InvalidNumberException e) {
				return;
			}

			Cursor cursor = ContactTable.queryZenviroContacts();

			int counter = 0;

			if (cursor != null) {
				while (cursor.moveToNext()) {
					int contact_id = CursorUtil.getIntColumn(cursor, "android_contact_id");
					String areacode = CursorUtil.getStringColumn(cursor, "country_code");
					String number = CursorUtil.getStringColumn(cursor, "phone_number");

					new StringBuilder("SendAvatarChange to: ").append(contact_id).append(" country: ").append(areacode).append(" phone: ").append(number);

					if (contact_id != 0) {
						try {
							GlobalizedNumber tonumber = GlobalizedNumberUtil.create(areacode, number);
							Conversation.forContact(tonumber).sendAvatar(atext);

							counter++;
						}
						catch (InvalidNumberException e) {
							e.printStackTrace();
						}
					}
				}

				cursor.close();

				// Metrics are reported only when the contact query returned a cursor.
				String updateType = AvatarUploader.INSTANCE.getAvatarUpdateType(TiklService.appContext);

				MetricsManager.INSTANCE.reportAvatarSet(updateType, counter);
			}
		}
	}

	/**
	 * Returns true at most once per markAvatarUploaded, resetting the flag with a synchronous
	 * commit.
	 */
	private boolean consumeFirstAvatarUpload(Context context) {
		boolean consumed = false;

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		boolean first = prefs.getBoolean("first_avatar_upload", false);
		if (first) {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean("first_avatar_upload", false);
			editor.commit();

			consumed = true;
		}

		return consumed;
	}

	/**
	 * A null result is not cached, so the next call asks AccountSettings again.
	 * InvalidNumberException reaches the caller.
	 */
	private GlobalizedNumber getLocalAddress() throws InvalidNumberException {
		if (localAddress == null) {
			localAddress = AccountSettings.INSTANCE.getGlobalizedNumber();
		}

		return localAddress;
	}

	public void refreshSessions() {
		TaskExecutor.execute(new ChatCacheCleanupTask(this));
	}

	public Conversation getGroupSession() {
		return groupSession;
	}

	/**
	 * Replaces the group conversation with the one-to-one conversation for address; a null lookup
	 * clears it.
	 */
	public void setSessionFor(GlobalizedNumber address) {
		this.groupSession = this.getSession(address);
		if (groupSession != null) {
			groupSession.logInfo();
		}
	}

	public void setGroupSession(GlobalizedNumber[] members, String chatId) {
		this.groupSession = Conversation.forParticipants(members, chatId);
		if (groupSession != null) {
			groupSession.logInfo();
		}
	}

	public void clearGroupSession() {
		this.groupSession = null;
	}

	/**
	 * Returns false when ContactResolver has no name for the number. Otherwise it preloads the
	 * avatar URL into UrlImageViewHelper's cache and returns true. If the fragment holder is not
	 * destroyed, it first refreshes that contact in the current fragment.
	 */
	private boolean updateContactAvatar(ChatMessageWrapper msg) {
		boolean contactExists;

		if (!ContactResolver.hasContactName(msg.getAttachment().countryCode, msg.getAttachment().number)) {
			contactExists = false;
		}
		else {
			String path = ServerConfig.HOST + ProfileNames.buildKey(msg.getAttachment(), ProfileType.Avatar);
			UrlImageViewHelper.loadUrlDrawable(TiklService.appContext, path);

			if (!ZenviroFragmentHolder.INSTANCE.isDestroyed()) {
				ZenviroFragmentHolder.INSTANCE.getCurrentFragment().refreshContact(msg.getAttachment());
			}

			contactExists = true;
		}

		return contactExists;
	}

	public static void scheduleRefresh() {
		TaskExecutor.execute(new ChatCountUpdateTask());
	}
}
