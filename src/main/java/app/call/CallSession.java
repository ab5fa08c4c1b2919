/*
 * Runs one call over UDP. run() opens the shared sender socket, starts heartbeats, the audio codec
 * and a PlaybackThread, then records and sends encoded frames until running turns false. The
 * playback thread receives every datagram, feeds voice frames to the codec, and handles server
 * session info and direct peer pings. Both threads share the running flag with CallController, and
 * either thread clears it after a failure. When the peer ping exchange sets both peer flags, voice
 * goes to the direct peer instead of the default target; metrics from both threads are reported as
 * run() ends.
 */
package app.call;

import android.content.Context;
import android.widget.Toast;

import app.messages.Settings6;
import app.messages.Event;
import app.messages.PageCollection;
import app.messages.RegionInfoList;
import app.messages.Reply;
import app.messages.ServerAddress;
import app.resources.StringIds;

import bytesub.DecodingInputStream;
import bytesub.PacketCipher;
import bytesub.ProtoConverter;

import session.Packet;
import session.PacketBuilder;
import session.PacketType;

import telephony.AccountSettings;
import telephony.CallState;
import telephony.GlobalizedNumber;
import telephony.InvalidNumberException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.PortUnreachableException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.List;

import mobi.normerio.app.ptt.client.ToastHelper;
import mobi.normerio.app.ptt.client.metrics.MetricsManager;
import mobi.normerio.lib.audio.AudioCodec;
import mobi.normerio.lib.audio.AudioCodecFactory;
import mobi.normerio.lib.audio.NotificationPlayer;
import mobi.normerio.lib.net.ConnectivityReceiver;
import mobi.normerio.lib.serverproxy.TiklService;

/**
 * core call session transport/playback logic
 */
public final class CallSession implements Runnable {

    /**
     * Static, so it applies to every session. Frames are still read while muted but are not sent.
     * run() resets it to false.
     */
    public static volatile boolean muted = false;
    private int peerPort;
    private String peerHost;
    private GlobalizedNumber profile;
    private String recorderError;
    private String playerError;
    private byte[] receiveBuffer;
    /**
     * Only sendPacket uses this packet, as a reusable send wrapper. setData points it at each
     * outgoing packet's bytes.
     */
    private DatagramPacket receivePacket;
    private boolean initiator;
    private boolean autoEnd;
    /**
     * Participant count from the latest server status. Above 2, the direct peer path is dropped
     * and iLBC encoding is forced.
     */
    private int activeCount;
    /**
     * Peak participant count. Below 2 it lets a non-initiator give up after 40 seconds with no
     * answer.
     */
    private int maxActiveCount;
    private String peerProfileName;
    /**
     * Direct peer handshake state. peerReceive means a ping came from the known peer; peerSend
     * means that peer reported it had received ours. Both must be true for voice to use the relay
     * target.
     */
    private boolean peerSend;
    private boolean peerReceive;
    private long startTime;
    volatile boolean running;
    private final int sessionId;
    private final String host;
    private final PacketBuilder packetizer;
    private final int port;
    private long lastPeerTime;
    private int peerMessages;
    private int duplicateFrames;
    /**
     * Duplicate filter indexed by unsigned sequence number modulo 750. Each slot holds the last
     * sequence number seen there, and -1 means empty.
     */
    private int[] seenSeq;
    private int reconnectCount;
    private int sessionCount;
    private boolean qualityDegraded;
    private CallState qualityMonitor;
    /**
     * 1 selects Opus and 0 selects iLBC. The recording loop reads it before each frame, so when
     * the playback thread lowers it, the sending side switches codecs mid-call.
     */
    private int voiceMode;
    private byte[] frameBuffer;
    AudioCodec audioEngine;
    String callStatus;
    String longSilence;
    private int receivedCount;
    private int idleCount;
    private HeartbeatScheduler heartbeat;

