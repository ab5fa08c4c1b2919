/*
 * A scripted second call member that the tests drive over UDP on the loopback interface. Once
 * constructed, it sends a heartbeat to the relay every 500 ms and counts or answers what arrives,
 * until it is closed. Calling talk() opens its audio and streams microphone frames to the relay.
 * From then on the heartbeat reports the audio as enabled, and incoming voice is played. Tests
 * read the atomic counters to see which path voice took and what session info reported. hangUp()
 * sends the hang-up and stops the loops, and close() also releases the audio and the socket.
 */
package com.zenviro.client;

import app.messages.Envelope;
import app.messages.Event;
import app.messages.Manifest;
import app.messages.PageCollection;
import app.messages.Payload;
import app.messages.RegionInfo;
import app.messages.Settings6;
import bytesub.DecodingInputStream;
import bytesub.PacketCipher;
import mobi.normerio.lib.audio.NativeAudio;
import session.P2pControlPacket;
import session.Packet;
import session.PacketBuilder;
import session.PacketType;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The other member of a call session in the tests: it speaks the relay's protocol (heartbeats, hang-ups, voice, the
 * direct path's pings) with the app's own packet and message classes, and talks and listens through its own
 * NativeAudio (the native library stand-in, with its own microphone and speaker files).
 */
final class RelayMember implements Closeable {
    final int session;
    final RegionInfo me;
    final DatagramSocket socket;
    final InetSocketAddress relayAddress;
    final File mic, speaker;
    /**
     * Page count from the most recent session-info packet from the relay that carried a price; it
     * stays 0 until one arrives.
     */
    final AtomicInteger lastPages = new AtomicInteger();
    /**
     * Voice packets are counted by their source: the relay's address, or any other address (the
     * direct path).
     */
    final AtomicInteger voiceFromRelay = new AtomicInteger();
    final AtomicInteger voiceDirect = new AtomicInteger();
    final AtomicInteger pingsAnswered = new AtomicInteger();
    /**
     * Null until talk() has opened the audio, and null again after close(). It is volatile because
     * the listen and heartbeat threads read it.
     */
    volatile NativeAudio audio;
    /**
     * Shared stop flag for the heartbeat, talk and listen loops.
     */
    volatile boolean closed;

    RelayMember(int relayPort, int session, String number, File mic, File speaker) throws Exception {
        this.session = session;
        this.me = RegionInfo.newBuilder().setCountryCode("us").setLabel(number).build20();
        this.mic = mic;
        this.speaker = speaker;
        // An ephemeral loopback port. The 100 ms timeout lets the listen loop wake up and check
        // the closed flag.
        socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        socket.setSoTimeout(100);
        relayAddress = new InetSocketAddress("127.0.0.1", relayPort);
        // Both threads start before the constructor returns, so heartbeats go out with audio still
        // disabled.
        new Thread(this::listen, "peer-listen").start();
        new Thread(this::beat, "peer-beat").start();
    }

    void send(byte[] data, int length, InetSocketAddress to) {
        try {
            // Errors are swallowed, so sends after the socket closes are silently dropped.
            socket.send(new DatagramPacket(data, length, to));
        } catch (Exception e) {
            // closed
        }
    }

    void control(Manifest manifest) {
        // PacketCipher builds the whole datagram for this session, so the message is never sent
        // unencoded.
        DatagramPacket p = PacketCipher.buildPacket(session, manifest);
        send(p.getData(), p.getLength(), relayAddress);
    }

