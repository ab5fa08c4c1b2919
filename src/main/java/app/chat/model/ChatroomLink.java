/*
 * Record that adds only a chatroom id to BaseRecord's fields.
 */
package app.chat.model;

public final class ChatroomLink extends BaseRecord {
    public String chatroomId;
}
