/*
 * Presents one accessor surface over either a Chat or a ChatDetails, whichever the constructor
 * received. Every getter and setter checks chatMessage first and otherwise uses superChatMessage,
 * so exactly one of the two must be non-null; with neither set, the accessors throw
 * NullPointerException. The accessor names map onto the wrapped objects' fields under other names;
 * for example, the sender id maps onto type and the content type onto password. equals, hashCode
 * and toString delegate to whichever object is wrapped.
 */
package mobi.normerio.lib.net;

import app.chat.model.Chat;
import app.chat.model.ChatDetails;
import app.chat.model.Location2;
import telephony.GlobalizedNumber;

public final class ChatMessageWrapper {

    /**
     * Set only by the Chat constructor; null when a ChatDetails is wrapped.
     */
    private Chat chatMessage;
    /**
     * Set only by the ChatDetails constructor; null when a Chat is wrapped.
     */
    private ChatDetails superChatMessage;

    /**
     * Passing null leaves both fields null. isChat and isSuperChat then return false, hashCode
     * returns 0 and toString returns the EmptySuperChatMessage marker.
     */
    public ChatMessageWrapper(Chat chatMessage) {
        this.chatMessage = chatMessage;
    }

    public ChatMessageWrapper(ChatDetails superChatMessage) {
        this.superChatMessage = superChatMessage;
    }

    public boolean isSuperChat() {
        return superChatMessage != null;
    }
    
    public boolean isChat() {
        return chatMessage != null;
    }

    public Chat getChat() {
        return chatMessage;
    }

    public ChatDetails getSuperChat() {
        return superChatMessage;
    }

    /**
     * Like every setter, this writes to superChatMessage only when chatMessage is null.
     */
    public void setTimeStamp(long timestamp) {
        if (chatMessage != null) {
            chatMessage.timestamp = timestamp;
        } else {
            superChatMessage.timestamp = timestamp;
        }
    }

    public long getTimeStamp() {
        return (chatMessage != null) ? chatMessage.timestamp
                : superChatMessage.timestamp;
    }

    public void setDeviceType(String deviceType) {
        if (chatMessage != null) {
            chatMessage.deviceType = deviceType;
        } else {
            superChatMessage.deviceType = deviceType;
        }
    }

    public String getDeviceType() {
        return (chatMessage != null) ? chatMessage.deviceType
                : superChatMessage.deviceType;
    }

    /**
     * The sender id is stored in the field named type, and getSenderId reads the same field.
     */
    public void setSenderId(int senderId) {
        if (chatMessage != null) {
            chatMessage.type = senderId;
        } else {
            superChatMessage.type = senderId;
        }
    }

    public int getSenderId() {
        return (chatMessage != null) ? chatMessage.type : superChatMessage.type;
    }

    /**
     * The GlobalizedNumber goes into the field named user.
     */
    public void setAttachment(GlobalizedNumber attachment) {
        if (chatMessage != null) {
            chatMessage.user = attachment;
        } else {
            superChatMessage.user = attachment;
        }
    }

    public GlobalizedNumber getAttachment() {
        return (chatMessage != null) ? chatMessage.user
                : superChatMessage.user;
    }

    /**
     * The message text lives in title.
     */
    public void setMessage(String message) {
        if (chatMessage != null) {
            chatMessage.title = message;
        } else {
            superChatMessage.title = message;
        }
    }

    public String getMessage() {
        return (chatMessage != null) ? chatMessage.title
                : superChatMessage.title;
    }

    /**
     * The status is kept in userId.
     */
    public void setStatus(int status) {
        if (chatMessage != null) {
            chatMessage.userId = status;
        } else {
            superChatMessage.userId = status;
        }
    }

    public int getStatus() {
        return (chatMessage != null) ? chatMessage.userId
                : superChatMessage.userId;
    }

    /**
     * The URL is kept in firstName, and the preview URL below in lastName.
     */
    public void setUrl(String url) {
        if (chatMessage != null) {
            chatMessage.firstName = url;
        } else {
            superChatMessage.firstName = url;
        }
    }

    public String getUrl() {
        return (chatMessage != null) ? chatMessage.firstName
                : superChatMessage.firstName;
    }

    public void setPreviewUrl(String previewUrl) {
        if (chatMessage != null) {
            chatMessage.lastName = previewUrl;
        } else {
            superChatMessage.lastName = previewUrl;
        }
    }

    public String getPreviewUrl() {
        return (chatMessage != null) ? chatMessage.lastName
                : superChatMessage.lastName;
    }

    /**
     * The file name goes into phone.
     */
    public void setFileName(String filename) {
        if (chatMessage != null) {
            chatMessage.phone = filename;
        } else {
            superChatMessage.phone = filename;
        }
    }

    public String getFileName() {
        return (chatMessage != null) ? chatMessage.phone
                : superChatMessage.phone;
    }

    /**
     * The content type goes into password, and getContentType reads it back from there.
     */
    public void setContentType(String contentType) {
        if (chatMessage != null) {
            chatMessage.password = contentType;
        } else {
            superChatMessage.password = contentType;
        }
    }

    public String getContentType() {
        return (chatMessage != null) ? chatMessage.password
                : superChatMessage.password;
    }

