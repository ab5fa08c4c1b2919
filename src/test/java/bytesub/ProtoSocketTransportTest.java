/*
 * Tests ProtoSocketTransport over a real loopback socket pair. It covers length-prefixed framing,
 * the read time-out that makes readProto return null, a frame cut by that time-out and finished
 * together with a second frame, a read after the peer closed, and a shutdown from another thread
 * during a blocked read. connect opens a listener on a free port, accepts the peer end and has to
 * see initStreams succeed before any read. QUIET drops all log output.
 */
package bytesub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.messages.Envelope2;
import app.messages.PingRequest;
import log.Logger;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;

/**
 * The control transport as ServerConnection uses it: framing, its read time-out (null, as the read loop expects),
 * and a closed socket.
 */
public class ProtoSocketTransportTest {

    /**
     * Discards errors, warnings and debug output so expected failures don't fill the test log.
     */
    private static final Logger QUIET = new Logger() {
        @Override public void error(String msg, Throwable th) { }
        @Override public void warning(String msg, Throwable th) { }
        @Override public void debug(String msg, Throwable th) { }
    };

    /**
     * Holds the most recent listener only; tearDown closes it if one was opened.
     */
    private ServerSocket listener;

    @After
    public void tearDown() throws IOException {
        if (listener != null) listener.close();
    }

    /** A connected client transport (read time-out in ms) and the peer's end of its socket. */
    private ProtoSocketTransport connect(int readTimeout, Socket[] peer) throws IOException {
        // Port 0 picks a free port. The backlog is 1 because exactly one client connects.
        listener = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Socket socket = new Socket(InetAddress.getLoopbackAddress(), listener.getLocalPort());
        // This returns the server-side socket that the test writes to or closes as the peer.
        peer[0] = listener.accept();
        ProtoSocketTransport transport = new ProtoSocketTransport(socket, QUIET, readTimeout);
        // initStreams(true) has to succeed before readProto or sendProto is used.
        assertTrue(transport.initStreams(true));
        return transport;
    }

    /**
     * Prefixes the body with its length as a single byte. That is the varint form for lengths
     * under 128, so a 20-byte body becomes 21 bytes starting with 20.
     */
    private static byte[] frame(Envelope2 message) {
        byte[] body = message.toByteArray();
        // Longer bodies would need a multi-byte length prefix, which this helper does not write.
        assertTrue("test frames are short", body.length < 128);
        byte[] framed = new byte[body.length + 1];
        framed[0] = (byte) body.length;
        System.arraycopy(body, 0, framed, 1, body.length);
        return framed;
    }

    @Test
    public void readTimeOutGivesNullAndAMessageSplitAcrossItArrivesWhole() throws Exception {
        Socket[] peer = new Socket[1];
        ProtoSocketTransport transport = connect(200, peer);
        // Nothing is written within the 200 ms time-out, so readProto gives null rather than
        // throwing.
        assertNull("nothing arrived within the time-out", transport.readProto());

        Envelope2 ping = Envelope2.newBuilder().setName("").setTimeStamp(1234L)
                .setField223(PingRequest.newBuilder().setId(7).build()).build68();
        byte[] framed = frame(ping);
        OutputStream out = peer[0].getOutputStream();
        // Only the length byte and the first two body bytes are sent, which leaves the message
        // incomplete when the time-out hits.
        out.write(framed, 0, 3);
        out.flush();
        // The partial frame is not returned, but its bytes have to be kept for the next read.
        assertNull("a message cut by the time-out is not returned", transport.readProto());
        // The rest, and a second message right behind it in the same write.
        byte[] rest = new byte[framed.length - 3 + framed.length];
        // Copies the remaining framed.length − 3 bytes and then appends a whole second frame. For
        // a 20-byte frame, rest is 17 + 20 = 37 bytes.
        System.arraycopy(framed, 3, rest, 0, framed.length - 3);
        System.arraycopy(framed, 0, rest, framed.length - 3, framed.length);
        out.write(rest);
        out.flush();
        // The first message is put together from the 3 bytes kept earlier plus the start of this
        // write.
        Envelope2 first = transport.readProto();
        assertNotNull(first);
        assertEquals(7, first.getField223().getId());
        assertEquals(1234L, first.getTimeStamp());
        // The second frame came in the same write, so it has to be served from what was already
        // buffered.
        Envelope2 second = transport.readProto();
        assertNotNull("the second message was kept, not lost with the first read", second);
        assertEquals(7, second.getField223().getId());
        // Once both messages are consumed, the next read times out to null again.
        assertNull(transport.readProto());
        assertTrue("the socket stays open after a time-out", transport.getSocket() != null && !transport.getSocket().isClosed());
    }

    @Test
    public void closedSocketEndsTheTransport() throws Exception {
        Socket[] peer = new Socket[1];
        ProtoSocketTransport transport = connect(200, peer);
        // The server goes away: the read fails instead of timing out, so the read loop reconnects.
        peer[0].close();
        // A peer close has to surface as an IOException rather than as the null that a time-out
        // gives.
        try {
            transport.readProto();
            fail("a read on a connection the server closed must throw");
        } catch (IOException expected) {
        }

        // shutdown (closeTransport) from another thread ends a read blocked on a live connection.
        ProtoSocketTransport blocked = connect(60000, peer);
        // Holds whatever the reader thread ended with, either a message or the exception, for the
        // assertion after join.
        AtomicReference<Object> outcome = new AtomicReference<>();
        Thread reader = new Thread(() -> {
            try {
                outcome.set(blocked.readProto());
            } catch (IOException e) {
                outcome.set(e);
            }
        });
        reader.start();
        // The pause gives the reader time to block in readProto before shutdown; with a 60 s
        // time-out, only shutdown can end that read.
        Thread.sleep(200);
        blocked.shutdown();
        // Bounded at 5 s, so a read that never ends fails the assertion instead of hanging the
        // test.
        reader.join(5000);
        assertTrue("the blocked read ended with an exception", outcome.get() instanceof IOException);
        // A null socket after shutdown is what the read loop checks.
        assertNull("getSocket tells the read loop the transport is gone", blocked.getSocket());
        try {
            // Sending after shutdown has to throw IOException rather than fail silently.
            blocked.sendProto(Envelope2.newBuilder().setName("").setTimeStamp(1L).build68());
            fail("writing on a shut down transport must throw");
        } catch (IOException expected) {
        }
        // A second shutdown must not throw, so calling it twice is allowed.
        blocked.shutdown();
    }
}
