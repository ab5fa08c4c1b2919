/*
 * Keeps one TCP control connection to a discovered server, and dispatches incoming envelopes to
 * chat, key, settings and keep-alive handlers. runLoop repeats runSession forever; each session
 * waits a random 0–2 s, connects and registers, then reads envelopes until a read fails or a
 * network change is seen. All outgoing traffic goes through one single-thread executor, which
 * connect replaces, so writes run in queue order. isConnected becomes true only when a keep-alive
 * reply arrives, and is cleared at each session start and failure. connect, deliverChatMessage,
 * setScreenWake and the call handlers use context, so setContext must run first.
 */
package mobi.normerio.lib.net;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.PowerManager;

import profile.avatar.AvatarUploader;
import profile.avatar.GmtSync;
import app.call.CallController;
import app.flavor.AppFlavor;
import log.TaggedLogger;
import app.messages.Envelope2;
import app.messages.RecordBuilder4;
import app.messages.DeviceInfo;
import app.messages.DeviceInfoBuilder;
import app.messages.PayloadBuilder;
import app.messages.Payload;
import app.messages.Options;
import app.messages.Config2;
import app.messages.LinkCard;
import app.messages.Settings5;
import app.chat.model.BaseRecord;
import app.chat.model.Chat;
import app.chat.model.ChatDetails;
import app.chat.model.ChatEvent;
import app.chat.model.ChatroomEndpoint;
import app.chat.model.ChatroomMembersRecord;
import app.chat.model.ChatroomName;
import app.chat.model.ContactPair;
import app.chat.model.EndpointList;
import app.chat.model.Bundle2;
import app.chat.model.Layout;
import app.chat.model.Transfer;
import app.resources.StringIds;
import app.sync.ResultSignal;
import support.IntentFactory;
import telephony.AccountSettings;
import telephony.GlobalizedNumber;
import telephony.InvalidNumberException;
import telephony.PhoneCallState;
import bytesub.ProtoConverter;
import bytesub.ProtoSocketTransport;
import bytesub.SocketTransport;
import app.chat.ChatUpgradeManager;

import com.zenviro.client.ZenviroMainActivity;
import com.zenviro.notifications.NotificationItem;
import com.zenviro.notifications.NotificationPoster;
import com.zenviro.notifications.NotificationType;