    public CallSession(int sessionId, String host, int port, boolean initiator, boolean autoEnd) {
        voiceMode = 1;
        receiveBuffer = new byte[65000];
        receivePacket = new DatagramPacket(receiveBuffer, receiveBuffer.length);
        running = true;
        lastPeerTime = System.currentTimeMillis();
        peerMessages = 0;
        duplicateFrames = 0;
        seenSeq = new int[750];
        sessionCount = 1;
        activeCount = 1;
        maxActiveCount = 1;
        callStatus = "Normal";
        longSilence = "No";
        qualityDegraded = false;
        qualityMonitor = new CallState();
        frameBuffer = new byte[5000];
        receivedCount = 0;
        idleCount = 0;
        peerSend = false;
        peerReceive = false;
        peerProfileName = "zz";
        this.sessionId = sessionId;
        this.host = host;
        this.port = port;
        packetizer = new PacketBuilder(sessionId);
        this.initiator = initiator;
        this.autoEnd = autoEnd;
    }

    void stop() {
        running = false;
    }

    public void run() {
        try {
            // On InvalidNumberException the trace is printed and profile keeps its previous value.
            profile = AccountSettings.INSTANCE.getGlobalizedNumber();
        } catch (InvalidNumberException invalidnumberexception) {
            invalidnumberexception.printStackTrace();
        }
        playerError = "NoException";
        recorderError = "NoException";
        reconnectCount = 0;
        duplicateFrames = 0;
        peerMessages = 0;
        qualityDegraded = false;
        callStatus = "Normal";
        longSilence = "No";
        audioEngine = AudioCodecFactory.createCodec();
        muted = false;
        startTime = System.currentTimeMillis();
        Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
        resetPeerFlags();
        try {
            // If opening fails, run() plays a sound, shows a toast and returns without starting
            // the heartbeat, codec or playback thread.
            UdpSender.INSTANCE.setTarget(host, port);
            UdpSender.INSTANCE.open();
        } catch (SocketException socketexception) {
            NotificationPlayer.getInstance().playSwoosh();
            Context context = TiklService.appContext;
            ToastHelper.showToast(context, context.getString(StringIds.network_busy), Toast.LENGTH_LONG);
            return;
        } catch (UnknownHostException unknownhostexception) {
            NotificationPlayer.getInstance().playSwoosh();
            Context context = TiklService.appContext;
            ToastHelper.showToast(context, context.getString(StringIds.network_unreachable), Toast.LENGTH_LONG);
            return;
        }
        MetricsManager.INSTANCE.startCallTimer();
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
        // start() sends five heartbeats before any audio flows.
        heartbeat = new HeartbeatScheduler(sessionId);
        heartbeat.start();
        audioEngine.start();
        (new PlaybackThread(this)).start();
        // recordAndSend returns only once running is false, whether from stop() or its own
        // failure, so this loop normally runs a single pass.
        while (running)
            recordAndSend();


        // Captured before teardown, because the counts below must reflect the state at the moment
        // the call ended.
        boolean peerActive = peerSend & peerReceive;
        try {
            Thread.sleep(200L);
        } catch (Exception exception) {
            StringBuilder stringbuilder = new StringBuilder();
            stringbuilder.append("Exception while sleeping...").append(exception);
        }
        // Teardown order is codec, then three hangups from the heartbeat, then the shared socket.
        audioEngine.stop();
        heartbeat.stop();
        UdpSender.INSTANCE.close();

        StringBuilder stringbuilder2 = new StringBuilder();
        stringbuilder2.append("Voxline Call Ended with Voice Encoding: ").append(voiceMode);
        stringbuilder2.append(" : P2P:").append(peerActive);
        MetricsManager.INSTANCE.reportActiveCall(initiator, sessionCount, maxActiveCount, peerMessages, callStatus, longSilence, duplicateFrames, voiceMode, peerActive, reconnectCount, playerError, recorderError, autoEnd, peerProfileName, host);
        NotificationPlayer.getInstance().playTextSent();
    }

