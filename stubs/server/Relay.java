/*
 * Stand-in for the app maker's media relay: the UDP server whose host and port the join push names
 * (Color2 fields 5 and 6) and to which a running call (app.call.CallSession) sends its heartbeats,
 * hang-ups and voice. The relay keeps the sessions the server sets up, each with its members, and
 * does what the client's code expects of it:
 *  - a member's heartbeat (control packet, Manifest field 100, substituted with bytesub.PacketCipher
 *    as the client does) makes it present at the address it came from, and is answered with the
 *    session's member status (Settings6 field 100 PageCollection: pages = the present members with
 *    ok = talking, cursor = the members not there yet) and, while exactly two members are present,
 *    with the other member's address (Settings6 field 10 ServerAddress) so the two can talk directly;
 *  - voice packets (Opus or iLBC) of a present member go unchanged to the other present members;
 *  - a hang-up (Manifest field 101), or a member silent for longer than the member time-out, takes
 *    the member out; the session ends when fewer than two members are left after one has gone, or
 *    when it is older than the ring time-out with fewer than two members there. An ended session is
 *    no longer answered, which the clients take as the end of the call (no heartbeat).
 * A session is set up by call() (the server's console command "call", which is the other party's
 * action): the relay makes the session and hands each member's join push (Settings4 with Color2
 * {sessionId, the other party, this member, relay host and port}) to the push service; each member
 * answers it with a ContactPair on the control connection (the control server shows it). Settings
 * (system properties): relay.peers (false: never offer the direct path), relay.region (the country
 * of a number given without one on the console, default us).
 */
package server;

import app.messages.Color2;
import app.messages.Envelope;
import app.messages.ItemBuilder4;
import app.messages.Manifest;
import app.messages.PageCollection;
import app.messages.PageCollectionBuilder;
import app.messages.RegionInfo;
import app.messages.RegionInfoListBuilder;
import app.messages.RegionInfoList;
import app.messages.Reply;
import app.messages.ServerAddress;
import app.messages.Settings4;
import app.messages.Settings6;

import bytesub.PacketCipher;

import java.io.Closeable;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Consumer;

import session.ControlPacket;
import session.Packet;

public final class Relay implements Closeable {

    /** Hands a join push to the device registered with the number. */
    public interface PushSender {
        void push(RegionInfo member, Settings4 join);
    }

    private static final int HEADER = 10;

    private final DatagramSocket socket;
    private final String host;
    private final boolean offerPeers;
    private final String defaultRegion;
    private final Consumer<String> console;
    private final Map<Integer, Session> sessions = new LinkedHashMap<>();
    /** A session without two members after this long ends; a present member silent this long is gone. */
    private static final long RING_TIMEOUT_MS = 60000;
    private static final long MEMBER_TIMEOUT_MS = 10000;
    private int nextSessionId = ThreadLocalRandom.current().nextInt(1000, 1 << 20);
    private volatile boolean closed;

    private static final class Member {
        final RegionInfo number;
        InetSocketAddress address;
        long lastHeard;
        boolean talking;
        boolean left;

        Member(RegionInfo number) {
            this.number = number;
        }

        boolean present() {
            return address != null && !left;
        }
    }

    private static final class Session {
        final int id;
        final long created = System.currentTimeMillis();
        final List<Member> members = new ArrayList<>();
        boolean someoneLeft;

        Session(int id) {
            this.id = id;
        }
    }

    private Relay(String host, int port, boolean offerPeers, Consumer<String> console) throws SocketException {
        this.socket = new DatagramSocket(new InetSocketAddress(host, port));
        this.host = host;
        this.offerPeers = offerPeers;
        this.defaultRegion = System.getProperty("relay.region", "us");
        this.console = console;
    }

    /** Starts a relay on host:port (port 0: a free one); offerPeers false never offers the direct path. */
    public static Relay start(String host, int port, boolean offerPeers) throws SocketException {
        return start(host, port, offerPeers, line -> System.out.println("relay: " + line));
    }

    private static Relay start(String host, int port, boolean offerPeers, Consumer<String> console) throws SocketException {
        Relay relay = new Relay(host, port, offerPeers, console);
        Thread receiver = new Thread(relay::receive, "relay-" + relay.getPort());
        receiver.setDaemon(true);
        receiver.start();
        Thread keeper = new Thread(relay::keepSessions, "relay-sessions-" + relay.getPort());
        keeper.setDaemon(true);
        keeper.start();
        relay.log("listening on udp " + host + ":" + relay.getPort());
        return relay;
    }

