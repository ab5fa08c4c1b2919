/*
 * Turns incoming push intents into app actions: the Base64 "m" extra is decoded into a Settings4
 * message, and the first field found set picks one handler. Each handler passes a join request to
 * ServerConnection or queues a notification through NotificationPoster, and several then call
 * ServerConnection.register() and ignore its failures. TiklService is initialised and started
 * before any handler runs. One-to-one events are acted on only when AccountSettings' own number is
 * among the destinations, and an own number that fails to parse counts as absent. The wakeful
 * intent is completed at the end, also when the extras are empty or the type is not "gcm".
 */
package mobi.normerio.lib.push;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import messaging.GcmClient;

import app.chat.NewFriends;
import app.chat.model.ChatroomEndpoint;
import app.chat.model.EndpointList;
import app.chat.tasks.ContactManager;
import app.chat.tasks.SuggestionTracker;
import app.messages.CountedItemList;
import app.messages.Color2;
import app.messages.ErrorInfo;
import app.messages.ItemList;
import app.messages.ItemMessage;
import app.messages.PairMessage;
import app.messages.Profile2;
import app.messages.SessionInfo;
import app.messages.SessionInfo2;
import app.messages.Settings4;
import app.resources.StringIds;
import app.util.Base642;

import bytesub.ProtoConverter;

import com.zenviro.notifications.NotificationItem;
import com.zenviro.notifications.NotificationPoster;
import com.zenviro.notifications.NotificationType;

import mobi.normerio.app.ptt.client.metrics.MetricsManager;
import mobi.normerio.lib.im.Conversation;
import mobi.normerio.lib.net.ServerConnection;
import mobi.normerio.lib.serverproxy.TiklService;

import java.util.Arrays;

import telephony.AccountSettings;
import telephony.GlobalizedNumber;
import telephony.InvalidNumberException;

/**
 * Runs on the IntentService worker thread, which handles one intent at a time; the string passed
 * to super names that thread.
 */
public class GcmIntentService extends IntentService {

	public GcmIntentService() {
		super("GcmIntentService");
	}

	/**
	 * Work is done only for a non-empty extras bundle, but completeWakefulIntent runs in every
	 * branch so the wakeful start of this intent is always matched.
	 */
	@Override
	protected void onHandleIntent(Intent intent) {
		Bundle bundle = intent.getExtras();
		GcmClient gcm = GcmClient.getInstance(this);
		String messageType = gcm.getMessageType(intent);
		if (bundle != null && !bundle.isEmpty()) {
			new StringBuilder("gcm onHandleIntent type: ").append(messageType).append(" extras ").append(bundle.toString());
			// Handlers depend on the service, for example handleChatroomInvite reads
			// TiklService.appContext for its strings, so this comes before dispatch.
			TiklService.initialize(this);
			startService(new Intent(this, TiklService.class));
			// Any other message type is dropped after the service start.
			if ("gcm".equals(messageType)) {
				handleGcmMessage(bundle);
			}
		}
		GcmBroadcastReceiver.completeWakefulIntent(intent);
	}

	/**
	 * A missing "m" extra is reported to metrics. Exceptions from parsing and from every handler
	 * reached through dispatchMessage end in the empty catch, so a malformed or failing push is
	 * dropped without a report.
	 */
	private void handleGcmMessage(Bundle bundle) {
		String messageStructStr = bundle.getString("m");
		if (messageStructStr == null) {
			MetricsManager.INSTANCE.reportError("No msg in gcm");
			return;
		}
		byte[] messageStruct = Base642.decode(messageStructStr, Base64.NO_WRAP);
		try {
			dispatchMessage(Settings4.parseFrom(messageStruct));
		} catch (Exception e) {}
	}

	/**
	 * Fields are tested in this fixed order and only the first one set is handled: a message
	 * carrying both a primary color and a badge is treated as a join session only. A message with
	 * none of them set does nothing.
	 */
	private void dispatchMessage(Settings4 message) {
		if (message.hasPrimaryColor()) {
			handleJoinSession(message.getPrimaryColor());
		} else if (message.hasBadge()) {
			handleJoin(message.getBadge());
		} else if (message.hasFont()) {
			handleMissedCall(message.getFont());
		} else if (message.hasSubtitle()) {
			handleChatroomMissedCall(message.getSubtitle());
		} else if (message.hasShadow()) {
			handleMissedChat(message.getShadow());
		} else if (message.hasTitle()) {
			handleChatroomMissedChat(message.getTitle());
		} else if (message.hasIcon()) {
			handleFriendJoined(message.getIcon());
		} else if (message.hasMargin()) {
			handleChatroomInvite(message.getMargin());
		} else if (message.hasPadding()) {
			handleSystemMessage(message.getPadding());
		}
	}

	/**
	 * Returns false when the account number cannot be read, so such a user is never treated as
	 * local.
	 */
	private boolean isLocalUser(GlobalizedNumber num) {
		GlobalizedNumber local;
		try {
			local = AccountSettings.INSTANCE.getGlobalizedNumber();
		} catch (InvalidNumberException e) {
			return false;
		}
		return local.equals(num);
	}

