/*
 * Record pairing a chatroom id with one user number.
 */
package app.chat.model;

import telephony.GlobalizedNumber;

public final class ChatroomOwner extends BaseRecord {
    public GlobalizedNumber user;
    public String chatroomId;
}
