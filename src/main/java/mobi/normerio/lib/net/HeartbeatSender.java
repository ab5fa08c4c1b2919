/*
 * Builds heartbeat and hangup datagrams that carry the account's own number, and passes them to
 * the shared UdpSender. A heartbeat wraps an Envelope and a hangup wraps a Payload; each goes into
 * a Manifest with padding fields, and PacketCipher.buildPacket turns the sequence number and
 * manifest into the DatagramPacket. Heartbeats reuse the number resolved when this object was
 * created. Hangups resolve the number again on every call. Both methods pass IOException from the
 * sender to their caller.
 */
package mobi.normerio.lib.net;

import app.call.UdpSender;
import app.messages.Envelope;
import app.messages.EnvelopeBuilder;
import app.messages.Manifest;
import app.messages.ItemBuilder4;
import app.messages.Payload;
import app.messages.PayloadBuilder;
import telephony.AccountSettings;
import telephony.GlobalizedNumber;
import telephony.InvalidNumberException;
import bytesub.PacketCipher;
import bytesub.ProtoConverter;
import app.util.RandomStrings;

import java.io.IOException;
import java.net.DatagramPacket;

public final class HeartbeatSender {
    /**
     * Resolved once, during construction. It is null if the stored number is invalid, and every
     * later heartbeat then carries that null.
     */
    private GlobalizedNumber localAddress = resolveLocalAddress();
    private final int port = 25;

    public void sendHeartbeat(int sendSequence, boolean isIntermediate) throws IOException {
        UdpSender.INSTANCE.send(buildHeartbeatPacket(sendSequence, isIntermediate, this.localAddress));
        new StringBuilder("Send heartbeat with ").append(this.localAddress);
    }

    public void sendHangup(int sendSequence) throws IOException {
        // Looked up afresh for each hangup, so a number changed after construction is reflected
        // here but not in heartbeats.
        GlobalizedNumber localAddr = resolveLocalAddress();
        UdpSender.INSTANCE.send(buildHangupPacket(sendSequence, localAddr));
        new StringBuilder("Send hangup with ").append(localAddr);
    }

    /**
     * Because NetworkFeatures.isPaddingEnabled returns false, every padding field gets an empty
     * string; otherwise each field gets a random string from randomStringUpTo(25).
     */
    private String randomPadding() {
        if (NetworkFeatures.isPaddingEnabled()) {
            return RandomStrings.randomStringUpTo(25);
        }
        return "";
    }

    private DatagramPacket buildHeartbeatPacket(int seq, boolean active, GlobalizedNumber beat) {
        EnvelopeBuilder heartbeat = Envelope.builder();
        heartbeat.setBody(ProtoConverter.fromCountry(beat));
        // The caller's isIntermediate flag arrives here as active and is carried in the envelope's
        // enabled field.
        heartbeat.setEnabled(active);
        ItemBuilder4 packet = Manifest.builder();
        packet.setRange(heartbeat.build59());
        // Name and note each call randomPadding separately, so when padding is on their lengths
        // vary independently.
        packet.setName(randomPadding());
        packet.setNote(randomPadding());
        return PacketCipher.buildPacket(seq, packet.build());
    }

    private DatagramPacket buildHangupPacket(int seq, GlobalizedNumber beat) {
        PayloadBuilder hangup = Payload.builder();
        hangup.setBody(ProtoConverter.fromCountry(beat));
        ItemBuilder4 packet = Manifest.builder();
        packet.setSpan(hangup.build58());
        packet.setName(randomPadding());
        return PacketCipher.buildPacket(seq, packet.build());
    }

    /**
     * Returns null instead of throwing when the number is invalid, so both packet builders receive
     * the null as their address.
     */
    private GlobalizedNumber resolveLocalAddress() {
        try {
            return AccountSettings.INSTANCE.getGlobalizedNumber();
        } catch (InvalidNumberException e) {
            return null;
        }
    }
}