    /**
     * Reads encoded frames in a loop until running is false. Per frame read, an iLBC frame counts
     * as 1 and an Opus frame as 2 in both frame counters and the silence counter.
     */
    private void recordAndSend() {
        byte[] frameBuf = new byte[5000];
        long startMs = System.currentTimeMillis();
        int silenceCount = 0;
        int frameCount = 0;
        int totalFrames = 0;
        if (audioEngine.isEnabled()) {
            voiceMode = 1;
        } else {
            voiceMode = 0;
        }
        try {
            do {
                if (!running)
                    break;
                int frameLen = 0;
                PacketType pktType;
                if (voiceMode == 0) {
                    frameLen = audioEngine.readIlbcFrame(frameBuf);
                    pktType = PacketType.DATA_AUDIO_ILBC;
                    totalFrames++;
                    frameCount++;
                } else {
                    frameLen = audioEngine.readOpusFrame(frameBuf);
                    pktType = PacketType.DATA_AUDIO_OPUS;
                    totalFrames = totalFrames + 2;
                    frameCount = frameCount + 2;
                }
                // The quality check fires when the total is 0 or 1 modulo 75. With Opus the total
                // is always even, so it fires at 76, 150, 226, 300 and so on. With iLBC it fires
                // at 75, 76, 150, 151 and so on.
                if (totalFrames % 75 == 0 || totalFrames % 75 == 1)
                    qualityDegraded = qualityMonitor.isInCall();

                // A heartbeat goes out every 45 counted units. That is every 45 iLBC reads, or
                // every 23 Opus reads, since 23 × 2 = 46.
                if (frameCount >= 45) {
                    heartbeat.sendHeartbeat();
                    frameCount = 0;
                }
                // A zero-length frame is silence. The silence counter is never reset by voiced
                // frames.
                if (frameLen == 0) {
                    if (voiceMode == 0)
                        silenceCount++;
                    else
                        silenceCount = silenceCount + 2;
                    // Marks long silence only for the initiator, and only if the count reaches
                    // exactly 500 within 11 seconds of this loop starting.
                    if (silenceCount == 500 && System.currentTimeMillis() - startMs <= 11000L && initiator)
                        longSilence = "Yes";
                } else if (!muted) {
                    // Only non-empty frames are sent while unmuted. Each one also refreshes the
                    // heartbeat's voice-activity window.
                    Packet packet = packetizer.buildPacket(pktType, frameBuf, 0, (short) frameLen);
                    sendPacket(packet);
                    heartbeat.onVoicePacket();
                }
            } while (true);
        } catch (Exception exception) {
            // Any failure ends the whole call, because the playback thread also stops when running
            // is cleared.
            callStatus = "RecorderBusted";
            recorderError = exception.getMessage();
            running = false;
        }
    }

