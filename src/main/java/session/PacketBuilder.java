/*
 * Numbers successive packets for one session and reuses a single DataPacket. The first call
 * allocates it and later calls reset it into its shared buffer, so each returned Packet is
 * overwritten by the next call.
 */
package session;

public final class PacketBuilder{
	private DataPacket packet;
	private short sequence = 0;
	private final int sessionId;

	public PacketBuilder(int sessionId){
		this.sessionId = sessionId;
	}

	public Packet buildPacket(PacketType type, byte[] audio, int offset, short audioLen){
		sequence++;
		if(sequence < 0)
			sequence = 0;// reset to 0 if reaching short MAX_VALUE

		if(packet == null)
			packet = new DataPacket(sessionId, type, sequence, audio, offset, audioLen);
		else
			packet.reset(sessionId, type, sequence, audio, offset, audioLen);
		return packet;
	}
}
