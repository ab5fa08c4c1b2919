/*
 * Holds one stored chat message: local fields plus a ChatMessageWrapper payload built around
 * either a ChatDetails for group chats or a Chat for one-to-one chats. The static loaders get a
 * cursor from ChatMessageStore, check that it has a first row and pass it to populate. populate
 * maps the columns onto the fields and the payload and closes the cursor. toNetMessage copies the
 * payload into a fresh wrapper of the shape the conversation needs. isSelf compares the stored
 * number with the account's own number.
 */
package mobi.normerio.lib.im;

import android.database.Cursor;

import app.chat.ChatMessageStore;
import app.chat.CursorUtil;
import app.chat.model.Chat;
import app.chat.model.ChatDetails;
import app.chat.model.Location2;
import mobi.normerio.app.ptt.client.metrics.MetricsManager;
import mobi.normerio.lib.net.ChatMessageWrapper;
import telephony.AccountSettings;
import telephony.GlobalizedNumber;
import telephony.GlobalizedNumberUtil;
import telephony.InvalidNumberException;

public final class ChatMessage {
    public String conversationId;
    public ChatMessageWrapper payload;
    public long senderId;
    public int localEventType = 0;
    /**
     * Transient fields are skipped by Java serialization, so these flags and retryCount reset to
     * their defaults in any deserialized copy.
     */
    public transient boolean pendingFlag = false;
    public transient boolean failedFlag = false;
    public boolean unread;
    public String previewPath = null;
    public String attachmentPath = null;
    public String liveAvatarPath = null;
    public String voiceSnapImagePath = null;
    public String voiceSnapAudioPath = null;
    public int uploadCount = 0;
    public boolean serverAck = false;
    public boolean clientAck = false;
    public transient int retryCount = 0;
    public boolean hidden = false;

    public ChatMessage(String chatHash) {
        this.conversationId = chatHash;
        // Looks up the conversation to choose the payload shape; the two-argument constructor
        // skips this lookup when the caller already knows it.
        if (Conversation.getByHash(chatHash).isGroup()) {
            this.payload = new ChatMessageWrapper(new ChatDetails());
        } else {
            this.payload = new ChatMessageWrapper(new Chat());
        }
    }

    public ChatMessage(String chatHash, boolean isGroup) {
        this.conversationId = chatHash;
        if (isGroup) {
            this.payload = new ChatMessageWrapper(new ChatDetails());
        } else {
            this.payload = new ChatMessageWrapper(new Chat());
        }
    }

    /**
     * Returns null when the store gives no cursor or an empty one. The empty cursor is closed
     * here; a cursor with a row is closed inside populate.
     */
    public static ChatMessage loadByAccount(Conversation conv) {
        ChatMessage message = null;
        Cursor result = ChatMessageStore.getLatestChatMessage(conv.getChatHash());
        if (result != null) {
            if (result.moveToFirst()) {
                // Passes false, so a one-to-one message loaded this way gets no participants
                // array.
                message = populate(conv.getChatHash(), new ChatMessage(conv.getChatHash(), conv.isGroup()), result, false);
            } else {
                result.close();
            }
        }
        return message;
    }

    public static ChatMessage loadByIdAndType(String chatHash, int ackId) {
        ChatMessage message = null;
        Cursor result = ChatMessageStore.getMessageByAckId(chatHash, ackId);
        if (result != null) {
            if (result.moveToFirst()) {
                // Passes true, so one-to-one messages get their participant filled, and the call
                // returns null if the conversation has no self participant.
                message = populate(chatHash, new ChatMessage(chatHash), result, true);
            } else {
                result.close();
            }
        }
        return message;
    }

