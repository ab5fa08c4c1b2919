package bytesub;

import app.messages.Manifest;

import java.net.DatagramPacket;

import session.ControlPacket;
import session.Packet;

/**
 * Byte substitution for the control payloads of call packets (UDP): the client's Manifest
 * (heartbeat, hang-up) is substituted on the way out, and the relay's control messages are read
 * back through DecodingInputStream. Voice and peer-to-peer packets are not substituted. The
 * original table is not in the code; this one is a fixed permutation of the 256 byte values,
 * e -> (e * 167 + 91) mod 256, which the stand-in relay shares.
 */
public enum PacketCipher {
    INSTANCE;

    private final byte[] encodeTable = new byte[256];
    private final byte[] decodeTable = new byte[256];

    PacketCipher() {
        for (int value = 0; value < 256; value++) {
            int encoded = (value * 167 + 91) & 0xff;
            encodeTable[value] = (byte) encoded;
            decodeTable[encoded] = (byte) value;
        }
    }

    public byte encode(byte plain) {
        return encodeTable[plain & 0xff];
    }

    public byte decode(byte encoded) {
        return decodeTable[encoded & 0xff];
    }

    /** A substituted copy of the given bytes. */
    public byte[] encode(byte[] plain) {
        byte[] result = new byte[plain.length];
        for (int i = 0; i < plain.length; i++) {
            result[i] = encode(plain[i]);
        }
        return result;
    }

    /** The plain copy of substituted bytes. */
    public byte[] decode(byte[] encoded, int offset, int length) {
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            result[i] = decode(encoded[offset + i]);
        }
        return result;
    }

    /**
     * A control packet (type CONTROL_SESSION_INFO, sequence 0) for the session with the substituted
     * manifest as payload, ready to send to the relay.
     */
    public static DatagramPacket buildPacket(int sessionId, Manifest manifest) {
        Packet packet = new ControlPacket(sessionId, INSTANCE.encode(manifest.toByteArray()));
        return new DatagramPacket(packet.getPacket(), 0, packet.getPacketLength());
    }
}