    void beat() {
        while (!closed) {
            // The enabled flag tells the relay whether talk() has opened audio yet.
            control(Manifest.builder().setRange(Envelope.builder().setBody(me).setEnabled(audio != null).build59())
                    .setName("").setNote("").build());
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Opens the microphone (from its start) and sends its frames, paced by it, until closed. */
    void talk() {
        // The device properties are global to the JVM, so they point at this member's files only
        // while NativeAudio is opened. The earlier values are then restored.
        String oldMic = System.getProperty("device.mic"), oldSpeaker = System.getProperty("device.speaker");
        if (mic != null) System.setProperty("device.mic", mic.getPath()); else System.clearProperty("device.mic");
        if (speaker != null) System.setProperty("device.speaker", speaker.getPath()); else System.clearProperty("device.speaker");
        NativeAudio a = new NativeAudio();
        a.open(1, 1, 1, 8000);
        a.setOpusBitrate(12000);
        if (oldMic != null) System.setProperty("device.mic", oldMic); else System.clearProperty("device.mic");
        if (oldSpeaker != null) System.setProperty("device.speaker", oldSpeaker); else System.clearProperty("device.speaker");
        // Published only after open and bitrate setup, so other threads never see a half-opened
        // instance.
        audio = a;
        new Thread(() -> {
            PacketBuilder packets = new PacketBuilder(session);
            byte[] frame = new byte[5000];
            while (!closed) {
                int len = a.readOpusFrame(frame);
                if (len > 0) {
                    // Only non-empty reads are sent. The buffer is 5000 bytes, so the length fits
                    // in a short.
                    Packet p = packets.buildPacket(PacketType.DATA_AUDIO_OPUS, frame, 0, (short) len);
                    send(p.getPacket(), p.getPacketLength(), relayAddress);
                }
            }
        }, "peer-talk").start();
    }

    void listen() {
        byte[] buf = new byte[65536];
        DatagramPacket p = new DatagramPacket(buf, buf.length);
        while (!closed) {
            try {
                // Reset on each pass, because receive shrinks the packet's length to that of the
                // last datagram.
                p.setLength(buf.length);
                socket.receive(p);
            } catch (SocketTimeoutException e) {
                continue;
            } catch (Exception e) {
                // Any other receive error, such as the socket being closed, ends the thread.
                return;
            }
            try {
                boolean fromRelay = p.getSocketAddress().equals(relayAddress);
                if (Packet.isAudioOpus(buf)) {
                    (fromRelay ? voiceFromRelay : voiceDirect).incrementAndGet();
                    NativeAudio a = audio;
                    if (a != null) {
                        // The payload starts after the 10-byte header, and the header's command
                        // field carries the sequence number passed to the decoder.
                        byte[] payload = java.util.Arrays.copyOfRange(buf, 10, p.getLength());
                        a.writeOpusFrameWithSeq(payload, (short) payload.length, Packet.getCommand(buf));
                    }
                } else if (Packet.isControlSessionInfo(buf) && fromRelay) {
                    // Session info is decoded through the cipher stream, and only when it comes
                    // from the relay.
                    Settings6 m = Settings6.parseFrom(new DecodingInputStream(PacketCipher.INSTANCE,
                            new ByteArrayInputStream(buf, 10, p.getLength() - 10)));
                    if (m.hasPrice()) {
                        PageCollection status = m.getPriceValue();
                        lastPages.set(status.getPagesCount());
                    }
                } else if (Packet.isP2pControlInfo(buf) && !fromRelay) {
                    // The other end's ping straight to this socket: answered, telling it this end hears it.
                    Event.parseFrom(new ByteArrayInputStream(buf, 10, p.getLength() - 10));
                    // The pong is an Event of type 1 with a count of 1. It goes back to whatever
                    // address sent the ping.
                    byte[] pong = Event.newBuilder().setType(1).setCount(1).build().toByteArray();
                    Packet reply = new P2pControlPacket(1, pong);
                    send(reply.getPacket(), reply.getPacketLength(), (InetSocketAddress) p.getSocketAddress());
                    pingsAnswered.incrementAndGet();
                }
            } catch (Exception e) {
                // A packet that fails to parse is rethrown, which ends this listen thread.
                throw new RuntimeException(e);
            }
        }
    }

    void hangUp() {
        // Three copies go out because UDP does not guarantee delivery. The socket stays open until
        // close().
        for (int i = 0; i < 3; i++) {
            control(Manifest.builder().setSpan(Payload.builder().setBody(me).build58()).setName("").build());
        }
        closed = true;
    }

    @Override
    public void close() {
        closed = true;
        NativeAudio a = audio;
        if (a != null) {
            // Cleared before closing, so the listen thread stops writing frames into it.
            audio = null;
            a.close(1);
        }
        // Closing the socket makes the blocked receive throw, which ends the listen loop.
        socket.close();
    }
}
