package bytesub;

import app.chat.model.BaseRecord;
import app.messages.Envelope2;
import app.util.RandomStrings;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import log.Logger;

/**
 * Plain control transport. Framing: each Envelope2 is written as its size in bytes (a protobuf
 * base-128 varint) followed by the serialized message, the same on both directions. Reads use the
 * socket's SO_TIMEOUT; bytes of a message that has only partly arrived are kept for the next
 * readProto call, so a time-out never splits a message.
 */
public class ProtoSocketTransport extends SocketTransport {

    /** Larger announced sizes are treated as a broken stream. */
    static final int MAX_MESSAGE_SIZE = 4 * 1024 * 1024;

    private byte[] pending = new byte[4096];
    private int pendingLength = 0;
    private final Object writeLock = new Object();

    public ProtoSocketTransport(Socket socket, Logger logger, int readTimeout) {
        super(socket, logger, readTimeout);
    }

    /** Read time-out, no Nagle delay for the small control messages, TCP keep-alive on. */
    protected void configureSocket() throws SocketException {
        Socket s = this.socket;
        if (s == null) {
            throw new SocketException("Transport is shut down");
        }
        s.setSoTimeout(readTimeout);
        s.setTcpNoDelay(true);
        s.setKeepAlive(true);
    }

    /** The plain transport treats media and control clients alike. */
    @Override
    public boolean initStreams(boolean isMediaClient) throws IOException {
        Socket s = this.socket;
        if (s == null) {
            throw new SocketException("Transport is shut down");
        }
        // readProto buffers incoming bytes itself.
        in = s.getInputStream();
        out = new BufferedOutputStream(s.getOutputStream());
        configureSocket();
        return true;
    }

    @Override
    public Envelope2 readProto() throws IOException {
        InputStream input = this.in;
        if (input == null || this.socket == null) {
            throw new SocketException("Transport is shut down");
        }
        while (true) {
            Envelope2 message = takeMessage();
            if (message != null) {
                return message;
            }
            if (pendingLength == pending.length) {
                byte[] larger = new byte[pending.length * 2];
                System.arraycopy(pending, 0, larger, 0, pendingLength);
                pending = larger;
            }
            int count;
            try {
                count = input.read(pending, pendingLength, pending.length - pendingLength);
            } catch (SocketTimeoutException e) {
                return null;
            }
            if (count < 0) {
                throw new EOFException("Control connection closed by the server");
            }
            pendingLength += count;
        }
    }

    /**
     * Removes and parses the first whole message of the pending bytes; null while its size or body
     * is still incomplete.
     */
    private Envelope2 takeMessage() throws IOException {
        int size = 0;
        int shift = 0;
        int index = 0;
        while (true) {
            if (index >= pendingLength) {
                return null;
            }
            int b = pending[index++] & 0xff;
            size |= (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                break;
            }
            shift += 7;
            if (shift > 28) {
                throw new IOException("Malformed message size on the control connection");
            }
        }
        if (size < 0 || size > MAX_MESSAGE_SIZE) {
            throw new IOException("Message size out of range on the control connection: " + size);
        }
        if (pendingLength - index < size) {
            return null;
        }
        Envelope2 message = Envelope2.parseFrom(new ByteArrayInputStream(pending, index, size));
        int used = index + size;
        System.arraycopy(pending, used, pending, 0, pendingLength - used);
        pendingLength -= used;
        return message;
    }

    @Override
    public void sendProto(Envelope2 message) throws IOException {
        if (paddingEnabled && "".equals(message.getName())) {
            message = message.toBuilder().setName(RandomStrings.randomStringUpTo(25)).build68();
        }
        byte[] body = message.toByteArray();
        synchronized (writeLock) {
            OutputStream output = this.out;
            if (output == null || this.socket == null) {
                throw new SocketException("Transport is shut down");
            }
            int value = body.length;
            while ((value & ~0x7f) != 0) {
                output.write((value & 0x7f) | 0x80);
                value >>>= 7;
            }
            output.write(value);
            output.write(body);
            output.flush();
        }
    }

    @Override
    public void sendJava(BaseRecord record) throws IOException {
        sendProto(ProtoConverter.toEnvelope(record));
    }
}
