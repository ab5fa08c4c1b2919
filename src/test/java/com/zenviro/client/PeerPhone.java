package com.zenviro.client;

import app.chat.model.BaseRecord;
import app.chat.model.Chat;
import app.chat.model.Transfer;
import app.messages.DeviceInfo;
import app.messages.Envelope2;
import bytesub.ProtoConverter;
import bytesub.ProtoSocketTransport;
import log.TaggedLogger;
import mobi.normerio.lib.audio.IlbcCodec;
import telephony.GlobalizedNumber;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

/**
 * The other phone of a conversation, played by a test: it registers its number with the stand-in server over the
 * app's own transport and message classes, sends and receives chats and acks, and moves voice clips to and from the
 * server's blob store as the app does (38-byte frames of the app's codec).
 */
final class PeerPhone implements AutoCloseable {

    final GlobalizedNumber number;
    private final Socket socket;
    private final ProtoSocketTransport transport;
    private final LinkedBlockingQueue<Envelope2> inbox = new LinkedBlockingQueue<>();
    private volatile boolean closed;

    PeerPhone(int controlPort, String number) throws IOException {
        this.number = new GlobalizedNumber("us", number);
        socket = new Socket("127.0.0.1", controlPort);
        transport = new ProtoSocketTransport(socket, new TaggedLogger("peer"), 500);
        transport.initStreams(true);
        Thread reader = new Thread(() -> {
            while (!closed) {
                try {
                    Envelope2 m = transport.readProto();
                    if (m != null) inbox.add(m);
                    else if (transport.getSocket() == null) return;
                } catch (IOException e) {
                    return;
                }
            }
        }, "peer-" + number);
        reader.setDaemon(true);
        reader.start();
        transport.sendProto(Envelope2.newBuilder().setName("").setTimeStamp(System.currentTimeMillis())
                .setField100(DeviceInfo.newBuilder().setClientInfo(ProtoConverter.fromCountry(this.number))
                        .setDeviceId("peer:" + number).build())
                .build68());
    }

    void send(BaseRecord record) throws IOException {
        transport.sendJava(record);
    }

    /** The next received message that matches, skipping others; null after the time-out. */
    Envelope2 await(Predicate<Envelope2> wanted, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        for (long left; (left = end - System.currentTimeMillis()) > 0; ) {
            Envelope2 m = inbox.poll(left, TimeUnit.MILLISECONDS);
            if (m != null && wanted.test(m)) return m;
        }
        return null;
    }

    /** The next chat received (as the app reads it); null after the time-out. */
    Chat awaitChat(long timeoutMs) throws InterruptedException {
        Envelope2 m = await(Envelope2::hasField110, timeoutMs);
        if (m == null) return null;
        Chat chat = ProtoConverter.toChat(m.getField110());
        chat.timestamp = m.getTimeStamp();
        return chat;
    }

    /** The next peer ack received for a message id; null after the time-out. */
    Transfer awaitAck(int messageId, long timeoutMs) throws InterruptedException {
        Envelope2 m = await(e -> e.hasField111() && e.getField111().getKind() == messageId, timeoutMs);
        return m == null ? null : ProtoConverter.toChatAck(m.getField111());
    }

    /** Acks a received chat to its sender, as the app's ChatManager.sendAck does. */
    void ack(Chat chat) throws IOException {
        Transfer ack = new Transfer();
        ack.type = chat.type;
        ack.user = number;
        ack.target = chat.user;
        send(ack);
    }

    /** A voice message (media type 11) to the app's number whose clip is at url. */
    Chat voiceMessage(GlobalizedNumber to, int id, String url, int seconds, int size) {
        Chat chat = new Chat();
        chat.type = id;
        chat.user = number;
        chat.participants = new GlobalizedNumber[] {to};
        chat.title = "Multimedia message not delivered";
        chat.userId = 11;
        chat.firstName = url;
        chat.city = "tmf";
        chat.length = seconds;
        chat.score = size;
        return chat;
    }