    /**
     * Runs on the PlaybackThread until running is false. Each datagram resets the idle count. Each
     * receive timeout, or each unreachable-port pause of 50 ms, raises it.
     */
    final void play() {
        receivedCount = 0;
        idleCount = 0;
        byte[] readBuf = new byte[65000];
        DatagramPacket packet = new DatagramPacket(readBuf, readBuf.length);
        resetFrameTable();
        // Snapshot of the connectivity change counter. When it moves, the socket is reopened and
        // the direct peer state is dropped before the next receive.
        int changeCount = ConnectivityReceiver.changeCount;
        try {
            do {
                if (!running)
                    break;
                try {
                    packet.setLength(readBuf.length);
                    if (changeCount != ConnectivityReceiver.changeCount) {
                        reconnectCount++;
                        resetPeerFlags();
                        changeCount = ConnectivityReceiver.changeCount;
                        reconnectPeer();
                    }
                    // Blocks on the shared sender socket. The SocketTimeoutException branch below
                    // depends on a timeout being set on that socket.
                    UdpSender.INSTANCE.getSocket().receive(packet);
                    if (receivedCount % 100 == 0) {
                        StringBuilder stringbuilder = new StringBuilder();
                        stringbuilder.append("Frame: ").append(receivedCount);
                        stringbuilder.append(" Len: ").append(packet.getLength());
                        stringbuilder.append(" bytes from ").append(packet.getAddress());
                        stringbuilder.append(":").append(packet.getPort());
                    }
                    receivedCount = receivedCount + 1;
                    idleCount = 0;
                    byte data[] = packet.getData();
                    // Every packet carries a 10-byte header. Payload length is the datagram length
                    // minus 10, and the handlers read from offset 10.
                    int len = packet.getLength() - 10;
                    if (Packet.isAudioIlbc(data) || Packet.isAudioOpus(data)) {
                        onVoiceData(data, len);
                    } else if (Packet.isControlSessionInfo(data)) {
                        onServerMessage(data, len);
                    } else if (Packet.isP2pControlInfo(data)) {
                        InetAddress inetaddress = packet.getAddress();
                        int sourcePort = packet.getPort();
                        onDirectPeerPacket(inetaddress, sourcePort, data, len);
                    }
                    continue;
                } catch (PortUnreachableException portunreachableexception) {
                    // Unreachable peer: wait briefly before the next receive
                } catch (SocketTimeoutException sockettimeoutexception) {
                    // A non-initiator that never saw 2 or more participants gives up 40 seconds
                    // after start, with the status NobodyHome.
                    if (!initiator && maxActiveCount < 2 && System.currentTimeMillis() - startTime > 40000L) {
                        callStatus = "NobodyHome";
                        CallController.INSTANCE.abortSession();
                    }
                    idleCount = idleCount + 1;
                    // From 150 consecutive idle counts onward, each further timeout reports a
                    // dropped call and ends the session through CallController.
                    if (idleCount >= 150) {
                        callStatus = "NoHB";
                        MetricsManager.INSTANCE.reportDroppedCall();
                        CallController.INSTANCE.finishSessionWithMetrics();
                    }
                    // Stops the loop on its own once the idle count passes 300.
                    if (idleCount * 100 > 30000)
                        running = false;
                    continue;
                }
                // Reached only after PortUnreachableException. It pauses before the next receive
                // and counts as idle.
                Thread.sleep(50L);
                idleCount = idleCount + 1;
            } while (true);
        } catch (Exception exception) {
            callStatus = "PlayerBusted";
            playerError = exception.getMessage();
            running = false;
        }
    }

    public void onVoiceData(byte[] data, int len) {
        short seq = Packet.getCommand(data);
        // The payload is copied into the shared frameBuffer before the quality check, so even
        // dropped frames overwrite it.
        System.arraycopy(data, 10, frameBuffer, 0, len);
        // While the quality monitor reports a degraded state, incoming voice is discarded.
        if (qualityDegraded)
            return;
        // For example, sequence 1500 maps to slot 0 and 800 maps to slot 50. A repeat is caught
        // only if no other sequence has overwritten the slot in between.
        int slot = (seq & 0xFFFF) % 750;
        if (seenSeq[slot] == seq) {
            duplicateFrames++;
        } else {
            seenSeq[slot] = seq;
            if (Packet.isAudioIlbc(data)) {
                // An incoming iLBC frame switches the local sender to iLBC as well.
                voiceMode = 0;
                audioEngine.writeIlbcFrame(frameBuffer, seq);
            } else if (Packet.isAudioOpus(data)) {
                audioEngine.writeOpusFrame(frameBuffer, len, seq);
            }
        }
    }

    private void onServerMessage(byte[] msg, int len) {
        // Session info payloads are decoded through PacketCipher before parsing. A payload with a
        // price field is a peer status, one with an owner value is a peer address, and parse
        // errors are dropped.
        DecodingInputStream decIn = new DecodingInputStream(PacketCipher.INSTANCE, new ByteArrayInputStream(msg, 10, len));
        try {
            Settings6 message = Settings6.parseFrom(decIn);
            if (message.hasPrice())
                onPeerStatus(message.getPriceValue());
            else if (message.hasOwnerValue())
                onPeerAddress(message.getOwnerValue());
        } catch (IOException ignored) {
        }
    }

