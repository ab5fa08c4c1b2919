/*
 * Wraps a whole payload as a P2P control-info packet with sequence zero.
 */
package session;

public final class P2pControlPacket extends Packet {
	public P2pControlPacket(int sessionId, byte[] payload){
		super(sessionId, PacketType.P2P_CONTROL_INFO, (short)0, payload, 0, (short)payload.length);
	}
}