import mobi.normerio.app.ptt.client.metrics.MetricsManager;
import mobi.normerio.lib.im.ChatManager;
import mobi.normerio.lib.im.Conversation;
import mobi.normerio.lib.im.PreKeyPool;
import mobi.normerio.lib.im.UnackedResender;
import mobi.normerio.lib.serverproxy.TiklService;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ServerConnection implements SessionLoop {

    /**
     * Volatile because it is set by the reader thread and read by KeepAliveThread,
     * checkConnectivity and static callers.
     */
    static volatile boolean isConnected = false;

    /**
     * Static, but written through this. It is reset at session start and on each keep-alive reply;
     * keepAliveCheck closes the transport once it is over 1,140,000 ms (19 minutes) old.
     */
    public static long lastResponseTime = System.currentTimeMillis();
    /**
     * Zero until the first keep-alive reply of the process.
     */
    public static long lastKeepAliveTime = 0;

    /**
     * Contains the process start time, so it differs after every restart. sendRegistration appends
     * the client version to it.
     */
    public static String clientId = "myAndroidId:" + System.currentTimeMillis();
    /**
     * When non-null at registration time, it is sent in the SIM-serial field.
     */
    public static volatile String registrationId = null;
    private static ServerConnection instance = new ServerConnection();
    private Socket socket;
    /**
     * Counts keepAliveCheck passes that did not time out; every sixth one sends a keep-alive.
     */
    private int heartbeatCount = 0;
    /**
     * A snapshot of ConnectivityReceiver.changeCount taken right after a successful connect. Any
     * later, higher count means the network changed under this socket.
     */
    private int connectivityEventAtConnect = 0;
    /**
     * Updated for every non-null envelope read, and compared with the clock by KeepAliveThread.
     */
    volatile long lastReceiveTime = System.currentTimeMillis();
    /**
     * Set just after the registration is queued, so the measured registration time starts at
     * queueing rather than at the actual write.
     */
    private long registerStartTime = System.currentTimeMillis();
    private long registerDuration = 0;
    private PowerManager.WakeLock screenWakeLock;
    private PowerManager.WakeLock keepAliveWakeLock;
    public long connectedTime;
    /**
     * Replaced on each connect and never cleared. Volatile so that executor tasks and the reader
     * see the newest transport.
     */
    volatile SocketTransport transport;
    volatile long lastPingLatency = 0;
    private volatile boolean keepAliveAcked = false;
    /**
     * Time of the last call that actually rang. Joins within 3000 ms of it are ignored.
     */
    private long lastCallTime = 0;
    private Context context = null;
    /**
     * A new executor is installed by each connect; sendMessage and sendAsyncMessage read it while
     * holding this lock.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    private ServerConnection() {
    }

    public static ServerConnection getInstance() {
        return instance;
    }

    /**
     * Tears down the old socket and executor, asks ServerDiscovery for a host and port, and opens
     * a new transport. An IOException propagates to runSession, which waits and retries.
     */
    private void connect() throws IOException {
        if (socket != null) {
            try {
                socket.close();
            } catch (Exception e) {
            } finally {
                socket = null;
            }
        }
        synchronized (this) {
            // The new executor goes in before the old one shuts down, under the same lock the
            // senders use, so a sender never submits to a shut-down executor. Tasks already queued
            // on the old executor still run, using whatever transport is current when they
            // execute.
            ExecutorService oldExecutor = executor;
            executor = Executors.newSingleThreadExecutor();
            oldExecutor.shutdown();
        }
        ServerDiscovery serverDiscovery = new ServerDiscovery();
        serverDiscovery.discover(context);
        // Never taken while the flag returns false. If enabled, it uses port+10 with
        // SecureSocketClient; for example, a discovered port 4000 becomes 4010.
        if (NetworkFeatures.isAlternatePortEnabled()) {
            this.socket = Sockets.connectTcp(serverDiscovery.getHost(), serverDiscovery.getPort() + 10);
            this.transport = new SecureSocketClient(socket, new TaggedLogger("ControlRxTx"), 5000);
        } else {
            this.socket = Sockets.connectTcp(serverDiscovery.getHost(), serverDiscovery.getPort());
            this.transport = new ProtoSocketTransport(socket, new TaggedLogger("ControlRxTx"), 5000);
        }
        if (NetworkFeatures.isPaddingEnabled()) {
            this.transport.enableProtoMode();
        }
        this.transport.initStreams(true);
    }

    /**
     * Shuts down the transport but leaves the field set; only the next connect replaces it.
     */
    private void closeTransport() {
        synchronized (this) {
            if (this.transport != null) {
                this.transport.shutdown();
            }
        }
    }

    /**
     * Builds a DeviceInfo for this device and account and queues it in an envelope. Several values
     * go to setters with unrelated names: Build.PRODUCT to setBrand, Build.DISPLAY to setProduct,
     * Build.BRAND to setHardware, the version string to setSerial and the flavor id to
     * setCpuCount. Registration id, email and display name are set only when non-null.
     */
    public void sendRegistration(GlobalizedNumber number) {
        DeviceInfoBuilder builder = DeviceInfo.newBuilder();
        builder.setBoard("android");
        builder.setSdkVersion(0);
        builder.setClientInfo(ProtoConverter.fromCountry(number));
        builder.setDeviceId(clientId + ":Version:" + TiklService.clientVersion);
        builder.setDeviceManufacturer(Build.MANUFACTURER);
        builder.setModel(Build.MODEL);
        builder.setBrand(Build.PRODUCT);
        builder.setProduct(Build.DISPLAY);
        builder.setHardware(Build.BRAND);
        builder.setSerial(TiklService.clientVersion);
        builder.setScreenDensity(TiklService.clientVersionCode);
        builder.setCpuCount(AppFlavor.getFlavorId());
        if (registrationId != null) {
            builder.setSimSerial(registrationId);
        }
        String email = AccountSettings.INSTANCE.getEmailAddress();
        if (email != null) {
            builder.setFingerprint(email);
        }
        String dName = AccountSettings.INSTANCE.getDisplayName();
        if (dName != null) {
            builder.setDisplayName(dName);
        }
        DeviceInfo info = builder.build();
        RecordBuilder4 envelopeBuilder = newEnvelope();
        envelopeBuilder.setField100(info);
        sendMessage(envelopeBuilder.build68());
    }

    /**
     * Every envelope starts with an empty name, the current time and version 0. Callers then set
     * one payload field and build.
     */
    private RecordBuilder4 newEnvelope() {
        return Envelope2.newBuilder().setName("").setTimeStamp(System.currentTimeMillis()).setVersion(0);
    }

    /**
     * An invalid account number skips registration only. runSession still goes on to the
     * keep-alive and read loop.
     */
    public void register() {
        try {
            GlobalizedNumber localPhone = AccountSettings.INSTANCE.getGlobalizedNumber();
            sendRegistration(localPhone);
            registerStartTime = System.currentTimeMillis();
        } catch (InvalidNumberException e) {
            new StringBuilder("Can't registered phone number. ").append(e);
        }
    }

    /**
     * If connected and the network has changed since connect, it closes the transport so the
     * session restarts, and skips the other checks. Otherwise it sends a keep-alive when the main
     * activity is in the foreground and then runs keepAliveCheck.
     */
    public synchronized void checkConnectivity() {
        if (isConnected && ConnectivityReceiver.changeCount > connectivityEventAtConnect) {
            new StringBuilder("Checking Connectivity connection may have broken old: ").append(connectivityEventAtConnect).append(" new:").append(ConnectivityReceiver.changeCount).append(" shutting down");
            closeTransport();
            return;
        }
        if (ZenviroMainActivity.isInForeground()) {
            sendKeepAlive();
        }
        keepAliveCheck();
    }

    private void keepAliveCheck() {
        // No response for 19 minutes closes the transport without sending anything. The heartbeat
        // counter is not advanced on this path.
        if (this.lastResponseTime + ((long) 1140000) < System.currentTimeMillis()) {
            closeTransport();
            return;
        }
        this.heartbeatCount++;
        // For counts 1–5 the keep-alive wake lock is released immediately. At count 6 a keep-alive
        // is sent instead, and the lock is left for handleKeepAliveResponse to release.
        if (this.heartbeatCount % 6 == 0) {
            sendKeepAlive();
            return;
        }
        releaseKeepAliveLock();
    }

    /**
     * A keep-alive is an empty Layout record. Replies carried in field 105 go to
     * handleKeepAliveResponse, which sets isConnected.
     */
    final void sendKeepAlive() {
        sendAsyncMessage(new Layout());
    }

    /**
     * Callers use codes 0 and 1 for first-use and day-change reports, and 20 and 21 for alert on
     * and off.
     */
    public void sendStatus(int eventCode, int info1, String info2) {
        sendAsyncMessage(new ChatEvent(eventCode, info1, info2));
    }

    /**
     * Answers a join with the session port, the caller and this account's own number.
     * resolveLocalNumber ignores the country code passed in, and may return null.
     */
    private void sendCallMessage(EndpointList acceptedEndpoint) {
        sendAsyncMessage(new ContactPair(acceptedEndpoint.port, acceptedEndpoint.host, resolveLocalNumber(acceptedEndpoint.host.countryCode)));
    }

    private void sendCallMessage(ChatroomEndpoint acceptedEndpoint) {
        sendAsyncMessage(new ContactPair(acceptedEndpoint.port, acceptedEndpoint.host, resolveLocalNumber(acceptedEndpoint.host.countryCode)));
    }

    /**
     * Protobuf envelopes and chat records share one queue, so their writes keep the order in which
     * they were submitted.
     */
    public synchronized void sendMessage(Envelope2 message) {
        OutgoingMessageTask messageTask = new OutgoingMessageTask(this, message);
        this.executor.execute(messageTask);
    }

    public synchronized void sendAsyncMessage(BaseRecord message) {
        OutgoingChatTask outgoingChatTask = new OutgoingChatTask(this, message);
        this.executor.execute(outgoingChatTask);
    }

    /**
     * Never returns. Each runSession ends on any Throwable, and the loop immediately starts a new
     * one.
     */
    @Override
    public void runLoop() {
        while (true) {
            runSession();
        }
    }

    private void runSession() {
        try {
            this.lastResponseTime = System.currentTimeMillis();
            isConnected = false;
            // The random start delay is between 0 and 1999 ms; for example, Math.random() of 0.6
            // gives 1200 ms.
            int sleepTime = (int) (Math.random() * 2.0d * 1000.0d);
            new StringBuilder("Will try server in ").append(sleepTime).append(" milliseconds");
            Thread.sleep((long) sleepTime);
            while (true) {
                try {
                    connect();
                    register();
                } catch (IOException e) {
                    // Wait for a network change, or up to 10 rounds of 3 seconds, before retrying
                    int oldEvents = ConnectivityReceiver.changeCount;
                    int count = 0;
                    while (count < 10) {
                        new StringBuilder("Waiting to connect, network events old: ").append(oldEvents).append(" New:").append(ConnectivityReceiver.changeCount);
                        // The sleep is skipped once the change count moves. So after a network
                        // change the remaining rounds pass at once and connect is retried; with no
                        // change, the wait totals 10 × 3 s = 30 s.
                        if (oldEvents == ConnectivityReceiver.changeCount) {
                            Thread.sleep(3000);
                        }
                        count++;
                    }
                    continue;
                }
                // Taken after connect succeeds, so only changes after this moment end the session.
                this.connectivityEventAtConnect = ConnectivityReceiver.changeCount;
                // The first keep-alive of the session; its reply is what sets isConnected.
                sendKeepAlive();
                this.connectedTime = System.currentTimeMillis();
                ChatManager.INSTANCE.sendRefresherAcks();
                while (true) {
                    // A null result means no envelope was read. The branches below then decide
                    // whether the connection is dead or reading should continue.
                    Envelope2 message = this.transport.readProto();
                    if (message != null) {
                        this.lastReceiveTime = System.currentTimeMillis();
                        // Envelopes with field 109, 100, version or 131 are ignored. The others go
                        // to the first present field in this order: 110, 160, 143, 113, 105, 111,
                        // 101, 242, 163, 114.
                        if (!(message.hasField109() || message.hasField100() || message.hasVersion() || message.hasField131())) {
                            if (message.hasField110()) {
                                Chat chat = ProtoConverter.toChat(message.getField110());
                                chat.timestamp = message.getTimeStamp();
                                handleChatMessage(chat);
                            } else if (message.hasField160()) {
                                ChatDetails chat = ProtoConverter.toChatDetails(message.getField160());
                                chat.timestamp = message.getTimeStamp();
                                deliverChatMessage(new ChatMessageWrapper(chat));
                            } else if (message.hasField143()) {
                            } else {
                                if (message.hasField113()) {
                                    handleCallCancel(ProtoConverter.toKeyBundle(message.getField113()));
                                } else if (message.hasField105()) {
                                    handleKeepAliveResponse(message.getField105());
                                } else if (message.hasField111()) {
                                    handleChatAck(ProtoConverter.toChatAck(message.getField111()));
                                } else if (message.hasField101()) {
                                    handleSessionReset(message.getField101());
                                } else if (message.hasField242()) {
                                    // The time from the register call to this settings reply; it
                                    // stays zero until the reply arrives.
                                    this.registerDuration = System.currentTimeMillis() - this.registerStartTime;
                                    new StringBuilder("Time to register: ").append(this.registerDuration);
                                    applyServerSettings(message.getField242());
                                } else if (message.hasField163()) {
                                } else {
                                    if (message.hasField114()) {
                                        handleChatServerAck(message.getField114());
                                    } else if (!message.hasField800() && !message.hasField132() && !message.hasField171() && !message.hasField151() && !message.hasField141() && !message.hasField232()
                                            && !message.hasField220() && !message.hasField164() && !message.hasField102() && !message.hasField140() && !message.hasField231()) {
                                        message.Cg();
                                    }
                                }
                            }
                        }
                    } else if (this.transport.getSocket() == null) {
                        throw new SocketException();
                    } else if (ConnectivityReceiver.changeCount > this.connectivityEventAtConnect) {
                        new StringBuilder("Connection may have broken old: ").append(this.connectivityEventAtConnect).append(" new:").append(ConnectivityReceiver.changeCount).append(" throwing IOException");
                        throw new SocketException();
                    }
                }
            }
        } catch (Throwable th) {
            // Every failure lands here, including the SocketExceptions above and interrupted
            // sleeps. The 1 s pause stops a failing connection from retrying without any delay
            // between attempts.
            isConnected = false;
            closeTransport();
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
            }
        }
    }

    /**
     * Each part of the field-242 reply is optional. The avatar URL and caption are used only when
     * an upload is pending or ResultSignal is enabled.
     */
    private void applyServerSettings(LinkCard serverSettings) {
        if (serverSettings.hasText()) {
            GmtSync.INSTANCE.postTimeInfo(serverSettings.getText());
        }
        if (serverSettings.hasUrl() && AvatarUploader.uploadPending) {
            AvatarUploader.INSTANCE.uploadAvatar(serverSettings.getUrl());
        }
        if (serverSettings.hasCaption() && ResultSignal.enabled) {
            ResultSignal.setResult(serverSettings.getCaption());
        }
    }

    /**
     * Adds the field-113 key bundle to PreKeyPool and touches no call state.
     */
    private void handleCallCancel(Bundle2 keyBundle) {
        PreKeyPool.INSTANCE.addEntries(keyBundle);
    }

    /**
     * The level field of the server acknowledgement is passed to ChatManager.acknowledge as the
     * message id.
     */
    private void handleChatServerAck(Config2 info) {
        new StringBuilder("Received Chat Message ServerAck for msgId ").append(info.getLevel());
        ChatManager.INSTANCE.acknowledge(info.getLevel());
    }

    private void handleChatAck(Transfer ack) {
        new StringBuilder("Received Chat Message Ack from ").append(ack.user).append(" to ").append(ack.target).append(" with msgId ").append(ack.type);
        ChatManager.INSTANCE.onAck(ack);
    }

    private void handleChatMessage(Chat message) {
        deliverChatMessage(new ChatMessageWrapper(message));
    }

    /**
     * A partial CPU wake lock is held only while ChatManager handles the message, and is released
     * in finally even if handling throws. Exceptions are swallowed, so one bad message does not
     * end the read loop.
     */
    private void deliverChatMessage(ChatMessageWrapper wrapper) {
        PowerManager.WakeLock cpuWakeLock = newCpuWakeLock();
        new StringBuilder("Received Super Chat Message from ").append(wrapper.getAttachment()).append(" with msgId ").append(wrapper.getSenderId());
        try {
            if (cpuWakeLock != null) {
                cpuWakeLock.acquire();
            }
            ChatManager.INSTANCE.onIncomingMessage(wrapper);
        } catch (Exception e) {
            new StringBuilder("Exception while handing chat message..").append(e);
        } finally {
            if (cpuWakeLock != null) {
                cpuWakeLock.release();
            }
        }
    }

    /**
     * The only place that sets isConnected to true. Each metrics flag is cleared before its status
     * is queued, so each report is sent once per flag set.
     */
    private void handleKeepAliveResponse(Options options) {
        new StringBuilder("Received Keep Alive Response Seq # ").append(options.getRetryCount());
        this.keepAliveAcked = true;
        isConnected = true;
        this.lastResponseTime = System.currentTimeMillis();
        lastKeepAliveTime = System.currentTimeMillis();
        if (MetricsManager.INSTANCE.isNewUser) {
            MetricsManager.INSTANCE.isNewUser = false;
            sendStatus(0, 1, AccountSettings.INSTANCE.getCountryCode());
        }
        if (MetricsManager.INSTANCE.dayChanged) {
            MetricsManager.INSTANCE.dayChanged = false;
            sendStatus(1, 1, AccountSettings.INSTANCE.getCountryCode());
        }
        releaseKeepAliveLock();
    }

    /**
     * On field 101 it reports registration when enabled, schedules a resend of unacknowledged
     * messages, syncs a pending avatar and sends pending chat upgrades.
     */
    private void handleSessionReset(Settings5 settings) {
        if (settings.isEnabled()) {
            MetricsManager.INSTANCE.reportRegistration();
        }
        UnackedResender.resendAfterDelay();
        if (AvatarUploader.uploadPending) {
            AvatarUploader.INSTANCE.syncAvatar();
        }
        ChatUpgradeManager.INSTANCE.sendPendingUpgrades();
    }

    /**
     * Handles a one-to-one call join; joins listing more than one host are ignored. The join is
     * acknowledged even if the contact is blocked or the user is busy. A missed-call notice is
     * posted when another in-app session or a phone call is active. A join for the session already
     * in progress is silently ignored.
     */
    public void handleJoinCall(EndpointList acceptedEndpoint) {
        GlobalizedNumber source = acceptedEndpoint.host;
        GlobalizedNumber[] targets = acceptedEndpoint.hosts;
        if (targets == null || targets.length <= 1) {
            ChatManager.INSTANCE.setSessionFor(source);
            Conversation session = ChatManager.INSTANCE.getGroupSession();
            if (session != null) {
                session.setOtherContact(acceptedEndpoint.host);
                // Before the acknowledgement is queued, it takes a 2 s partial wake lock, so the
                // CPU stays up while the reply is written.
                setScreenWake(false);
                sendCallMessage(acceptedEndpoint);
                if (!session.isBlocked()) {
                    new StringBuilder("Received Join. Session ").append(acceptedEndpoint.port).append(" at ").append(acceptedEndpoint.ipAddress).append(":").append(acceptedEndpoint.localPort);
                    if (CallController.INSTANCE.isInSession()) {
                        if (acceptedEndpoint.port != CallController.INSTANCE.getSessionId()) {
                            new StringBuilder("Join Session Message While in Session !!!! Discarding session ").append(acceptedEndpoint.port).append(". Posting notification with delay");
                            showNotification(acceptedEndpoint.host, session.getChatHash(), StringIds.in_zenviro_call);
                        }
                    } else if (PhoneCallState.isCallInProgress(this.context)) {
                        new StringBuilder("Phone is being used...Discarding session ").append(acceptedEndpoint.port).append(". Posting notification with delay");
                        showNotification(acceptedEndpoint.host, session.getChatHash(), StringIds.in_phone_call);
                    } else {
                        long now = System.currentTimeMillis();
                        long age = now - this.lastCallTime;
                        // Example: with lastCallTime 10,000 and now 12,500, the age is 2,500, so
                        // the join is dropped. lastCallTime changes only when a call actually
                        // rings.
                        if (age < 3000) {
                            return;
                        }
                        long j = now;
                        this.lastCallTime = j;
                        setScreenWake(true);
                        AudioManager audioManager = (AudioManager) this.context.getSystemService("audio");
                        CallController.INSTANCE.setAudioManager(audioManager);
                        // The last argument is false for this one-to-one path, and true in the
                        // chatroom overload.
                        CallController.INSTANCE.setPendingSession(acceptedEndpoint.port, acceptedEndpoint.ipAddress, acceptedEndpoint.localPort, false);
                        ringIncomingCall(acceptedEndpoint.host, session.getChatHash());
                    }
                }
            }
        } else {
            new StringBuilder("Got call from legacy group: ").append(targets.length);
        }
    }

    /**
     * Chatroom variant: it builds a group session from the caller and the chatroom id, without
     * checking how many hosts the join lists. The busy, phone-call and 3 s checks are the same as
     * for one-to-one joins.
     */
    public void handleJoinCall(ChatroomEndpoint acceptedEndpoint) {
        GlobalizedNumber source = acceptedEndpoint.host;
        String groupId = acceptedEndpoint.chatroomId;
        GlobalizedNumber[] sources = new GlobalizedNumber[]{source};
        ChatManager.INSTANCE.setGroupSession(sources, groupId);
        Conversation session = ChatManager.INSTANCE.getGroupSession();
        if (session != null) {
            session.setOtherContact(acceptedEndpoint.host);
            setScreenWake(false);
            sendCallMessage(acceptedEndpoint);
            if (!session.isBlocked()) {
                new StringBuilder("Received Join. Session ").append(acceptedEndpoint.port).append(" at ").append(acceptedEndpoint.ipAddress).append(":").append(acceptedEndpoint.localPort);
                if (CallController.INSTANCE.isInSession()) {
                    if (acceptedEndpoint.port != CallController.INSTANCE.getSessionId()) {
                        new StringBuilder("Join Session Message While in Session !!!! Discarding session ").append(acceptedEndpoint.port).append(". Posting notification with delay");
                        showNotification(acceptedEndpoint.host, session.getChatHash(), StringIds.in_zenviro_call);
                    }
                } else if (PhoneCallState.isCallInProgress(this.context)) {
                    new StringBuilder("Phone is being used...Discarding session ").append(acceptedEndpoint.port).append(". Posting notification with delay");
                    showNotification(acceptedEndpoint.host, session.getChatHash(), StringIds.in_phone_call);
                } else {
                    long now = System.currentTimeMillis();
                    long age = now - this.lastCallTime;
                    if (age < 3000) {
                        return;
                    }
                    long j = now;
                    this.lastCallTime = j;
                    setScreenWake(true);
                    AudioManager audioManager = (AudioManager) this.context.getSystemService("audio");
                    CallController.INSTANCE.setAudioManager(audioManager);
                    CallController.INSTANCE.setPendingSession(acceptedEndpoint.port, acceptedEndpoint.ipAddress, acceptedEndpoint.localPort, true);
                    ringIncomingCall(acceptedEndpoint.host, session.getChatHash());
                }
            }
        }
    }

    /**
     * The armed call rings: the incoming-call notification and the call screen, where it is
     * answered (the pending session starts) or ignored.
     */
    private void ringIncomingCall(GlobalizedNumber caller, String hash) {
        NotificationPoster.enqueue(new NotificationItem(caller, hash, null, NotificationType.INCOMING_CALL, 0, null));
        this.context.startActivity(IntentFactory.callIntent(this.context));
    }

    /**
     * strId selects the reason shown: already in an in-app call, or in a phone call.
     */
    private void showNotification(GlobalizedNumber number, String hash, int strId) {
        NotificationPoster.notifyMissedCall(number, hash, strId);
    }

    /**
     * Ignores phoneHash and returns the account's own number, or null if that number is invalid.
     */
    private GlobalizedNumber resolveLocalNumber(String phoneHash) {
        try {
            return AccountSettings.INSTANCE.getGlobalizedNumber();
        } catch (InvalidNumberException e) {
            return null;
        }
    }


    public void setContext(Context context2) {
        this.context = context2;
    }


    /**
     * wake=true takes a bright-screen lock that turns the screen on for 30 s. false takes a
     * partial CPU lock for 2 s. Each new lock replaces the field, and every lock is bounded by its
     * acquire timeout.
     */
    private void setScreenWake(boolean wake) {
        PowerManager pm = (PowerManager) this.context.getSystemService("power");
        if (wake) {
            this.screenWakeLock = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "ExampleApp - Screen Bright");
            this.screenWakeLock.acquire(30000);
            return;
        }
        this.screenWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ExampleApp - Screen Blank");
        this.screenWakeLock.acquire(2000);
    }

    private PowerManager.WakeLock newCpuWakeLock() {
        return ((PowerManager) this.context.getSystemService("power")).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ExampleApp - CPU Only Screen Black WakeLock");
    }

    /**
     * Not reference-counted, so a single release frees it however many times it was acquired. The
     * initial acquire lasts 100 ms.
     */
    public void initKeepAliveWakeLock(Context appContext) {
        this.keepAliveWakeLock = ((PowerManager) appContext.getSystemService("power")).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ExampleApp - CPU Only KeepAlive Wakelock");
        this.keepAliveWakeLock.setReferenceCounted(false);
        this.keepAliveWakeLock.acquire(100);
    }

    public void releaseKeepAliveLock() {
        // The null check covers calls made before initKeepAliveWakeLock has run.
        if (this.keepAliveWakeLock != null && this.keepAliveWakeLock.isHeld()) {
            this.keepAliveWakeLock.release();
        }
    }

    /**
     * Only shuts down the transport. isConnected is cleared later, in runSession's failure path.
     */
    public void disconnect() {
        closeTransport();
    }


    /**
     * Any failure, such as reading the country code, is swallowed, and no status is queued.
     */
    public void sendAlertOn() {
        try {
            sendStatus(20, 1, AccountSettings.INSTANCE.getCountryCode());
        } catch (Exception e) {
        }
    }

    public void sendAlertOff() {
        try {
            sendStatus(21, 1, AccountSettings.INSTANCE.getCountryCode());
        } catch (Exception e) {
        }
    }

    public void sendTextMessage(String chatHash) {
        sendAsyncMessage(new ChatroomName(chatHash));
    }

    /**
     * Unlike register, this lets InvalidNumberException reach the caller. The number is sent in
     * field 131 of an envelope.
     */
    public void sendNumberUpdate() throws InvalidNumberException {
        GlobalizedNumber localPhone = AccountSettings.INSTANCE.getGlobalizedNumber();
        PayloadBuilder builder = Payload.builder();
        builder.setBody(ProtoConverter.fromCountry(localPhone));
        RecordBuilder4 envelopeBuilder = newEnvelope();
        envelopeBuilder.setField131(builder.build58());
        sendMessage(envelopeBuilder.build68());
    }

    public void sendGroupInvite(String chatHash, GlobalizedNumber[] users, String status) {
        sendAsyncMessage(new ChatroomMembersRecord(chatHash, users, status));
    }

    /**
     * True only after a keep-alive reply in the current session, until the next failure or new
     * session.
     */
    public static boolean isConnectionAlive() {
        return isConnected;
    }

    /**
     * Returns the literal text "Null", not a null reference.
     */
    public static String getNullValue() {
        return "Null";
    }

    /**
     * Each call starts a separate one-shot check; earlier threads are not cancelled.
     */
    public void startKeepAliveThread() {
        new KeepAliveThread(this).start();
    }

    /**
     * Zero until the first field-242 reply arrives.
     */
    public long getRegisterDuration() {
        return this.registerDuration;
    }

    /**
     * Includes KeepAliveThread's 15 s sleep, so values are at least about 15000 once a check has
     * run.
     */
    public long getLastPingLatency() {
        return this.lastPingLatency;
    }
}