    private void onDirectPeerPacket(InetAddress address, int port, byte[] msg, int len) {
        ByteArrayInputStream in = new ByteArrayInputStream(msg, 10, len);
        // With more than 2 participants, direct peer messages are ignored and the peer flags are
        // cleared.
        if (activeCount > 2) {
            StringBuilder stringbuilder = new StringBuilder();
            stringbuilder.append("Skipping P2P Messages:").append(activeCount);
            resetPeerFlags();
        } else {
            try {
                Event event = Event.parseFrom(in);
                // Only type-1 events from the host and port last given by the server count. The
                // sender becomes the relay target, which follows the peer's actual source port.
                if (event.getType() == 1 && isKnownPeer(address, port)) {
                    peerReceive = true;
                    UdpSender.INSTANCE.setRelayTarget(address.getHostAddress(), port);
                    // A count of 1 means the peer had already received our ping, as set by
                    // PeerPacketBuilder from our peerReceive flag. The exchange is complete when
                    // both sides have received a ping carrying 1.
                    if (event.getCount() == 1)
                        peerSend = true;
                    else
                        peerSend = false;
                    StringBuilder stringbuilder1 = new StringBuilder();
                    stringbuilder1.append("Direct Peer Address: ").append(address.getHostAddress()).append(":").append(port);
                    stringbuilder1.append(" received:").append(peerReceive);
                    stringbuilder1.append(" send:").append(peerSend);
                }
            } catch (IOException ignored) {
            }
        }
    }

    private boolean isKnownPeer(InetAddress address, int port) {
        // An empty peerHost, set after a reconnect, rejects every packet until the server sends a
        // new address.
        if (peerHost == null || peerHost.isEmpty() || port != peerPort)
            return false;
        try {
            // Resolves peerHost on each check, then compares it with the packet's source address.
            return address.equals(InetAddress.getByName(peerHost));
        } catch (UnknownHostException unknownhostexception) {
            return false;
        }
    }

    private void sendPacket(Packet packet) {
        try {
            receivePacket.setData(packet.getPacket(), 0, packet.getPacketLength());
            // Voice goes to the direct peer only when both handshake flags are set; otherwise it
            // goes to the default target. Send errors are dropped.
            if (peerSend && peerReceive) {
                UdpSender.INSTANCE.sendToRelay(receivePacket);
            } else {
                UdpSender.INSTANCE.send(receivePacket);
            }
        } catch (IOException ex) {
        }
    }

    /**
     * Handles a server status listing the current participants. The count of pages is the active
     * participant count.
     */
    private void onPeerStatus(PageCollection status) {
        peerMessages++;
        lastPeerTime = System.currentTimeMillis();
        int activeCount = status.getPagesCount();
        // When someone joins: above 2 participants iLBC is forced, the duplicate table is cleared,
        // and ringing sounds stop. When someone leaves, the table is cleared and an alert plays.
        if (activeCount > this.activeCount) {
            if (activeCount > 2)
                voiceMode = 0;
            resetFrameTable();
            notifyAudioActive();
            NotificationPlayer.getInstance().playTextSentQuiet();
        } else if (activeCount < this.activeCount) {
            resetFrameTable();
            NotificationPlayer.getInstance().playTextSentAlert();
        }
        this.activeCount = activeCount;
        // More than 2 participants disables the direct peer path, so all voice goes through the
        // default target.
        if (this.activeCount > 2)
            resetPeerFlags();
        if (this.activeCount > maxActiveCount)
            maxActiveCount = this.activeCount;
        List<Reply> peers = status.getPagesList();
        RegionInfoList pageRegions = status.getCursor();
        CallController.INSTANCE.updatePeers(peers, pageRegions);
        // For example, 2 active pages plus 3 regions gives a sessionCount of 5 for the final
        // metrics.
        sessionCount = activeCount + pageRegions.getRegionCount();
        // With more than one peer listed, the first peer whose event converts to a number is used.
        // If that number differs from our own profile, its country code is recorded.
        if (peers != null && peers.size() > 1) {
            Iterator<Reply> pagesIterator = peers.iterator();
            GlobalizedNumber number;
            // Use the first peer whose number can be converted
            do {
                if (!pagesIterator.hasNext()) {
                    return;
                }
                number = ProtoConverter.toEventInfo(pagesIterator.next().getEvent());
            } while (number == null);
            if (number.compareWith(profile) != 0) {
                peerProfileName = number.countryCode;
            }
        }
    }

