/*
 * Packet subclass that passes every header value and payload slice straight to Packet unchanged.
 */
package session;

public final class DataPacket extends Packet{
	public DataPacket(int sessionId, PacketType packetType, short aduioSequence, byte[] audio, int offset, short audioLen) {
		super(sessionId, packetType, aduioSequence, audio, offset, audioLen);
	}

}
