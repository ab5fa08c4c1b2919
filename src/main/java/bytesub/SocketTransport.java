package bytesub;

import app.chat.model.BaseRecord;
import app.messages.Envelope2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import log.Logger;

/**
 * One control connection: carries whole Envelope2 messages (messages.ControlMessage) over a socket.
 * Subclasses decide how the streams are set up (plain in ProtoSocketTransport, RC4 in
 * SecureSocketClient) and how messages are framed on them.
 */
public abstract class SocketTransport {

    /** Null once shutdown has run, which is how the read loop learns the transport is gone. */
    protected volatile Socket socket;
    protected InputStream in;
    protected OutputStream out;
    protected final Logger logger;
    /** Socket read time-out in ms: readProto returns null when nothing complete arrived in it. */
    protected final int readTimeout;
    /** Set by enableProtoMode: envelopes then carry random padding in their name field. */
    protected volatile boolean paddingEnabled = false;

    protected SocketTransport(Socket socket, Logger logger, int readTimeout) {
        this.socket = socket;
        this.logger = logger;
        this.readTimeout = readTimeout;
    }

    /** Opens the streams on the connected socket; true when the transport is ready to use. */
    public abstract boolean initStreams(boolean isMediaClient) throws IOException;

    /**
     * Returns the next message, or null when no complete message arrived within the read
     * time-out. Throws IOException once the connection is closed or broken.
     */
    public abstract Envelope2 readProto() throws IOException;

    /** Writes one message and flushes it. */
    public abstract void sendProto(Envelope2 message) throws IOException;

    /** Converts a chat-model record into its envelope (ProtoConverter) and writes it. */
    public abstract void sendJava(BaseRecord record) throws IOException;

    /** Pads every envelope written from now on with a random name of up to 25 characters. */
    public void enableProtoMode() {
        this.paddingEnabled = true;
    }

    public Socket getSocket() {
        return socket;
    }

    /**
     * Closes the socket, which also ends a read blocked in readProto, and clears it so that
     * getSocket returns null. Safe to call more than once and from any thread.
     */
    public void shutdown() {
        Socket s = this.socket;
        this.socket = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException e) {
                if (logger != null) {
                    logger.debug("Error while closing the control socket", e);
                }
            }
        }
    }
}