	/**
	 * Linear scan with equals; an empty array or an unreadable account number gives false.
	 */
	private boolean containsLocalUser(GlobalizedNumber[] users) {
		GlobalizedNumber local;
		try {
			local = AccountSettings.INSTANCE.getGlobalizedNumber();
		} catch (InvalidNumberException e) {
			return false;
		}
		for (GlobalizedNumber b : users) {
			if (local.equals(b)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Joins a one-to-one session only if the local user is a destination. Exceptions from
	 * handleJoinCall are caught, so a failed join leaves no trace beyond the discarded log text.
	 */
	private void handleJoinSession(Color2 message) {

		GlobalizedNumber src = ProtoConverter.fromTokenProto(message.getInfo());
		GlobalizedNumber[] members = ProtoConverter.toCountries(message.getItemsList());
		new StringBuilder("gcm joinSession src=").append(src);
		new StringBuilder("gcm joinSession dests=").append(Arrays.toString(members));
		new StringBuilder("gcm joinSession sessionId=").append(message.getSessionId());
		new StringBuilder("gcm joinSession serverHost=").append(message.getLabel());
		new StringBuilder("gcm joinSession serverPort=").append(message.getCount());

		if (containsLocalUser(members)) {
			// The local user is among the destinations.
			EndpointList ep = new EndpointList();

			// Mapping follows the log labels above: session id goes to port, the label (server
			// host) to ipAddress, the count (server port) to localPort.
			ep.port = message.getSessionId();
			ep.ipAddress = message.getLabel();
			ep.localPort = message.getCount();
			ep.host = src;
			ep.hosts = members;

			try {
				ServerConnection.getInstance().handleJoinCall(ep);
			} catch (Exception e) {
				new StringBuilder("Failed to handle JoinSession: ").append(e);
			}
		}
	}

	/**
	 * Unlike handleJoinSession there is no local-user check; a non-null name is enough, and it
	 * becomes the chatroomId of the endpoint.
	 */
	private void handleJoin(SessionInfo message) {
		GlobalizedNumber src = ProtoConverter.fromTokenProto(message.getHeader());
		String groupName = message.getName();
		new StringBuilder("gcm join src=").append(src);
		new StringBuilder("gcm join sessionId=").append(message.getSessionId());
		new StringBuilder("gcm join serverHost=").append(message.getToken());
		new StringBuilder("gcm join serverPort=").append(message.getPort());

		if (groupName != null) {
			ChatroomEndpoint ep = new ChatroomEndpoint();
			ep.port = message.getSessionId();
			ep.ipAddress = message.getToken();
			ep.localPort = message.getPort();
			ep.host = src;
			ep.chatroomId = message.getName();

			try {
				ServerConnection.getInstance().handleJoinCall(ep);
			} catch (Exception e) {
				new StringBuilder("Failed to handle JoinSession: ").append(e);
			}
		}
	}

	private void handleMissedChat(CountedItemList message) {
		GlobalizedNumber src = ProtoConverter.fromTokenProto(message.getItem());
		GlobalizedNumber[] dests = ProtoConverter.toCountries(message.getItemsList());
		new StringBuilder("gcm missedChat src=").append(src);
		new StringBuilder("gcm missedChat dests=").append(Arrays.toString(dests));

		boolean hasLocalUser = containsLocalUser(dests);
		// With the local user present the array has at least one entry, so this means the local
		// user is the sole destination: [local] notifies, [local, other] is ignored.
		if (hasLocalUser && dests.length <= 1) {
			// No chat id is given here, unlike the chatroom variant, which passes its chatroom id.
			NotificationItem notification = new NotificationItem(src, null, null, NotificationType.TEXT_MESSAGE, 0, null);
			NotificationPoster.enqueue(notification);
			
			try {
				ServerConnection.getInstance().register();
			} catch (Exception e) {}
		}
	}

	/**
	 * No destination check; any non-null chatroom name triggers a notification and a server
	 * re-register.
	 */
	private void handleChatroomMissedChat(Profile2 message) {
		GlobalizedNumber src = ProtoConverter.fromTokenProto(message.getAddress());
		String chatroomId = message.getName();
		new StringBuilder("gcm chatroomPushMissedChat src=").append(src);

		if (chatroomId != null) {
			NotificationItem notification = new NotificationItem(src, chatroomId, null, NotificationType.TEXT_MESSAGE, 0, null);
			NotificationPoster.enqueue(notification);
			
			try {
				ServerConnection.getInstance().register();
			} catch (Exception e) {}
		}
	}

	private void handleMissedCall(ItemList message) {
		GlobalizedNumber src = ProtoConverter.fromTokenProto(message.getItem());
		GlobalizedNumber[] dests = ProtoConverter.toCountries(message.getItemsList());
		new StringBuilder("gcm missedCall src=").append(src);
		new StringBuilder("gcm missedCall dests=").append(Arrays.toString(dests));

		// Same sole-destination rule as handleMissedChat. The notification also needs an existing
		// Conversation for the caller, whose chat hash it uses; without one nothing is shown.
		if (containsLocalUser(dests) && dests.length <= 1) {
			Conversation c = Conversation.forContact(src);
			if (c != null) {
				NotificationPoster.notifyMissedCall(src, c.getChatHash(), StringIds.did_not_answer_call);
			}
		}
	}

	private void handleChatroomMissedCall(SessionInfo2 message) {
		GlobalizedNumber src = ProtoConverter.fromTokenProto(message.getInfo());
		String chatroomId = message.getName();
		new StringBuilder("gcm chatroomPushMissedCall src=").append(src);

		if (chatroomId != null) {
			// The chatroom id is passed where handleMissedCall passes a conversation's chat hash.
			NotificationPoster.notifyMissedCall(src, chatroomId, StringIds.did_not_answer_call);
		}
	}

	/**
	 * The name defaults to the raw number and is replaced by the title when present.
	 */
	private void handleFriendJoined(PairMessage message) {
		GlobalizedNumber friend = ProtoConverter.fromTokenProto(message.getStart());
		String friendName = friend.number;

		if (message.hasTitle()) {
			friendName = message.getTitle();
			// Stored before the checks below, so the display name is saved even when the push is
			// then dropped.
			ContactManager.INSTANCE.putDisplayName(friend, friendName);
		}

		// An end field naming another account drops the push; with no end field the push is kept.
		if (message.hasEnd() && !isLocalUser(ProtoConverter.fromTokenProto(message.getEnd()))) {
			return;
		}

		try {
			// If the own number cannot be read the exception is ignored and the friend is handled
			// as someone else.
			if (AccountSettings.INSTANCE.getGlobalizedNumber().equals(friend)) {
				return;
			}
		} catch (InvalidNumberException e) {}

		
		new StringBuilder("gcm friendJoined=").append(friend).append(", friendName= ").append(friendName);
		ContactManager.INSTANCE.addSuggestion(friend, true);

		NotificationItem notification = new NotificationItem(friend, null, null, NotificationType.FRIEND_JOINED, 0, null);
		NotificationPoster.enqueue(notification);
		
		// reflect in new friends
		NewFriends.addNewFriend(friend, null);
		// Read after the suggestion was added, then reported with the friend's country code.
		int suggestionCount = SuggestionTracker.INSTANCE.getContactCount();
		MetricsManager.INSTANCE.reportFriendJoinedPush(friend.countryCode, suggestionCount);
		
	}
	
	private void handleChatroomInvite(ItemMessage message) {

		GlobalizedNumber friend = ProtoConverter.fromTokenProto(message.getMeta());

		String chatHash = message.getLabel();
		int messageId = message.getCount();
		
		// An existing conversation is used only for the duplicate check; a new one is created only
		// when the hash is non-null.
		Conversation c = Conversation.getByHash(chatHash);
		if (c != null) {
			// A non-null state for this message id means the invite was already handled, so no
			// second notification is posted.
			if (c.getMessageState(messageId) != null) {
				return;
			}
		} else if (chatHash != null) {
			// A group new to this phone is joined, the inviter its first member, so that it is
			// listed and its notification (which needs the chat) is shown.
			Conversation.forParticipants(new GlobalizedNumber[]{friend}, chatHash);
		}

		String chatName = message.getSummary();
		String friendName = message.getDescription();
		boolean isAlphaNumeric = message.isEnabled();
		new StringBuilder("gcm pushChatroomInvite src=").append(friend);
		// When isEnabled() is true the "invite_you" string is used, otherwise "invite_other"; both
		// are formatted with the friend name first and the chat name second.
		String notifyMessage;
		if (isAlphaNumeric)
			notifyMessage = String.format(TiklService.appContext.getString(StringIds.talkraynotification_chatroom_invite_you), friendName, chatName);
		else
			notifyMessage = String.format(TiklService.appContext.getString(StringIds.talkraynotification_chatroom_invite_other), friendName, chatName);
		
		NotificationItem notification = new NotificationItem(friend, chatHash, notifyMessage, NotificationType.CHATROOM_INVITE, 0, null);
		NotificationPoster.enqueue(notification);

		try {
			ServerConnection.getInstance().register();
		} catch (Exception e) {}		
	}
	
	/**
	 * The type stays SYSTEM_MESSAGE unless the text equals one exact string, which switches it to
	 * UPGRADE_MESSAGE; a null text stays a system message. The notification has no sender or chat.
	 */
	private void handleSystemMessage(ErrorInfo message) {
		String errorMessage = message.getMessage();
		NotificationType type = NotificationType.SYSTEM_MESSAGE;
		if (errorMessage != null) {
			if (errorMessage.equals("Please update Chatterly!")) {
				type = NotificationType.UPGRADE_MESSAGE;
			}
		}
		NotificationPoster.enqueue(new NotificationItem(null, null, errorMessage, type, 0, null));
	}

}
