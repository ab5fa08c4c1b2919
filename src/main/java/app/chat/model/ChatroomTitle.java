/*
 * Record pairing a chatroom id with a name.
 */
package app.chat.model;

public final class ChatroomTitle extends BaseRecord{
    public String name;
    public String chatroomId;
}
