/*
 * Static helpers that create a UDP socket and a connected TCP socket.
 */
package mobi.normerio.lib.net;

import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;

/**
 * Helper class for creating UDP and TCP sockets.
 */
public final class Sockets {
    public static DatagramSocket createUdpSocket(String host, int port)
            throws SocketException {
        // The no-argument constructor binds to any free local port; the host and port arguments
        // play no part.
        return new DatagramSocket();
    }

    public static Socket connectTcp(String discoveryHost, int port) {
        Socket s;
        try {
            final InetSocketAddress addr = new InetSocketAddress(
                    discoveryHost, port);
            s = new Socket();
            // Times out after 10 seconds.
            s.connect(addr, 10000);
        } catch (Throwable t) {
            // Rethrows the original throwable unchanged, so callers can receive checked exceptions
            // such as IOException without connectTcp declaring them.
            throw sneakyThrow(t);
        }
        return s;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(
            Throwable t) throws T {
        // The cast to T is erased at runtime, so t is thrown as is; the RuntimeException return
        // type only lets callers write throw sneakyThrow(t).
        throw (T) t;
    }
}
