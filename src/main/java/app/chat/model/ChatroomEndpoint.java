/*
 * Chatroom network endpoint with an address, ports, a host number and settings; protocol defaults
 * to UDP.
 */
package app.chat.model;

import telephony.GlobalizedNumber;

public final class ChatroomEndpoint extends BaseRecord {
    public ChatOptions settings;
    public int port;
    public int localPort;
    public String protocol = "UDP";
    public String ipAddress;
    public GlobalizedNumber host;
    public String chatroomId;
}
