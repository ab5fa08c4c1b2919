package bytesub;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.chat.model.Chat;
import app.chat.model.Transfer;
import app.messages.DeviceInfo;
import app.messages.Envelope2;
import app.messages.PingRequest;
import app.messages.RecordBuilder4;
import log.Logger;
import server.Server;
import telephony.GlobalizedNumber;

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
 * a closed socket, and chat records through the stand-in server to another client and the ack back.
 */
public class ProtoSocketTransportTest {

    private static final Logger QUIET = new Logger() {
        @Override public void error(String msg, Throwable th) { }
        @Override public void warning(String msg, Throwable th) { }
        @Override public void debug(String msg, Throwable th) { }
    };

    private ServerSocket listener;
    private Server server;

    @After
    public void tearDown() throws IOException {
        if (listener != null) listener.close();
        if (server != null) server.stop();
    }

    /** A connected client transport (read time-out in ms) and the peer's end of its socket. */
    private ProtoSocketTransport connect(int readTimeout, Socket[] peer) throws IOException {
        listener = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Socket socket = new Socket(InetAddress.getLoopbackAddress(), listener.getLocalPort());
        peer[0] = listener.accept();
        ProtoSocketTransport transport = new ProtoSocketTransport(socket, QUIET, readTimeout);
        assertTrue(transport.initStreams(true));
        return transport;
    }

    private static byte[] frame(Envelope2 message) {
        byte[] body = message.toByteArray();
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
        assertNull("nothing arrived within the time-out", transport.readProto());

        Envelope2 ping = Envelope2.newBuilder().setName("").setTimeStamp(1234L)
                .setField223(PingRequest.newBuilder().setId(7).build()).build68();
        byte[] framed = frame(ping);
        OutputStream out = peer[0].getOutputStream();
        out.write(framed, 0, 3);
        out.flush();
        assertNull("a message cut by the time-out is not returned", transport.readProto());
        // The rest, and a second message right behind it in the same write.
        byte[] rest = new byte[framed.length - 3 + framed.length];
        System.arraycopy(framed, 3, rest, 0, framed.length - 3);
        System.arraycopy(framed, 0, rest, framed.length - 3, framed.length);
        out.write(rest);
        out.flush();
        Envelope2 first = transport.readProto();
        assertNotNull(first);
        assertEquals(7, first.getField223().getId());
        assertEquals(1234L, first.getTimeStamp());
        Envelope2 second = transport.readProto();
        assertNotNull("the second message was kept, not lost with the first read", second);
        assertEquals(7, second.getField223().getId());
        assertNull(transport.readProto());
        assertTrue("the socket stays open after a time-out", transport.getSocket() != null && !transport.getSocket().isClosed());
    }

    @Test
    public void closedSocketEndsTheTransport() throws Exception {
        Socket[] peer = new Socket[1];
        ProtoSocketTransport transport = connect(200, peer);
        // The server goes away: the read fails instead of timing out, so the read loop reconnects.
        peer[0].close();
        try {
            transport.readProto();
            fail("a read on a connection the server closed must throw");
        } catch (IOException expected) {
        }

        // shutdown (closeTransport) from another thread ends a read blocked on a live connection.
        ProtoSocketTransport blocked = connect(60000, peer);
        AtomicReference<Object> outcome = new AtomicReference<>();
        Thread reader = new Thread(() -> {
            try {
                outcome.set(blocked.readProto());
            } catch (IOException e) {
                outcome.set(e);
            }
        });
        reader.start();
        Thread.sleep(200);
        blocked.shutdown();
        reader.join(5000);
        assertTrue("the blocked read ended with an exception", outcome.get() instanceof IOException);
        assertNull("getSocket tells the read loop the transport is gone", blocked.getSocket());
        try {
            blocked.sendProto(Envelope2.newBuilder().setName("").setTimeStamp(1L).build68());
            fail("writing on a shut down transport must throw");
        } catch (IOException expected) {
        }
        blocked.shutdown();
    }

