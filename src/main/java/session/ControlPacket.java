/*
 * Wraps a whole payload as a control-session-info packet with sequence zero.
 */
package session;

public final class ControlPacket extends Packet {
	public ControlPacket(int sessionId, byte[] payload){
		super(sessionId, PacketType.CONTROL_SESSION_INFO, (short)0, payload, 0, (short)payload.length);
	}
}