    @Override
    public void close() {
        closed = true;
        transport.shutdown();
    }

    // ---- clips

    /** PCM 16-bit 8 kHz of a tone. */
    static short[] tone(double hz, double seconds) {
        short[] pcm = new short[(int) (8000 * seconds)];
        for (int i = 0; i < pcm.length; i++) pcm[i] = (short) (12000 * Math.sin(2 * Math.PI * hz * i / 8000));
        return pcm;
    }

    /** The clip of PCM as the app stores it: 38-byte frames of 160 samples each. */
    static byte[] encode(short[] pcm) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        short[] in = new short[160];
        byte[] frame = new byte[38];
        for (int at = 0; at + 160 <= pcm.length; at += 160) {
            System.arraycopy(pcm, at, in, 0, 160);
            IlbcCodec.encodeFrame(in, 0, frame, 160);
            out.write(frame, 0, 38);
        }
        return out.toByteArray();
    }

    static short[] decode(byte[] clip) {
        short[] pcm = new short[clip.length / 38 * 160];
        byte[] frame = new byte[38];
        short[] out = new short[160];
        for (int f = 0; f < clip.length / 38; f++) {
            System.arraycopy(clip, f * 38, frame, 0, 38);
            IlbcCodec.decodeFrame(frame, out, 38);
            System.arraycopy(out, 0, pcm, f * 160, 160);
        }
        return pcm;
    }

    /** The energy of the frequency hz in pcm[from, to) (Goertzel), per sample. */
    static double power(short[] pcm, int from, int to, double hz, int rate) {
        double coeff = 2 * Math.cos(2 * Math.PI * hz / rate), s1 = 0, s2 = 0;
        for (int i = Math.max(0, from); i < Math.min(to, pcm.length); i++) {
            double s = pcm[i] + coeff * s1 - s2;
            s2 = s1;
            s1 = s;
        }
        return (s1 * s1 + s2 * s2 - coeff * s1 * s2) / Math.max(1, to - from);
    }

    static void put(String url, byte[] body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body);
        }
        if (c.getResponseCode() != 200) throw new IOException("PUT " + url + ": " + c.getResponseCode());
    }

    static byte[] get(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (c.getResponseCode() != 200) throw new IOException("GET " + url + ": " + c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return in.readAllBytes();
        }
    }

    /** The 16-bit samples of a mono WAV file's data (after its 44-byte header). */
    static short[] wavSamples(byte[] wav) {
        short[] pcm = new short[Math.max(0, (wav.length - 44) / 2)];
        for (int i = 0; i < pcm.length; i++) pcm[i] = (short) ((wav[44 + 2 * i] & 0xff) | wav[45 + 2 * i] << 8);
        return pcm;
    }

    static void writeWav(java.io.File file, short[] pcm) throws IOException {
        byte[] b = new byte[44 + pcm.length * 2];
        System.arraycopy("RIFF".getBytes("ISO-8859-1"), 0, b, 0, 4);
        le32(b, 4, 36 + pcm.length * 2);
        System.arraycopy("WAVEfmt ".getBytes("ISO-8859-1"), 0, b, 8, 8);
        le32(b, 16, 16);
        b[20] = 1;
        b[22] = 1;
        le32(b, 24, 8000);
        le32(b, 28, 16000);
        b[32] = 2;
        b[34] = 16;
        System.arraycopy("data".getBytes("ISO-8859-1"), 0, b, 36, 4);
        le32(b, 40, pcm.length * 2);
        for (int i = 0; i < pcm.length; i++) {
            b[44 + 2 * i] = (byte) pcm[i];
            b[45 + 2 * i] = (byte) (pcm[i] >> 8);
        }
        java.nio.file.Files.write(file.toPath(), b);
    }

    private static void le32(byte[] b, int at, int v) {
        for (int i = 0; i < 4; i++) b[at + i] = (byte) (v >> (8 * i));
    }
}
