/*
 * Stand-in for the maker's control server, the host the app's ServerConnection keeps its TCP
 * connection to (found through the zenviro.server setting). It speaks the app's own control
 * protocol with the app's own transport and messages: bytesub.ProtoSocketTransport frames (varint
 * size + Envelope2), Envelope2 fields as bytesub.ProtoConverter lists them. What it sends never
 * has `version` set (ServerConnection drops such messages).
 *   100 DeviceInfo (registration)  -> notes number (clientInfo), name, e-mail (fingerprint) and push
 *                                     id (simSerial); answers 242 LinkCard server settings and 101
 *                                     Settings5 session reset, then delivers what it kept
 *   223 PingRequest (keep-alive)   -> 105 Options, retryCount = the request's id
 *   131 Payload (device sync)      -> 242 LinkCard server settings
 *   110 Request2 (chat)            -> 114 Config2 server ack (level = message id) to the sender;
 *                                     the chat to each recipient, or kept and a missed-chat push
 *   160 Report2 (chatroom chat)    -> server ack; to each chatroom member, or kept and a chatroom
 *                                     missed-chat push
 *   111 Span2 (ack)                -> forwarded to the sender of the acked message (kept if away,
 *                                     but for the refresher acks, id -1)
 *   153 PageInfo (upload slots)    -> 113 Batch2, count entries: name = GET url, email = PUT url of
 *                                     a new name in the blob store
 *   151 PageList (group invite)    -> notes the chatroom's members, chatroom-invite push to them
 *   800 EventInfo (status event)   -> shown; type 0 is the app's first start on a phone (a new
 *                                     user, ServerConnection.handleKeepAliveResponse): the number
 *                                     is pushed as friend-joined to the registered users whose
 *                                     friend-finder uploads hold it
 *   220 SessionInfo4, 163 Label    -> shown on the console
 * Server settings: text = time-info URL, url = avatar URL (blob store names
 * md5("cc#number")-Time / -Avatar, as profile.ProfileNames names them), caption = the result.
 * Numbers are keyed "cc#number" (RegionInfo countryCode#label), as GlobalizedNumber prints them.
 */
package server;