    // ---- through the server

    private ProtoSocketTransport register(GlobalizedNumber number) throws IOException {
        Socket socket = new Socket(InetAddress.getLoopbackAddress(), server.control().getPort());
        ProtoSocketTransport transport = new ProtoSocketTransport(socket, QUIET, 5000);
        transport.initStreams(true);
        RecordBuilder4 envelope = Envelope2.newBuilder().setName("").setTimeStamp(System.currentTimeMillis()).setVersion(0);
        transport.sendProto(envelope.setField100(DeviceInfo.newBuilder().setBoard("android")
                .setClientInfo(ProtoConverter.fromCountry(number)).setDeviceId("test").build()).build68());
        // The server's answer to a registration: its settings, then the session reset.
        assertTrue(next(transport).hasField242());
        assertTrue(next(transport).hasField101());
        return transport;
    }

    /** The next message, as ServerConnection's loop reads it: nulls (time-outs) skipped, versioned ones never sent. */
    private static Envelope2 next(ProtoSocketTransport transport) throws IOException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            Envelope2 m = transport.readProto();
            if (m != null) {
                assertTrue("the server never sets version (ServerConnection drops those)", !m.hasVersion());
                return m;
            }
        }
        throw new AssertionError("nothing arrived");
    }

    private static Chat chat(int id, GlobalizedNumber from, GlobalizedNumber to, String text) {
        Chat chat = new Chat();
        chat.type = id;
        chat.user = from;
        chat.participants = new GlobalizedNumber[]{to};
        chat.title = text;
        chat.firstName = "http://127.0.0.1/media-1";
        chat.length = 3200;
        chat.verified = true;
        return chat;
    }

    @Test
    public void chatRecordGoesThroughTheServerAndItsAckComesBack() throws Exception {
        server = Server.start(0, 0, 0);
        GlobalizedNumber a = new GlobalizedNumber("us", "6502530000");
        GlobalizedNumber b = new GlobalizedNumber("us", "6502530001");
        GlobalizedNumber c = new GlobalizedNumber("us", "6502530002");
        ProtoSocketTransport toA = register(a);
        ProtoSocketTransport toB = register(b);

        Chat sent = chat(42, a, b, "hello");
        toA.sendJava(sent);
        Envelope2 serverAck = next(toA);
        assertTrue(serverAck.hasField114());
        assertEquals(42, serverAck.getField114().getLevel());

        Envelope2 arrived = next(toB);
        assertTrue(arrived.hasField110());
        Chat received = ProtoConverter.toChat(arrived.getField110());
        received.timestamp = arrived.getTimeStamp();
        assertEquals(sent, received);
        assertEquals(sent.timestamp, received.timestamp);
        assertEquals(sent.firstName, received.firstName);
        assertEquals(sent.length, received.length);
        assertTrue(received.verified);
        assertEquals(-1, received.userId);
        assertNull("unset strings stay null", received.phone);

        // B acknowledges (ChatManager.sendAck): the ack reaches A.
        Transfer ack = new Transfer();
        ack.type = 42;
        ack.user = b;
        ack.target = a;
        toB.sendJava(ack);
        Transfer back = ProtoConverter.toChatAck(next(toA).getField111());
        assertEquals(42, back.type);
        assertEquals(b, back.user);
        assertEquals(a, back.target);

        // A chat for a number that is not connected is kept and delivered when it registers.
        toA.sendJava(chat(43, a, c, "later"));
        assertEquals(43, next(toA).getField114().getLevel());
        ProtoSocketTransport toC = register(c);
        Chat kept = ProtoConverter.toChat(next(toC).getField110());
        assertEquals("later", kept.title);
        assertEquals(a, kept.user);
        assertArrayEquals(new GlobalizedNumber[]{c}, kept.participants);
        toA.shutdown();
        toB.shutdown();
        toC.shutdown();
    }
}
