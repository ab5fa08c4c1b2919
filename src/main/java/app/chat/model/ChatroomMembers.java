/*
 * Record of a chatroom's id, name, type and member numbers, plus one user.
 */
package app.chat.model;

import telephony.GlobalizedNumber;

public final class ChatroomMembers extends BaseRecord {
   public GlobalizedNumber user;
   public GlobalizedNumber[] members;
   public int type;
   public String chatroomId;
   public String name;
}