    /**
     * str is the chat hash. The method returns null for a null cursor, an empty cursor, or a
     * one-to-one conversation without a self participant. Otherwise it fills msg in place and
     * returns the same object.
     */
    private static ChatMessage populate(String str, ChatMessage msg, Cursor result, boolean fillDestParticipant) {
        if (result == null) {
            msg = null;
        } else if (!result.moveToFirst()) {
            result.close();
            msg = null;
        } else {
            msg.senderId = CursorUtil.getLongColumn(result, "from_participant_id");
            // The number built from country_code and phone_number becomes the payload's
            // attachment, which isSelf later compares with the account's own number.
            GlobalizedNumber number = GlobalizedNumberUtil.createUnchecked(CursorUtil.getStringColumn(result, "country_code"), CursorUtil.getStringColumn(result, "phone_number"));
            msg.payload.setAttachment(number);
            // One-to-one chats carry their participant as the message's destination
            if (fillDestParticipant) {
                Conversation convo = Conversation.getByHash(str);
                if (!convo.isGroup()) {
                    Chat chat = msg.payload.getChat();
                    if (convo.getSelfParticipant() == null) {
                        result.close();
                        return null;
                    }
                    // The array always holds exactly one entry: the self participant's address.
                    chat.participants = new GlobalizedNumber[]{convo.getSelfParticipant().getAddress()};
                }
            }
            msg.payload.setTimeStamp(CursorUtil.getLongColumn(result, "timestamp"));
            msg.localEventType = CursorUtil.getIntColumn(result, "local_event_type");
            msg.previewPath = CursorUtil.getStringColumn(result, "preview_path");
            msg.attachmentPath = CursorUtil.getStringColumn(result, "attachment_path");
            // Integer flags become booleans only when the value is 1. A stored 0 or 2 both read as
            // false.
            msg.unread = CursorUtil.getIntColumn(result, "unread") == 1;
            // Column names differ from the setter names. For example, ack_id goes into
            // setSenderId, special_flag into setDirection and browser_url into setFileName.
            // loadByIdAndType looks rows up by that same ack_id value, so schema changes must keep
            // this mapping consistent.
            msg.payload.setSenderId(CursorUtil.getIntColumn(result, "ack_id"));
            msg.payload.setStatus(CursorUtil.getIntColumn(result, "media_type"));
            msg.payload.setDirection(CursorUtil.getIntColumn(result, "special_flag"));
            msg.payload.setMessage(CursorUtil.getStringColumn(result, "message"));
            msg.payload.setUrl(CursorUtil.getStringColumn(result, "url"));
            msg.payload.setPreviewUrl(CursorUtil.getStringColumn(result, "preview_url"));
            msg.payload.setFileName(CursorUtil.getStringColumn(result, "browser_url"));
            msg.payload.setContentType(CursorUtil.getStringColumn(result, "browser_preview_url"));
            msg.payload.setLength(CursorUtil.getIntColumn(result, "length"));
            msg.payload.setWidth(CursorUtil.getIntColumn(result, "preview_size"));
            msg.payload.setHeight(CursorUtil.getIntColumn(result, "attachment_size"));
            msg.payload.setPreviewPath(CursorUtil.getStringColumn(result, "preview_ext"));
            msg.payload.setMediaKey(CursorUtil.getStringColumn(result, "attachment_ext"));
            msg.serverAck = CursorUtil.getIntColumn(result, "server_ack") == 1;
            msg.clientAck = CursorUtil.getIntColumn(result, "client_ack") == 1;
            msg.payload.setChecksum(CursorUtil.getStringColumn(result, "live_avatar_url"));
            msg.liveAvatarPath = CursorUtil.getStringColumn(result, "live_avatar_path");
            msg.voiceSnapImagePath = CursorUtil.getStringColumn(result, "voice_snap_image_path");
            msg.voiceSnapAudioPath = CursorUtil.getStringColumn(result, "voice_snap_audio_path");
            double latitude = CursorUtil.getDoubleColumn(result, "latitude");
            double longitude = CursorUtil.getDoubleColumn(result, "longitude");
            // Location2 is given longitude first and latitude second.
            msg.payload.setBlobInfo(new Location2(longitude, latitude));
            msg.hidden = CursorUtil.getIntColumn(result, "hidden") == 1;
            // If getIntColumn throws IllegalStateException for this column, the count falls back
            // to 0 and a metrics error is reported instead of the whole load failing.
            try {
                msg.uploadCount = CursorUtil.getIntColumn(result, "upload_count");
            } catch (IllegalStateException ex) {
                msg.uploadCount = 0;
                MetricsManager.INSTANCE.reportError("Missing upload_count column in database");
            }
            result.close();
        }
        return msg;
    }

    /**
     * Copies only payload values. Local state such as the paths, ack flags, unread, hidden and
     * uploadCount is not carried into the network message. The group branch sets chatroomId to the
     * conversation id.
     */
    public static ChatMessageWrapper toNetMessage(ChatMessage msg) {
        ChatMessageWrapper newMessage;
        if (Conversation.getByHash(msg.conversationId).isGroup()) {
            newMessage = new ChatMessageWrapper(new ChatDetails());
            newMessage.getSuperChat().chatroomId = msg.conversationId;
        } else {
            newMessage = new ChatMessageWrapper(new Chat());
            // Assigns the same array reference, so later changes to one message's participants
            // array are visible through the other.
            newMessage.getChat().participants = msg.payload.getChat().participants;
        }
        newMessage.setSenderId(msg.payload.getSenderId());
        newMessage.setAttachment(msg.payload.getAttachment());
        newMessage.setTimeStamp(msg.payload.getTimeStamp());
        newMessage.setDeviceType(msg.payload.getDeviceType());
        newMessage.setMessage(msg.payload.getMessage());
        newMessage.setStatus(msg.payload.getStatus());
        newMessage.setUrl(msg.payload.getUrl());
        newMessage.setPreviewUrl(msg.payload.getPreviewUrl());
        newMessage.setFileName(msg.payload.getFileName());
        newMessage.setContentType(msg.payload.getContentType());
        newMessage.setChecksum(msg.payload.getChecksum());
        newMessage.setLength(msg.payload.getLength());
        newMessage.setWidth(msg.payload.getWidth());
        newMessage.setHeight(msg.payload.getHeight());
        newMessage.setPreviewPath(msg.payload.getPreviewPath());
        newMessage.setMediaKey(msg.payload.getMediaKey());
        newMessage.setBlobInfo(msg.payload.getBlobInfo());
        newMessage.setDirection(msg.payload.getDirection());
        newMessage.setRead(msg.payload.isRead());
        newMessage.setDelivered(msg.payload.isDelivered());
        newMessage.setThreadId(msg.payload.getThreadId());
        newMessage.setPriority(msg.payload.getPriority());
        newMessage.setStarred(msg.payload.isStarred());
        return newMessage;
    }

    /**
     * Returns false when the account number cannot be produced and InvalidNumberException is
     * thrown.
     */
    public boolean isSelf() {
        try {
            GlobalizedNumber selfNum = AccountSettings.INSTANCE.getGlobalizedNumber();
            if (this.payload.getAttachment().equals(selfNum)) {
                return true;
            }
            return false;
        } catch (InvalidNumberException ex) {
            return false;
        }
    }

    /**
     * Delegates to the inner Chat's or ChatDetails's equals with o as given, so the result depends
     * on how those model classes compare themselves with o.
     */
    public boolean equals(Object o) {
        if (this.payload.isChat()) {
            return this.payload.getChat().equals(o);
        }
        return this.payload.getSuperChat().equals(o);
    }
}