    /**
     * The checksum is kept in avatarUrl.
     */
    public void setChecksum(String checksum) {
        if (chatMessage != null) {
            chatMessage.avatarUrl = checksum;
        } else {
            superChatMessage.avatarUrl = checksum;
        }
    }

    public String getChecksum() {
        return (chatMessage != null) ? chatMessage.avatarUrl
                : superChatMessage.avatarUrl;
    }

    public void setLength(int length) {
        if (chatMessage != null) {
            chatMessage.length = length;
        } else {
            superChatMessage.length = length;
        }
    }

    public int getLength() {
        return (chatMessage != null) ? chatMessage.length
                : superChatMessage.length;
    }

    /**
     * The width is stored in age, and the height below in score.
     */
    public void setWidth(int width) {
        if (chatMessage != null) {
            chatMessage.age = width;
        } else {
            superChatMessage.age = width;
        }
    }

    public int getWidth() {
        return (chatMessage != null) ? chatMessage.age : superChatMessage.age;
    }

    public void setHeight(int height) {
        if (chatMessage != null) {
            chatMessage.score = height;
        } else {
            superChatMessage.score = height;
        }
    }

    public int getHeight() {
        return (chatMessage != null) ? chatMessage.score
                : superChatMessage.score;
    }

    /**
     * The preview path is kept in address, and the media key below in city.
     */
    public void setPreviewPath(String previewPath) {
        if (chatMessage != null) {
            chatMessage.address = previewPath;
        } else {
            superChatMessage.address = previewPath;
        }
    }

    public String getPreviewPath() {
        return (chatMessage != null) ? chatMessage.address
                : superChatMessage.address;
    }

    public void setMediaKey(String mediaKey) {
        if (chatMessage != null) {
            chatMessage.city = mediaKey;
        } else {
            superChatMessage.city = mediaKey;
        }
    }

    public String getMediaKey() {
        return (chatMessage != null) ? chatMessage.city : superChatMessage.city;
    }

    /**
     * The blob info is the Location2 held in the location field.
     */
    public void setBlobInfo(Location2 location2) {
        if (chatMessage != null) {
            chatMessage.location = location2;
        } else {
            superChatMessage.location = location2;
        }
    }

    public Location2 getBlobInfo() {
        return (chatMessage != null) ? chatMessage.location
                : superChatMessage.location;
    }

    /**
     * The direction is kept in rank.
     */
    public void setDirection(int direction) {
        if (chatMessage != null) {
            chatMessage.rank = direction;
        } else {
            superChatMessage.rank = direction;
        }
    }

    public int getDirection() {
        return (chatMessage != null) ? chatMessage.rank : superChatMessage.rank;
    }

    /**
     * The read flag is stored in verified, and the delivered flag below in active.
     */
    public void setRead(boolean read) {
        if (chatMessage != null) {
            chatMessage.verified = read;
        } else {
            superChatMessage.verified = read;
        }
    }

    public boolean isRead() {
        return (chatMessage != null) ? chatMessage.verified
                : superChatMessage.verified;
    }

    public void setDelivered(boolean deliver) {
        if (chatMessage != null) {
            chatMessage.active = deliver;
        } else {
            superChatMessage.active = deliver;
        }
    }

    public boolean isDelivered() {
        return (chatMessage != null) ? chatMessage.active
                : superChatMessage.active;
    }

    /**
     * The thread id is kept in token.
     */
    public void setThreadId(String threadId) {
        if (chatMessage != null) {
            chatMessage.token = threadId;
        } else {
            superChatMessage.token = threadId;
        }
    }

    public String getThreadId() {
        return (chatMessage != null) ? chatMessage.token
                : superChatMessage.token;
    }

    /**
     * The priority is kept in lastMessageId.
     */
    public void setPriority(int priority) {
        if (chatMessage != null) {
            chatMessage.lastMessageId = priority;
        } else {
            superChatMessage.lastMessageId = priority;
        }
    }

    public int getPriority() {
        return (chatMessage != null) ? chatMessage.lastMessageId
                : superChatMessage.lastMessageId;
    }

    /**
     * The starred flag is stored in muted.
     */
    public void setStarred(boolean star) {
        if (chatMessage != null) {
            chatMessage.muted = star;
        } else {
            superChatMessage.muted = star;
        }
    }

    public boolean isStarred() {
        return (chatMessage != null) ? chatMessage.muted
                : superChatMessage.muted;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ChatMessageWrapper) {
            ChatMessageWrapper object = (ChatMessageWrapper) o;

            // Because && binds tighter than ||, this means: both wrap a Chat and the Chats are
            // equal, or both wrap a ChatDetails and those are equal. A Chat wrapper never equals a
            // ChatDetails wrapper, and two empty wrappers are unequal.
            if ((isChat() && object.isChat())
                    && (getChat().equals(object.getChat())) ||
                    (isSuperChat() && object.isSuperChat())
                    && (getSuperChat().equals(object.getSuperChat()))) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the wrapped object, consistent with equals comparing the wrapped objects.
        if (isChat()) {
            return getChat().hashCode();
        } else if (isSuperChat()) {
            return getSuperChat().hashCode();
        }

        return 0;
    }

    @Override
    public String toString() {
        if (isChat()) {
            return getChat().toString();
        } else if (isSuperChat()) {
            return getSuperChat().toString();
        }
        
        return "EmptySuperChatMessage";
    }
}
