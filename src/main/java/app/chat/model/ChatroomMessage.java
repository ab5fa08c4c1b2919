/*
 * Message sent to a chatroom from a source number, with optional settings. Equality requires
 * BaseRecord equality plus null-safe matches on source and chatroomId, and it ignores settings.
 * toString appends source and chatroomId to the base text.
 */
package app.chat.model;

import telephony.GlobalizedNumber;

public final class ChatroomMessage extends BaseRecord{

    public ChatOptions settings;
    public String chatroomId;
    public GlobalizedNumber source;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ChatroomMessage) {
            ChatroomMessage other = (ChatroomMessage)obj;
            if (super.equals(obj) &&
                    java.util.Objects.equals(source, other.source) &&
                    java.util.Objects.equals(chatroomId, other.chatroomId)) {
                return true;
            }
        }
        return false;
    }
    
    public String toString() {
        return super.toString() + ", source:" + source + ", chatroomId:" + chatroomId;
    }
}
