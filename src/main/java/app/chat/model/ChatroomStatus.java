/*
 * Record of a chatroom id and a flag saying whether it is joined.
 */
package app.chat.model;

public final class ChatroomStatus extends BaseRecord{
    public boolean joined;
    public String chatroomId;
}