    private void notifyAudioActive() {
        NotificationPlayer.getInstance().stopAll();
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Applies the change on a new thread so the caller is not blocked by the codec. It has no
     * effect once running is false.
     */
    public void setSpeakerMode(boolean useSpeaker) {
        if (running) {
            SpeakerModeTask task = new SpeakerModeTask(this, useSpeaker);
            new Thread(task).start();
        }
    }

    /**
     * Called from play() after a connectivity change. It reopens the socket and forgets the peer
     * address, so the next server address is treated as new and pinged again.
     */
    private void reconnectPeer() throws SocketException {
        UdpSender.INSTANCE.open();
        resetPeerFlags();
        peerHost = "";
        heartbeat.sendKeepAlive(false);
        heartbeat.sendKeepAlive(false);
        heartbeat.sendKeepAlive(false);
    }

    private void resetFrameTable() {
        for (int i = 0; i < 750; i++)
            seenSeq[i] = -1;
    }

    private void resetPeerFlags() {
        peerSend = false;
        peerReceive = false;
    }

    /**
     * Handles a peer address from the server. With 2 or fewer participants, it starts or continues
     * the direct ping exchange.
     */
    private void onPeerAddress(ServerAddress serveraddress) {
        if (activeCount > 2) {
            StringBuilder stringbuilder = new StringBuilder();
            stringbuilder.append("Peer Address skipped currentActiveCount:").append(activeCount);
            resetPeerFlags();
        } else {
            // Removes any slash characters before the host is compared and used.
            String s = serveraddress.getHost().replace("/", "");
            int port = serveraddress.getPort();
            try {
                StringBuilder stringbuilder1 = new StringBuilder();
                stringbuilder1.append("Handling peer address from server ").append(s).append(":").append(port);
                // A new host or port resets the handshake, points the relay target at it and sends
                // three pings.
                if (!s.equals(peerHost) || peerPort != port) {
                    resetPeerFlags();
                    UdpSender.INSTANCE.setRelayTarget(s, port);
                    peerHost = s;
                    peerPort = port;
                    sendPeerPing();
                    sendPeerPing();
                    sendPeerPing();
                }
                if (!peerReceive) {
                    StringBuilder stringbuilder2 = new StringBuilder();
                    stringbuilder2.append("LinkCheck to: ").append(peerHost).append(":").append(peerPort);
                    stringbuilder2.append(" received:").append(peerReceive);
                    stringbuilder2.append(" send:").append(peerSend);
                }
                // One more ping is sent for every address message, so the exchange keeps going
                // until both flags are set.
                sendPeerPing();
            } catch (UnknownHostException unknownhostexception) {
                StringBuilder stringbuilder3 = new StringBuilder();
                stringbuilder3.append("Unnownknown host exception").append(unknownhostexception);
            }
        }
    }

    /**
     * Each ping reports our peerReceive flag. Send errors are dropped.
     */
    private void sendPeerPing() {
        DatagramPacket packet = PeerPacketBuilder.buildPeerPacket(peerReceive);
        try {
            UdpSender.INSTANCE.sendToRelay(packet);
        } catch (Exception exception) {
            StringBuilder stringbuilder = new StringBuilder();
            stringbuilder.append("Error sending peer message:").append(exception);
        }
    }
}
