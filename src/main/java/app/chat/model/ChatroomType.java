/*
 * Record pairing a chatroom id with an integer type.
 */
package app.chat.model;

public final class ChatroomType extends BaseRecord{
    public String chatroomId;
    public int type;
}
