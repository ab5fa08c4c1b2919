/*
 * Part of the stand-in for the maker's servers: composes the pushes the app handles
 * (GcmIntentService). A push is a data message whose "m" is the base64 (no line breaks) of a
 * Settings4: 120 CountedItemList missed chat, 110 ItemList missed call, 151 Profile2 chatroom missed
 * chat, 152 SessionInfo2 chatroom missed call, 130 PairMessage friend joined, 150 ItemMessage
 * chatroom invite, 140 ErrorInfo system message.
 */
package server;

import app.messages.CountedItemList;
import app.messages.ErrorInfo;
import app.messages.ItemList;
import app.messages.ItemMessage;
import app.messages.PairBuilder;
import app.messages.PairMessage;
import app.messages.Profile2;
import app.messages.RegionInfo;
import app.messages.SessionInfo2;
import app.messages.Settings4;

import java.util.Base64;
import java.util.Collections;
import java.util.Map;

public final class Notices {

    public static final String MISSED_CHAT = "missed-chat";
    public static final String MISSED_CALL = "missed-call";
    public static final String CHATROOM_MISSED_CHAT = "chatroom-missed-chat";
    public static final String CHATROOM_MISSED_CALL = "chatroom-missed-call";
    public static final String FRIEND_JOINED = "friend-joined";
    public static final String CHATROOM_INVITE = "chatroom-invite";
    public static final String SYSTEM = "system";

    static final String KINDS = String.join(" | ", MISSED_CHAT, MISSED_CALL, CHATROOM_MISSED_CHAT, CHATROOM_MISSED_CALL,
            FRIEND_JOINED, CHATROOM_INVITE, SYSTEM);

    private Notices() {
    }

    /** count chats from sender wait for recipient (a one-to-one chat). */
    public static Settings4 missedChat(RegionInfo sender, RegionInfo recipient, int count) {
        return Settings4.newBuilder().setShadow(CountedItemList.newBuilder().setItem(sender).addItems(recipient)
                .setCount(count).build()).build54();
    }

    /** caller called recipient, who did not answer. */
    public static Settings4 missedCall(RegionInfo caller, RegionInfo recipient) {
        return Settings4.newBuilder().setFont(ItemList.newBuilder().setItem(caller).addItems(recipient).build()).build54();
    }

    public static Settings4 chatroomMissedChat(RegionInfo sender, String chatroomId) {
        return Settings4.newBuilder().setTitle(Profile2.newBuilder().setAddress(sender).setName(chatroomId).build()).build54();
    }

    public static Settings4 chatroomMissedCall(RegionInfo caller, String chatroomId) {
        return Settings4.newBuilder().setSubtitle(SessionInfo2.newBuilder().setAddress(caller).setName(chatroomId).build()).build54();
    }

    /** friend (named name, may be null) has joined; told to recipient. */
    public static Settings4 friendJoined(RegionInfo friend, String name, RegionInfo recipient) {
        PairBuilder pair = PairMessage.newBuilder().setStart(friend).setEnd(recipient);
        if (name != null && !name.isEmpty()) {
            pair.setTitle(name);
        }
        return Settings4.newBuilder().setIcon(pair.build()).build54();
    }

    /**
     * inviter (named inviterName) invited into chatroom chatroomId (named chatName); invitedYou says
     * whether the recipient is among the invited. messageId tells repeats of one invite apart.
     */
    public static Settings4 chatroomInvite(RegionInfo inviter, String inviterName, String chatroomId, String chatName,
                                           int messageId, boolean invitedYou) {
        return Settings4.newBuilder().setMargin(ItemMessage.newBuilder().setCount(messageId).setLabel(chatroomId)
                .setMeta(inviter).setDescription(inviterName).setSummary(chatName).setEnabled(invitedYou).build()).build54();
    }

    public static Settings4 systemMessage(String text) {
        return Settings4.newBuilder().setPadding(ErrorInfo.newBuilder().setMessage(text).build()).build54();
    }

    /** The push's data: m = base64 of the message. */
    public static Map<String, String> data(Settings4 notice) {
        return Collections.singletonMap("m", Base64.getEncoder().encodeToString(notice.toByteArray()));
    }
}
