/*
 * Record pairing a chatroom id and a type with a count.
 */
package app.chat.model;

public final class ChatroomCounter extends BaseRecord {
    public int count;
    public String chatroomId;
    public int type;
}