import app.messages.Batch2;
import app.messages.BatchBuilder2;
import app.messages.Config2;
import app.messages.DeviceInfo;
import app.messages.Envelope2;
import app.messages.EventInfo;
import app.messages.LinkCard;
import app.messages.Options;
import app.messages.PageInfo;
import app.messages.PageList;
import app.messages.Payload;
import app.messages.PingRequest;
import app.messages.Profile4;
import app.messages.RecordBuilder4;
import app.messages.RegionInfo;
import app.messages.Report2;
import app.messages.Request2;
import app.messages.SessionInfo4;
import app.messages.Settings4;
import app.messages.Settings5;
import app.messages.Span2;
import bytesub.ProtoSocketTransport;
import crypto.Md5Util;
import log.Logger;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ControlServer {

    /** Read time-out of a connection; idle time is counted in these steps. */
    static final int READ_TIMEOUT = 30000;
    /** A connection silent this long is closed (the app sends a keep-alive at least every 18 minutes). */
    static final long IDLE_LIMIT = 25 * 60 * 1000L;
    /** Most upload slots handed out for one request. */
    static final int MAX_SLOTS = 20;

    /** A number the server knows: registered, or only sent to. */
    public static final class User {
        public final RegionInfo number;
        public final String key;
        public volatile boolean registered;
        public volatile String displayName;
        public volatile String email;
        public volatile String pushId;
        volatile Session session;
        /** Messages that could not be delivered yet, in order. */
        final List<Envelope2> kept = new ArrayList<Envelope2>();
        /** Kept one-to-one chats by sender, for the missed-chat push's count. */
        final Map<String, Integer> missedChats = new HashMap<String, Integer>();

        User(RegionInfo number) {
            this.number = number;
            this.key = key(number);
        }

        public boolean isConnected() {
            return session != null;
        }

        String describe() {
            StringBuilder s = new StringBuilder(key);
            if (displayName != null) {
                s.append(" (").append(displayName).append(email != null ? ", " + email : "").append(")");
            } else if (email != null) {
                s.append(" (").append(email).append(")");
            }
            return s.toString();
        }
    }

    private final Server server;
    private final ServerSocket listener;
    private final Map<String, User> users = new LinkedHashMap<String, User>();
    /** Members of each chatroom, by chatroom id, as the group invites told them. */
    private final Map<String, Set<String>> chatrooms = new HashMap<String, Set<String>>();
    private final Set<Session> sessions = ConcurrentHashMap.newKeySet();
    private final AtomicInteger inviteIds = new AtomicInteger();
    private volatile boolean stopped;

    ControlServer(Server server, int port) throws IOException {
        this.server = server;
        this.listener = new ServerSocket();
        listener.setReuseAddress(true);
        listener.bind(new InetSocketAddress(server.address, port));
        Thread accept = new Thread(this::acceptLoop, "control-accept");
        accept.setDaemon(true);
        accept.start();
    }

    public int getPort() {
        return listener.getLocalPort();
    }

    /** The user of a number key ("cc#number"), or null. */
    public synchronized User user(String key) {
        return users.get(key);
    }

    void stop() {
        stopped = true;
        try {
            listener.close();
        } catch (IOException e) {
        }
        for (Session s : sessions) {
            s.close();
        }
    }

    private void acceptLoop() {
        while (!stopped) {
            try {
                Socket socket = listener.accept();
                Session session = new Session(socket);
                sessions.add(session);
                session.start();
            } catch (IOException e) {
                if (!stopped) {
                    server.log("control server: accept failed: " + e);
                }
            }
        }
    }

    static String key(RegionInfo number) {
        return number.getCountryCode() + "#" + number.getLabel();
    }

    private static RecordBuilder4 envelope() {
        return Envelope2.newBuilder().setName("").setTimeStamp(System.currentTimeMillis());
    }

    // ---- one connection

    final class Session extends Thread {
        final Socket socket;
        final ProtoSocketTransport transport;
        volatile User user;

        Session(Socket socket) {
            super("control-" + socket.getRemoteSocketAddress());
            setDaemon(true);
            this.socket = socket;
            this.transport = new ProtoSocketTransport(socket, new ConsoleLogger(), READ_TIMEOUT);
        }

        String who() {
            User u = user;
            return u != null ? u.key : String.valueOf(socket.getRemoteSocketAddress());
        }

        @Override
        public void run() {
            server.log("connection from " + socket.getRemoteSocketAddress());
            String reason = "closed by the client";
            try {
                transport.initStreams(false);
                long idle = 0;
                while (!stopped) {
                    Envelope2 message = transport.readProto();
                    if (message == null) {
                        idle += READ_TIMEOUT;
                        if (idle >= IDLE_LIMIT) {
                            reason = "silent for " + idle / 60000 + " minutes";
                            break;
                        }
                        continue;
                    }
                    idle = 0;
                    handle(this, message);
                }
            } catch (java.io.EOFException e) {
                reason = "closed by the client";
            } catch (IOException e) {
                reason = transport.getSocket() == null ? "closed" : "closed (" + e.getMessage() + ")";
            } catch (RuntimeException e) {
                reason = "failed: " + e;
            } finally {
                close();
                sessions.remove(this);
                detach(this);
                if (!stopped) {
                    server.log("connection of " + who() + " " + reason);
                }
            }
        }

        /** Writes one message; false (and the connection closed) when it can't. */
        boolean send(Envelope2 message) {
            try {
                transport.sendProto(message);
                return true;
            } catch (IOException e) {
                close();
                return false;
            }
        }

        void close() {
            transport.shutdown();
        }
    }

    private void detach(Session session) {
        synchronized (this) {
            User u = session.user;
            if (u != null && u.session == session) {
                u.session = null;
            }
        }
    }

    /** Transport problems of a connection go to the console. */
    private final class ConsoleLogger implements Logger {
        @Override
        public void error(String msg, Throwable th) {
            server.log(msg + ": " + th);
        }

        @Override
        public void warning(String msg, Throwable th) {
            server.log(msg + ": " + th);
        }

        @Override
        public void debug(String msg, Throwable th) {
        }
    }

    // ---- what arrives

    private void handle(Session s, Envelope2 m) {
        if (m.hasField100()) {
            register(s, m.getField100());
        } else if (m.hasField223()) {
            keepAlive(s, m.getField223());
        } else if (m.hasField131()) {
            deviceSync(s, m.getField131());
        } else if (m.hasField110()) {
            chat(s, m);
        } else if (m.hasField160()) {
            chatroomChat(s, m);
        } else if (m.hasField111()) {
            ack(s, m.getField111());
        } else if (m.hasField153()) {
            uploadSlots(s, m.getField153());
        } else if (m.hasField151()) {
            groupInvite(s, m.getField151());
        } else if (m.hasField800()) {
            EventInfo e = m.getField800();
            server.log("status event from " + s.who() + ": type " + e.getEventType() + ", code " + e.getCount()
                    + (e.hasName() ? ", " + e.getName() : ""));
            User u = s.user;
            if (e.getEventType() == 0 && u != null) {
                pushFriendJoined(u);
            }
        } else if (m.hasField220()) {
            SessionInfo4 call = m.getField220();
            server.log("call accepted by " + s.who() + ": session " + call.getSessionId()
                    + (call.hasFirstPayload() ? ", caller " + key(call.getFirstPayload()) : ""));
        } else if (m.hasField163()) {
            refreshChatroom(s, m.getField163().getLabel());
        } else {
            server.log("ignored a message from " + s.who() + " that the server does not handle");
        }
    }

    private void register(Session s, DeviceInfo info) {
        if (!info.hasClientInfo()) {
            server.log("registration without a number from " + s.who() + " ignored");
            return;
        }
        RegionInfo number = info.getClientInfo();
        String key = key(number);
        User u;
        boolean isNew;
        Session old;
        List<Envelope2> kept;
        synchronized (this) {
            u = users.get(key);
            if (u == null) {
                u = new User(number);
                users.put(key, u);
            }
            isNew = !u.registered;
            u.registered = true;
            server.friends().register(key);
            if (info.hasDisplayName()) {
                u.displayName = info.getDisplayName();
            }
            if (info.hasFingerprint()) {
                u.email = info.getFingerprint();
            }
            if (info.hasSimSerial()) {
                u.pushId = info.getSimSerial();
            }
            old = u.session;
            u.session = s;
            s.user = u;
            kept = new ArrayList<Envelope2>(u.kept);
            u.kept.clear();
            u.missedChats.clear();
        }
        if (old != null && old != s) {
            old.close();
        }
        server.log((isNew ? "registered " : "registered again ") + u.describe() + ", device " + info.getDeviceId()
                + (u.pushId != null ? ", push id " + PushService.shortId(u.pushId) : ", no push id"));
        sendSettings(s, u, isNew ? "registered" : "registered again");
        if (s.send(envelope().setField101(Settings5.newBuilder().setEnabled(isNew).build57()).build68())) {
            server.log("session reset to " + key);
        }
        if (!kept.isEmpty()) {
            int sent = 0;
            for (Envelope2 e : kept) {
                if (!s.send(e)) {
                    break;
                }
                sent++;
            }
            if (sent < kept.size()) {
                synchronized (this) {
                    u.kept.addAll(0, kept.subList(sent, kept.size()));
                }
            }
            server.log("delivered " + sent + " kept message(s) to " + key
                    + (sent < kept.size() ? ", " + (kept.size() - sent) + " still kept" : ""));
        }
    }

    private void sendSettings(Session s, User u, String result) {
        String name = Md5Util.md5(u.key);
        String timeInfo = server.blobs().urlOf(name + "-Time");
        String avatar = server.blobs().urlOf(name + "-Avatar");
        LinkCard settings = LinkCard.newBuilder().setText(timeInfo).setUrl(avatar).setCaption(result).buildChecked();
        if (s.send(envelope().setField242(settings).build68())) {
            server.log("settings to " + u.key + ": time info " + timeInfo + ", avatar " + avatar);
        }
    }

    private void keepAlive(Session s, PingRequest ping) {
        s.send(envelope().setField105(Options.newBuilder().setRetryCount(ping.getId()).build()).build68());
        server.log("keep-alive " + ping.getId() + " from " + s.who() + " answered");
    }

    private void deviceSync(Session s, Payload sync) {
        User u = sync.hasBody() ? user(key(sync.getBody())) : s.user;
        if (u == null || !u.registered) {
            server.log("device sync from " + s.who() + " for an unregistered number ignored");
            return;
        }
        server.log("device sync from " + u.key);
        sendSettings(s, u, "updated");
    }

    private void chat(Session s, Envelope2 m) {
        Request2 chat = m.getField110();
        String from = key(chat.getPart());
        int id = chat.getKind();
        s.send(envelope().setField114(Config2.newBuilder().setLevel(id).build()).build68());
        Envelope2 out = Envelope2.newBuilder().setName("").setTimeStamp(m.hasTimeStamp() ? m.getTimeStamp() : System.currentTimeMillis())
                .setField110(chat).build68();
        for (RegionInfo to : chat.getPartList()) {
            String key = key(to);
            if (key.equals(from)) {
                continue;
            }
            String result;
            if (deliver(to, out)) {
                result = "delivered";
            } else {
                User u;
                int count;
                synchronized (this) {
                    u = users.get(key);
                    count = u.missedChats.merge(from, 1, Integer::sum);
                }
                result = "kept (" + key + " not connected)" + pushResult(u, Notices.MISSED_CHAT,
                        Notices.missedChat(chat.getPart(), to, count));
            }
            server.log("chat " + id + " from " + from + " to " + key + ": " + result);
        }
        if (chat.getPartCount() == 0) {
            server.log("chat " + id + " from " + from + " has no recipient");
        }
    }

    private void chatroomChat(Session s, Envelope2 m) {
        Report2 chat = m.getField160();
        String from = key(chat.getSource());
        String room = chat.getTitle();
        int id = chat.getCode();
        s.send(envelope().setField114(Config2.newBuilder().setLevel(id).build()).build68());
        Envelope2 out = Envelope2.newBuilder().setName("").setTimeStamp(m.hasTimeStamp() ? m.getTimeStamp() : System.currentTimeMillis())
                .setField160(chat).build68();
        List<String> members;
        synchronized (this) {
            Set<String> known = chatrooms.get(room);
            members = known == null ? null : new ArrayList<String>(known);
        }
        if (members == null) {
            server.log("chatroom chat " + id + " from " + from + " for chatroom " + room + ": no members known (no invite seen)");
            return;
        }
        for (String key : members) {
            if (key.equals(from)) {
                continue;
            }
            User u = user(key);
            String result = deliver(u.number, out) ? "delivered" : "kept (" + key + " not connected)"
                    + pushResult(u, Notices.CHATROOM_MISSED_CHAT, Notices.chatroomMissedChat(chat.getSource(), room));
            server.log("chatroom chat " + id + " from " + from + " in " + room + " to " + key + ": " + result);
        }
    }

    private void ack(Session s, Span2 ack) {
        String to = key(ack.getOther());
        String from = key(ack.getPart());
        Envelope2 out = envelope().setField111(ack).build68();
        // Message ids are random ints, negative ones too; only the refresher acks (id -1) are not kept.
        boolean keep = ack.getKind() != -1;
        if (deliver(ack.getOther(), out, keep)) {
            server.log("ack " + ack.getKind() + " from " + from + " forwarded to " + to);
        } else {
            server.log("ack " + ack.getKind() + " from " + from + " for " + to + ": "
                    + (keep ? "kept (not connected)" : "dropped (not connected)"));
        }
    }

    private void uploadSlots(Session s, PageInfo request) {
        int count = Math.max(1, Math.min(MAX_SLOTS, request.getCount()));
        BatchBuilder2 bundle = Batch2.newBuilder();
        for (int i = 0; i < count; i++) {
            String url = server.blobs().urlOf("media-" + UUID.randomUUID());
            bundle.addItems(Profile4.newBuilder().setName(url).setEmail(url).build());
        }
        s.send(envelope().setField113(bundle.setFlag(true).build()).build68());
        server.log(count + " upload slot(s) to " + s.who() + " (request " + request.getToken() + ")");
    }

    private void groupInvite(Session s, PageList invite) {
        User inviter = s.user;
        if (inviter == null) {
            server.log("group invite from an unregistered connection ignored");
            return;
        }
        String room = invite.getToken();
        List<RegionInfo> invited = new ArrayList<RegionInfo>();
        synchronized (this) {
            Set<String> members = chatrooms.computeIfAbsent(room, k -> new LinkedHashSet<String>());
            members.add(inviter.key);
            for (RegionInfo member : invite.getCursorsList()) {
                String key = key(member);
                if (!users.containsKey(key)) {
                    users.put(key, new User(member));
                }
                members.add(key);
                if (!key.equals(inviter.key)) {
                    invited.add(member);
                }
            }
        }
        server.log("group invite from " + inviter.key + " to chatroom " + room + " (" + invite.getName() + "): "
                + invited.size() + " member(s)");
        int messageId = inviteIds.incrementAndGet();
        String inviterName = inviter.displayName != null ? inviter.displayName : inviter.number.getLabel();
        for (RegionInfo member : invited) {
            User u = user(key(member));
            server.log("chatroom invite for " + u.key + pushResult(u, Notices.CHATROOM_INVITE,
                    Notices.chatroomInvite(inviter.number, inviterName, room, invite.getName(), messageId, true)));
        }
    }

    /**
     * A member's chatroom session refresh (ChatroomName, ChatManager.refreshSessions): the sender stays, or is again,
     * a member of the chatroom, which is known from then on even when no invite was seen (after a restart).
     */
    private void refreshChatroom(Session s, String room) {
        if (s.user == null || room == null || room.isEmpty()) {
            server.log("chatroom refresh from " + s.who() + " ignored");
            return;
        }
        boolean added;
        synchronized (this) {
            added = chatrooms.computeIfAbsent(room, k -> new LinkedHashSet<String>()).add(s.user.key);
        }
        server.log("chatroom " + room + " refreshed by " + s.user.key + (added ? " (member again)" : ""));
    }

    // ---- delivery

    private boolean deliver(RegionInfo to, Envelope2 message) {
        return deliver(to, message, true);
    }

    /** Sends to the number's connection; else keeps the message for its next registration (if keep). */
    private boolean deliver(RegionInfo to, Envelope2 message, boolean keep) {
        String key = key(to);
        Session target;
        synchronized (this) {
            User u = users.get(key);
            if (u == null) {
                u = new User(to);
                users.put(key, u);
            }
            target = u.session;
        }
        if (target != null && target.send(message)) {
            return true;
        }
        if (keep) {
            synchronized (this) {
                users.get(key).kept.add(message);
            }
        }
        return false;
    }

    /** Pushes the notice to the user; ", KIND push sent" or why not. */
    private String pushResult(User u, String kind, Settings4 notice) {
        String pushId = u.pushId;
        if (pushId == null) {
            return ", no push id for " + u.key;
        }
        return server.push().send(pushId, Notices.data(notice)) ? ", " + kind + " push sent to " + u.key
                : ", " + kind + " push to " + u.key + " failed";
    }

    private void pushFriendJoined(User friend) {
        List<User> others = new ArrayList<User>();
        synchronized (this) {
            for (User u : users.values()) {
                if (u != friend && u.registered && server.friends().uploaded(u.key, friend.key)) {
                    others.add(u);
                }
            }
        }
        for (User u : others) {
            server.log("friend joined: " + friend.key + " told to " + u.key
                    + pushResult(u, Notices.FRIEND_JOINED, Notices.friendJoined(friend.number, friend.displayName, u.number)));
        }
    }

    // ---- console

    /** A registered user by key ("us#6502530000") or by its number alone. */
    synchronized User find(String number) {
        User u = users.get(number);
        if (u == null) {
            for (User candidate : users.values()) {
                if (candidate.number.getLabel().equals(number) || candidate.number.getLabel().endsWith(number)) {
                    u = candidate;
                    break;
                }
            }
        }
        return u;
    }

    /** push NUMBER KIND [FROM] [TEXT...] */
    void pushFromConsole(String number, String kind, String[] rest) {
        User to = find(number);
        if (to == null || !to.registered) {
            throw new IllegalArgumentException(number + " is not registered");
        }
        int next = 0;
        RegionInfo from = null;
        if (rest.length > 0 && rest[0].matches("([A-Za-z]{2}#)?\\+?[0-9]+")) {
            User known = find(rest[0]);
            from = known != null ? known.number : rest[0].contains("#")
                    ? RegionInfo.newBuilder().setCountryCode(rest[0].substring(0, 2)).setLabel(rest[0].substring(3)).build20()
                    : RegionInfo.newBuilder().setCountryCode(to.number.getCountryCode()).setLabel(rest[0]).build20();
            next = 1;
        }
        if (from == null && !kind.equals(Notices.SYSTEM)) {
            synchronized (this) {
                for (User u : users.values()) {
                    if (u != to && u.registered) {
                        from = u.number;
                        break;
                    }
                }
            }
            if (from == null) {
                throw new IllegalArgumentException("no other registered user: give FROM");
            }
        }
        String text = String.join(" ", java.util.Arrays.copyOfRange(rest, next, rest.length));
        User sender = from == null ? null : user(key(from));
        String senderName = sender != null && sender.displayName != null ? sender.displayName : from == null ? null : from.getLabel();
        Settings4 notice;
        switch (kind) {
            case Notices.MISSED_CHAT:
                notice = Notices.missedChat(from, to.number, 1);
                break;
            case Notices.MISSED_CALL:
                notice = Notices.missedCall(from, to.number);
                break;
            case Notices.CHATROOM_MISSED_CHAT:
                notice = Notices.chatroomMissedChat(from, chatroomOf(to, text));
                break;
            case Notices.CHATROOM_MISSED_CALL:
                notice = Notices.chatroomMissedCall(from, chatroomOf(to, text));
                break;
            case Notices.FRIEND_JOINED:
                notice = Notices.friendJoined(from, senderName, to.number);
                break;
            case Notices.CHATROOM_INVITE: {
                // TEXT: the chatroom id, then its name (default: the id). The server holds the group as an invite
                // from FROM would make it: FROM and NUMBER are its members.
                String[] words = text.split(" ", 2);
                String room = chatroomOf(to, words[0]);
                String name = words.length > 1 ? words[1] : room;
                synchronized (this) {
                    users.putIfAbsent(key(from), new User(from));
                    Set<String> members = chatrooms.computeIfAbsent(room, k -> new LinkedHashSet<String>());
                    members.add(key(from));
                    members.add(to.key);
                    server.log("chatroom " + room + " (" + name + "): " + members);
                }
                notice = Notices.chatroomInvite(from, senderName, room, name, inviteIds.incrementAndGet(), true);
                break;
            }
            case Notices.SYSTEM:
                if (text.isEmpty()) {
                    throw new IllegalArgumentException("usage: push NUMBER system TEXT...");
                }
                notice = Notices.systemMessage(text);
                break;
            default:
                throw new IllegalArgumentException("unknown kind " + kind + " (" + Notices.KINDS + ")");
        }
        server.log("push " + kind + " for " + to.key + (from != null ? " from " + key(from) : "") + pushResult(to, kind, notice));
    }

    /** The chatroom id given, else the first chatroom the user is a member of. */
    private synchronized String chatroomOf(User u, String given) {
        if (!given.isEmpty()) {
            return given;
        }
        for (Map.Entry<String, Set<String>> room : chatrooms.entrySet()) {
            if (room.getValue().contains(u.key)) {
                return room.getKey();
            }
        }
        throw new IllegalArgumentException(u.key + " is in no chatroom the server knows: give the chatroom id as TEXT");
    }
}
