/*
 * Builds the byte form of one session packet: a 10-byte big-endian header (session id, type code,
 * sequence, payload length) followed by the payload. The constructor allocates an exact-size
 * array, while reset writes into a per-object 4010-byte buffer instead. Static helpers read header
 * bytes from received arrays.
 */
package session;

/**
 * session_id = 4byte; packet_type = 2byte; packet_sequence = 2byte; payload_length = 2byte;
 * payload = (payload_length)byte
 */
public abstract class Packet {
	/**
	 * Reused by reset; 4010 bytes leaves room for the 10-byte header plus up to 4000 payload
	 * bytes.
	 */
	private byte[] sendBuffer = new byte[4010];
	private int packetLength;
	private int payloadLength;
	private byte[] packet;
	private int sessionId;

	public Packet(int sessionId, PacketType packetType, short packeSequence, byte[] audio, int offset, short payloadLen){
		if (sessionId < 0)
			throw new IllegalArgumentException("Invalid negative session id:" + sessionId);

		// The header is 4 + 2 + 2 + 2 = 10 bytes, so a 160-byte payload gives a 170-byte packet.
		this.packetLength = (4 + 2 + 2 + 2 + payloadLen);
		this.payloadLength = payloadLen;
		this.packet = new byte[this.packetLength];

		this.sessionId = sessionId;
		int pos = 0;
		pos += Packet.writeInt(this.packet, pos, sessionId);
		pos += Packet.writeShort(this.packet, pos, packetType.code);
		pos += Packet.writeShort(this.packet, pos, packeSequence);
		pos += Packet.writeShort(this.packet, pos, payloadLen);
		// The payload starts at offset 10, right after the length field.
		System.arraycopy(audio, offset, this.packet, pos, payloadLen);
	}

	// Rewrites the packet into the shared send buffer instead of allocating a new array.
	public void reset(int sessionId, PacketType packetType, short packeSequence, byte[] audio, int offset, short payloadLen){
		if (sessionId < 0)
			throw new IllegalArgumentException("Invalid negative session id:" + sessionId);

		this.packetLength = (4 + 2 + 2 + 2 + payloadLen);
		this.payloadLength = payloadLen;
		// After reset, packet is the whole shared buffer, so only the first getPacketLength bytes
		// are valid, and the next reset overwrites them.
		this.packet = this.sendBuffer;

		this.sessionId = sessionId;
		int pos = 0;
		pos += Packet.writeInt(this.packet, pos, sessionId);
		pos += Packet.writeShort(this.packet, pos, packetType.code);
		pos += Packet.writeShort(this.packet, pos, packeSequence);
		pos += Packet.writeShort(this.packet, pos, payloadLen);
		System.arraycopy(audio, offset, this.packet, pos, payloadLen);
	}

	public static int writeInt(byte[] b, int off, int v) {
		// Most significant byte first: 0x01020304 becomes 01 02 03 04.
		b[off + 0] = (byte) ((v & 0xFF000000) >> 24);
		b[off + 1] = (byte) ((v & 0x00FF0000) >> 16);
		b[off + 2] = (byte) ((v & 0x0000FF00) >> 8);
		b[off + 3] = (byte) ((v & 0x000000FF) >> 0);
		return 4;
	}

	static int writeShort(byte[] b, int off, short v) {
		b[off + 0] = (byte) ((v & 0x0000FFFF) >> 8);
		b[off + 1] = (byte) ((v & 0x000000FF) >> 0);
		return 2;
	}

	static short readShort(byte[] b, int off) {
		short v = 0, mask = 0xFF;
		// The high byte is shifted into place and the low byte is masked with 0xFF so its sign bit
		// does not spread; bytes 0x00, 0x42 read as 0x0042.
		v |= (short) (b[off] << 8);
		v |= (short) ((short) b[off + 1] & mask);
		return v;
	}

	public int getPacketLength() {
		return this.packetLength;
	}

	public byte[] getPacket(){
		return this.packet;
	}

	public static short getCommand(byte[] packet) {
		// Reads the two bytes at offset 6, where the constructors write the sequence value.
		return Packet.readShort(packet, 6);
	}

	public static boolean isControlSessionInfo(byte[] packet) {
		// Type checks compare bytes 4 and 5 with a PacketType code split high byte first: 0x0042
		// is 0x00 then 0x42.
		return packet[4] == 0x00 && packet[5] == 0x00;
	}

	public static boolean isP2pControlInfo(byte[] packet) {
		return packet[4] == 0x00 && packet[5] == 0x10;
	}

	public static boolean isAudioIlbc(byte[] packet) {
		return packet[4] == 0x00 && packet[5] == 0x41;
	}

	public static boolean isAudioOpus(byte[] packet) {
		return packet[4] == 0x00 && packet[5] == 0x42;
	}
}