    /**
     * Starts the relay as a part of the server, on its address and the given port (0: a free one),
     * and adds its console commands; the join pushes go through the server's push service to the
     * registered numbers.
     */
    public static Relay attach(Server server, int port) throws SocketException {
        Relay relay = start(server.host(), port, !"false".equals(System.getProperty("relay.peers")),
                line -> server.log("relay: " + line));
        PushSender pushes = (member, join) -> {
            ControlServer.User user = server.control().user(ControlServer.key(member));
            if (user == null || user.pushId == null) {
                relay.log("no push id for " + name(member) + ": join not sent");
            } else if (!server.push().send(user.pushId, Notices.data(join))) {
                relay.log("join push to " + name(member) + " failed");
            }
        };
        server.addCommand("call", "call NUMBER NUMBER [NUMBER...]  set up a live call for the numbers (each gets the join push)",
                args -> {
                    List<RegionInfo> numbers = new ArrayList<>();
                    for (String word : args) {
                        ControlServer.User user = server.control().find(word);
                        numbers.add(user != null ? user.number : relay.parseNumber(word));
                    }
                    relay.call(numbers, pushes);
                });
        return relay;
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    /**
     * Sets up a session for the members (at least two) and pushes each its join: the other party
     * shown as the caller (the first member for the others, the second for the first). Returns the
     * session id.
     */
    public int call(List<RegionInfo> numbers, PushSender pushes) {
        if (numbers.size() < 2) {
            throw new IllegalArgumentException("a call needs two members");
        }
        Session session;
        synchronized (this) {
            session = new Session(nextSessionId++);
            for (RegionInfo number : numbers) {
                session.members.add(new Member(number));
            }
            sessions.put(session.id, session);
        }
        log("session " + session.id + " set up for " + names(numbers));
        for (int i = 0; i < numbers.size(); i++) {
            RegionInfo member = numbers.get(i);
            RegionInfo caller = numbers.get(i == 0 ? 1 : 0);
            Color2 join = Color2.newBuilder().setSessionId(session.id).setInfo(caller).addItems(member).setName("")
                    .setLabel(host).setCount(getPort()).build();
            log("session " + session.id + ": join push to " + name(member) + " (caller " + name(caller) + ")");
            pushes.push(member, Settings4.newBuilder().setPrimaryColor(join).build54());
        }
        return session.id;
    }

    /** True while the session is set up and not ended. */
    public synchronized boolean isActive(int sessionId) {
        return sessions.containsKey(sessionId);
    }

    RegionInfo parseNumber(String text) {
        int hash = text.indexOf('#');
        String region = hash > 0 ? text.substring(0, hash) : defaultRegion;
        return RegionInfo.newBuilder().setCountryCode(region.toLowerCase()).setLabel(text.substring(hash + 1)).build20();
    }

    @Override
    public void close() {
        closed = true;
        socket.close();
    }

    // ---- packets

    private void receive() {
        byte[] buffer = new byte[65536];
        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
        while (!closed) {
            try {
                packet.setLength(buffer.length);
                socket.receive(packet);
                handle(packet);
            } catch (Exception e) {
                if (!closed) {
                    log("bad packet: " + e);
                }
            }
        }
    }

    private synchronized void handle(DatagramPacket packet) throws Exception {
        byte[] data = packet.getData();
        int length = packet.getLength();
        if (length < HEADER) {
            return;
        }
        int sessionId = (data[0] & 0xff) << 24 | (data[1] & 0xff) << 16 | (data[2] & 0xff) << 8 | (data[3] & 0xff);
        Session session = sessions.get(sessionId);
        if (session == null) {
            return;
        }
        InetSocketAddress from = (InetSocketAddress) packet.getSocketAddress();
        if (Packet.isControlSessionInfo(data)) {
            ItemBuilder4 builder = Manifest.builder();
            builder.n(PacketCipher.INSTANCE.decode(data, HEADER, length - HEADER));
            Manifest manifest = builder.build();
            if (manifest.hasEnvelope()) {
                onHeartbeat(session, manifest.getEnvelope(), from);
            } else if (manifest.hasPayload()) {
                onHangup(session, find(session, manifest.getPayload().getBody()));
            }
        } else if (Packet.isAudioOpus(data) || Packet.isAudioIlbc(data)) {
            Member sender = null;
            for (Member member : session.members) {
                if (member.present() && member.address.equals(from)) {
                    sender = member;
                }
            }
            if (sender == null) {
                return;
            }
            sender.lastHeard = System.currentTimeMillis();
            for (Member member : session.members) {
                if (member != sender && member.present()) {
                    socket.send(new DatagramPacket(data, length, member.address));
                }
            }
        }
    }

    private void onHeartbeat(Session session, Envelope heartbeat, InetSocketAddress from) throws Exception {
        Member member = find(session, heartbeat.getBody());
        if (member == null || member.left) {
            return;
        }
        boolean joined = member.address == null;
        if (!from.equals(member.address)) {
            log("session " + session.id + ": " + name(member.number) + (joined ? " is in" : " moved") + " at " + from);
        }
        member.address = from;
        member.lastHeard = System.currentTimeMillis();
        member.talking = heartbeat.isEnabled();
        if (joined) {
            for (Member other : session.members) {
                if (other != member && other.present()) {
                    sendStatus(session, other);
                }
            }
        }
        sendStatus(session, member);
    }

    private void onHangup(Session session, Member member) throws Exception {
        if (member == null || !member.present()) {
            return;
        }
        log("session " + session.id + ": " + name(member.number) + " hung up");
        leave(session, member);
    }

    private void leave(Session session, Member member) throws Exception {
        member.left = true;
        session.someoneLeft = true;
        for (Member other : session.members) {
            if (other.present()) {
                sendStatus(session, other);
            }
        }
        endIfOver(session);
    }

    private void endIfOver(Session session) {
        int present = 0;
        for (Member member : session.members) {
            if (member.present()) {
                present++;
            }
        }
        if (present >= 2) {
            return;
        }
        if (session.someoneLeft) {
            log("session " + session.id + " ended: " + present + " member(s) left");
        } else if (System.currentTimeMillis() - session.created > RING_TIMEOUT_MS) {
            log("session " + session.id + " ended: not answered");
        } else {
            return;
        }
        sessions.remove(session.id);
    }

    /** The member status, and the other member's address while the two are alone in the session. */
    private void sendStatus(Session session, Member to) throws Exception {
        PageCollectionBuilder status = PageCollection.newBuilder();
        RegionInfoListBuilder notThere = RegionInfoList.newBuilder();
        Member peer = null;
        int present = 0;
        for (Member member : session.members) {
            if (member.present()) {
                status.addPages(Reply.newBuilder().setEvent(member.number).setOk(member.talking).buildChecked());
                present++;
                if (member != to) {
                    peer = member;
                }
            } else if (!member.left) {
                notThere.addRegion(member.number);
            }
        }
        status.setCursor(notThere.build21());
        send(session, to, Settings6.newBuilder().setRange(status.build()).build());
        if (offerPeers && present == 2 && peer != null) {
            ServerAddress address = ServerAddress.newBuilder().setHost(peer.address.getAddress().getHostAddress())
                    .setPort(peer.address.getPort()).build();
            send(session, to, Settings6.newBuilder().setSpan(address).build());
        }
    }

    private void send(Session session, Member to, Settings6 message) throws Exception {
        Packet packet = new ControlPacket(session.id, PacketCipher.INSTANCE.encode(message.toByteArray()));
        socket.send(new DatagramPacket(packet.getPacket(), packet.getPacketLength(), to.address));
    }

    /** Every half second: members gone silent are taken out, sessions over are ended. */
    private void keepSessions() {
        while (!closed) {
            try {
                Thread.sleep(500);
                synchronized (this) {
                    long now = System.currentTimeMillis();
                    for (Session session : new ArrayList<>(sessions.values())) {
                        for (Member member : session.members) {
                            if (member.present() && now - member.lastHeard > MEMBER_TIMEOUT_MS
                                    && sessions.containsKey(session.id)) {
                                log("session " + session.id + ": " + name(member.number) + " is silent, taken out");
                                leave(session, member);
                            }
                        }
                        if (sessions.containsKey(session.id)) {
                            endIfOver(session);
                        }
                    }
                }
            } catch (InterruptedException e) {
                return;
            } catch (Exception e) {
                log("session upkeep: " + e);
            }
        }
    }

    private static Member find(Session session, RegionInfo number) {
        if (number == null) {
            return null;
        }
        for (Member member : session.members) {
            if (member.number.getCountryCode().equalsIgnoreCase(number.getCountryCode())
                    && member.number.getLabel().equals(number.getLabel())) {
                return member;
            }
        }
        return null;
    }

    private static String name(RegionInfo number) {
        return number.getCountryCode() + "#" + number.getLabel();
    }

    private static String names(List<RegionInfo> numbers) {
        List<String> names = new ArrayList<>();
        for (RegionInfo number : numbers) {
            names.add(name(number));
        }
        return String.join(", ", names);
    }

    private void log(String text) {
        console.accept(text);
    }
}
