/*
 * A process-wide singleton that owns one UDP socket and sends datagrams through it, either to a
 * primary target or to a relay target. setTarget resolves the primary host, and open passes that
 * same host and port to the socket factory, so setTarget has to run before open. Every method
 * locks on the single instance, so replacing the socket or an address never overlaps a send. A
 * send made while no socket is open is dropped without any error.
 */
package app.call;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

import mobi.normerio.lib.net.Sockets;

public enum UdpSender {
	INSTANCE;
	private String host;

	private int port;

	private DatagramSocket socket;

	private InetAddress address;

	private String relayHost;

	private int relayPort;

	private InetAddress relayAddress;

	public synchronized void setTarget(String hostIn, int portIn) throws UnknownHostException {
		this.host = hostIn;
		this.port = portIn;
		this.address = InetAddress.getByName(host);
	}

	public synchronized void setRelayTarget(String relayHostIn, int relayPortIn)
			throws UnknownHostException {
		// A null relay host is ignored, and the previously set relay stays in effect.
		if (relayHostIn == null) {
			return;
		}
		// The DNS lookup runs only when the host or port changes. It comes first, so a failed
		// lookup throws before relayHost and relayPort are touched, and the three relay fields
		// stay consistent.
		if (!relayHostIn.equals(relayHost) || relayPortIn != relayPort) {
			relayAddress = InetAddress.getByName(relayHostIn);
			relayHost = relayHostIn;
			relayPort = relayPortIn;
		}
	}

	public synchronized DatagramSocket getSocket() {
		return socket;
	}

	public synchronized void send(DatagramPacket p) throws IOException {
		if (socket != null) {
			// The packet's destination is overwritten here, so callers can build one packet and
			// pass it to either send or sendToRelay.
			p.setAddress(address);
			p.setPort(port);
			socket.send(p);
		}
	}

	public synchronized void sendToRelay(DatagramPacket p) throws IOException {
		// relayHost stays null until setRelayTarget succeeds once, so relay sends are dropped
		// until then.
		if (socket != null && relayHost != null) {
			p.setAddress(relayAddress);
			p.setPort(relayPort);
			socket.send(p);
		}
	}

	public synchronized void close() {
		if (socket != null) {
			try {
				socket.close();
				socket = null;
			} catch (Exception e) {
				new StringBuilder("Exception while closing udp socket ").append(e.getMessage())
				.toString();
			}
		}
	}

	public synchronized void open() throws SocketException {
		try {
			// Any existing socket is closed first, so calling open again replaces the socket
			// instead of leaking it.
			close();
			socket = Sockets.createUdpSocket(host, port);
			socket.setReceiveBufferSize(100000);
			socket.setSendBufferSize(100000);
			// Receives on the socket from getSocket throw SocketTimeoutException after 100 ms
			// instead of blocking forever.
			socket.setSoTimeout(100);
		} catch (Throwable t) {
			// Checked exceptions escape unwrapped; the only ones the calls above throw are
			// SocketExceptions.
			throw sneakyThrow(t);
		}
	}

	// Rethrows any exception unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}
}
