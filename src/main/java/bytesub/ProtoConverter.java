package bytesub;

/*
 * Which Envelope2 (messages.ControlMessage) field carries what on the control connection. The app's
 * original table is not in the code; this one is ours and the stand-in server follows it.
 *   1 name = BaseRecord.deviceType ("" unless set; random padding in proto mode), 2 timeStamp =
 *   send time (BaseRecord.timestamp for records), 3 version = 0 on everything the client sends;
 *   the server leaves version unset, since ServerConnection drops received messages that have it.
 * Client to server:
 *   100 DeviceInfo   registration (ServerConnection.sendRegistration)
 *   131 Payload      device sync, body = own number (sendNumberUpdate)
 *   110 Request2     Chat            (both ways; field mapping in toRequest)
 *   160 Report2      ChatDetails     (chatroom chat; mapping in toReport)
 *   111 Span2        Transfer ack    (both ways: kind = message id, part = user, other = target)
 *   153 PageInfo     KeyIndex        key (upload slot) request: token = key, count = index
 *   800 EventInfo    ChatEvent       eventType = type, count = code, name = data
 *   220 SessionInfo4 ContactPair     call accepted: sessionId, firstPayload, secondPayload, interval 0
 *   151 PageList     ChatroomMembersRecord group invite: token = chatroom id, cursors, name
 *   163 Label        ChatroomName    label = chatroom id
 *   223 PingRequest  Layout          keep-alive, id = keep-alive sequence number
 * Server to client:
 *   105 Options      keep-alive response, retryCount = the PingRequest id answered
 *   110 Request2     chat message for this client
 *   160 Report2      chatroom chat message for this client (toChatDetails)
 *   111 Span2        chat ack from the recipient
 *   113 Batch2       key bundle: Profile4{name = GET url (Entry.title), email = PUT url
 *                    (Entry.subtitle), phone = Entry.detail}, flag = complete
 *   114 Config2      server ack, level = message id
 *   101 Settings5    session reset, enabled = report registration
 *   242 LinkCard     server settings: text = time-info url, url = avatar url, caption = result
 * Received and ignored (ServerConnection read loop): 109 LoginRequest (registration), 143 Status
 * (presence), 163 Label (typing notice), 800, 132 Contact, 171 ChannelInfo (group update), 151,
 * 141 Profile, 232 Profile3 (avatar update), 220 (call log), 164 Flag (read receipt), 102
 * SyncRequest, 140 PublicKeyHolder (push token), 231 Range (location).
 */

import app.chat.model.BaseRecord;
import app.chat.model.Bundle2;
import app.chat.model.Chat;
import app.chat.model.ChatDetails;
import app.chat.model.ChatEvent;
import app.chat.model.ChatOptions;
import app.chat.model.ChatroomMembersRecord;
import app.chat.model.ChatroomName;
import app.chat.model.ContactPair;
import app.chat.model.Entry;
import app.chat.model.KeyIndex;
import app.chat.model.Layout;
import app.chat.model.Transfer;
import app.messages.Batch2;
import app.messages.Envelope2;
import app.messages.EventInfo;
import app.messages.Label;
import app.messages.LabelBuilder2;
import app.messages.LabelMessage;
import app.messages.Location2;
import app.messages.PageInfo;
import app.messages.PageList;
import app.messages.PageListBuilder;
import app.messages.PingRequest;
import app.messages.Profile4;
import app.messages.RecordBuilder4;
import app.messages.RecordBuilder5;
import app.messages.RegionInfo;
import app.messages.RegionInfoBuilder;
import app.messages.Report2;
import app.messages.Request2;
import app.messages.RequestBuilder2;
import app.messages.SessionInfo4;
import app.messages.SessionInfoBuilder2;
import app.messages.Settings3;
import app.messages.SettingsBuilder3;
import app.messages.Span2;
import app.messages.TargetBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import telephony.GlobalizedNumber;

/**
 * Conversions between the chat-model records and phone numbers the app works with and the proto
 * messages on the wire. Numbers travel as RegionInfo {countryCode, label = number}. Optional
 * strings and nested records of a record are only written when not null, and only read back when
 * present, so a record keeps its nulls and defaults through a round trip.
 */
public final class ProtoConverter {

    /** Numbers the keep-alives, so a response can be matched to its request. */
    private static final AtomicInteger keepAliveSequence = new AtomicInteger();

    private ProtoConverter() {
    }

    public static RegionInfo fromCountry(GlobalizedNumber number) {
        if (number == null) {
            return null;
        }
        RegionInfoBuilder builder = RegionInfo.newBuilder();
        builder.setCountryCode(number.countryCode == null ? "" : number.countryCode);
        builder.setLabel(number.number == null ? "" : number.number);
        return builder.build20();
    }

    /** Throws IllegalArgumentException when the country code is not two letters. */
    public static GlobalizedNumber fromTokenProto(RegionInfo region) {
        return new GlobalizedNumber(region.getCountryCode(), region.getLabel());
    }

    public static GlobalizedNumber[] toCountries(List<RegionInfo> regions) {
        GlobalizedNumber[] numbers = new GlobalizedNumber[regions.size()];
        for (int i = 0; i < numbers.length; i++) {
            numbers[i] = fromTokenProto(regions.get(i));
        }
        return numbers;
    }

    /** Like fromTokenProto, but null when the region has no number or no valid country code. */
    public static GlobalizedNumber toEventInfo(RegionInfo region) {
        if (region == null || !region.hasCountryCode() || !region.hasLabel()) {
            return null;
        }
        String countryCode = region.getCountryCode();
        if (countryCode == null || countryCode.length() != 2) {
            return null;
        }
        return fromTokenProto(region);
    }

    // ---- records to envelopes (ProtoSocketTransport.sendJava) ----

    /**
     * The envelope for a record. Throws IllegalArgumentException for a record type that has no
     * place on the control connection.
     */
    public static Envelope2 toEnvelope(BaseRecord record) {
        RecordBuilder4 envelope = Envelope2.newBuilder()
                .setName(record.deviceType == null ? "" : record.deviceType)
                .setTimeStamp(record.timestamp)
                .setVersion(0);
        if (record instanceof Chat) {
            envelope.setField110(toRequest((Chat) record));
        } else if (record instanceof ChatDetails) {
            envelope.setField160(toReport((ChatDetails) record));
        } else if (record instanceof Transfer) {
            Transfer ack = (Transfer) record;
            TargetBuilder builder = Span2.newBuilder().setLevel(ack.type);
            if (ack.user != null) {
                builder.setSource(fromCountry(ack.user));
            }
            if (ack.target != null) {
                builder.setSecondary(fromCountry(ack.target));
            }
            envelope.setField111(builder.build());
        } else if (record instanceof KeyIndex) {
            KeyIndex request = (KeyIndex) record;
            envelope.setField153(PageInfo.newBuilder().setToken(request.key).setCount(request.index).build());
        } else if (record instanceof ChatEvent) {
            ChatEvent event = (ChatEvent) record;
            envelope.setField800(EventInfo.newBuilder().setEventType(event.getEventType())
                    .setCount(event.getEventCode()).setName(event.getEventData()).build());
        } else if (record instanceof ContactPair) {
            ContactPair pair = (ContactPair) record;
            // interval (required) has no counterpart in the record and is sent as 0.
            SessionInfoBuilder2 builder = SessionInfo4.newBuilder().setInterval(0).setSessionId(pair.contactId);
            if (pair.first != null) {
                builder.setFirstPayload(fromCountry(pair.first));
            }
            if (pair.second != null) {
                builder.setSecondPayload(fromCountry(pair.second));
            }
            envelope.setField220(builder.build());
        } else if (record instanceof ChatroomMembersRecord) {
            ChatroomMembersRecord invite = (ChatroomMembersRecord) record;
            PageListBuilder builder = PageList.newBuilder();
            builder.setToken(invite.chatroomId == null ? "" : invite.chatroomId);
            if (invite.members != null) {
                for (GlobalizedNumber member : invite.members) {
                    builder.addCursors(fromCountry(member));
                }
            }
            builder.setName(invite.name == null ? "" : invite.name);
            envelope.setField151(builder.build());
        } else if (record instanceof ChatroomName) {
            ChatroomName notice = (ChatroomName) record;
            envelope.setField163(Label.newBuilder().setLabel(notice.chatroomId == null ? "" : notice.chatroomId).build());
        } else if (record instanceof Layout) {
            envelope.setField223(PingRequest.newBuilder().setId(keepAliveSequence.incrementAndGet()).build());
        } else {
            throw new IllegalArgumentException("No control message for " + record.getClass().getName());
        }
        return envelope.build68();
    }

    /**
     * Chat to Request2: type (message id) = kind, user (sender) = part, participants = part list,
     * title (text) = message, userId (status) = code, firstName (url) = url, phone (file name) =
     * title, length, age (width) = width, score (height) = height, lastName (preview url) = name,
     * password (content type) = label, location = extra, token, address (preview path) = source,
     * city (media key) = target, lastMessageId = count, verified (read) = flag, muted = enabled,
     * avatarUrl (checksum) = note, rank (direction), active (delivered), settings = meta.
     */
    public static Request2 toRequest(Chat chat) {
        RequestBuilder2 b = Request2.newBuilder();
        b.setKind(chat.type);
        if (chat.user != null) {
            b.setPart(fromCountry(chat.user));
        }
        if (chat.participants != null) {
            for (GlobalizedNumber participant : chat.participants) {
                b.addPart(fromCountry(participant));
            }
        }
        // Required on the wire: a chat without text is sent with "".
        b.setMessage(chat.title == null ? "" : chat.title);
        b.setCode(chat.userId);
        if (chat.firstName != null) {
            b.setUrl(chat.firstName);
        }
        if (chat.phone != null) {
            b.setTitle(chat.phone);
        }
        b.setLength(chat.length);
        b.setWidth(chat.age);
        b.setHeight(chat.score);
        if (chat.lastName != null) {
            b.setName(chat.lastName);
        }
        if (chat.password != null) {
            b.setLabel(chat.password);
        }
        if (chat.location != null) {
            b.setExtra(toLocation(chat.location));
        }
        if (chat.token != null) {
            b.setToken(chat.token);
        }
        if (chat.address != null) {
            b.setSource(chat.address);
        }
        if (chat.city != null) {
            b.setTarget(chat.city);
        }
        b.setCount(chat.lastMessageId);
        b.setFlag(chat.verified);
        b.setEnabled(chat.muted);
        if (chat.avatarUrl != null) {
            b.setNote(chat.avatarUrl);
        }
        b.setRank(chat.rank);
        b.setActive(chat.active);
        if (chat.settings != null) {
            b.setMeta(toSettings(chat.settings));
        }
        return b.build();
    }

    /** The reverse of toRequest; the timestamp is the caller's to set from the envelope. */
    public static Chat toChat(Request2 m) {
        Chat chat = new Chat();
        if (m.hasKind()) {
            chat.type = m.getKind();
        }
        if (m.hasPart()) {
            chat.user = fromTokenProto(m.getPart());
        }
        if (m.getPartCount() > 0) {
            chat.participants = toCountries(m.getPartList());
        }
        if (m.hasMessage()) {
            chat.title = m.getMessage();
        }
        if (m.hasCode()) {
            chat.userId = m.getCode();
        }
        if (m.hasUrl()) {
            chat.firstName = m.getUrl();
        }
        if (m.hasTitle()) {
            chat.phone = m.getTitle();
        }
        if (m.hasLength()) {
            chat.length = m.getLength();
        }
        if (m.hasWidth()) {
            chat.age = m.getWidth();
        }
        if (m.hasHeight()) {
            chat.score = m.getHeight();
        }
        if (m.hasName()) {
            chat.lastName = m.getName();
        }
        if (m.hasLabel()) {
            chat.password = m.getLabel();
        }
        if (m.hasExtra()) {
            chat.location = fromLocation(m.getExtra());
        }
        if (m.hasToken()) {
            chat.token = m.getToken();
        }
        if (m.hasSource()) {
            chat.address = m.getSource();
        }
        if (m.hasTarget()) {
            chat.city = m.getTarget();
        }
        if (m.hasCount()) {
            chat.lastMessageId = m.getCount();
        }
        if (m.hasFlag()) {
            chat.verified = m.getFlag();
        }
        if (m.hasEnabled()) {
            chat.muted = m.getEnabled();
        }
        if (m.hasNote()) {
            chat.avatarUrl = m.getNote();
        }
        if (m.hasRank()) {
            chat.rank = m.getRank();
        }
        if (m.hasActive()) {
            chat.active = m.getActive();
        }
        if (m.hasMeta()) {
            chat.settings = fromSettings(m.getMeta());
        }
        return chat;
    }

    /**
     * ChatDetails to Report2, the same roles as toRequest: type = code, user = source, title =
     * message, userId = count, firstName = url, password = label, length, age = priority, score =
     * weight, avatarUrl = note, address = detail, location = extra, lastName = tag, city = key,
     * phone = alias, rank, active, verified = visible, token = owner, lastMessageId = score,
     * muted = enabled, chatroomId = title, settings = meta.
     */
    public static Report2 toReport(ChatDetails chat) {
        RecordBuilder5 b = Report2.newBuilder();
        b.setCode(chat.type);
        if (chat.user != null) {
            b.setMetadata(fromCountry(chat.user));
        }
        // Required on the wire, like the chatroom id (title) below: null is sent as "".
        b.setMessage(chat.title == null ? "" : chat.title);
        b.setLabel(chat.chatroomId == null ? "" : chat.chatroomId);
        b.setSeverity(chat.userId);
        if (chat.firstName != null) {
            b.setUrl(chat.firstName);
        }
        if (chat.password != null) {
            b.setTitle(chat.password);
        }
        b.setLength(chat.length);
        b.setWidth(chat.age);
        b.setHeight(chat.score);
        if (chat.avatarUrl != null) {
            b.setDescription(chat.avatarUrl);
        }
        if (chat.address != null) {
            b.setAuthor(chat.address);
        }
        if (chat.location != null) {
            b.setOptions(toLocation(chat.location));
        }
        if (chat.lastName != null) {
            b.setSummary(chat.lastName);
        }
        if (chat.city != null) {
            b.setSource(chat.city);
        }
        if (chat.phone != null) {
            b.setVersion(chat.phone);
        }
        b.setRank(chat.rank);
        b.setEnabled(chat.active);
        b.setVisible(chat.verified);
        if (chat.token != null) {
            b.setTag(chat.token);
        }
        b.setCount(chat.lastMessageId);
        b.setFlagged(chat.muted);
        if (chat.settings != null) {
            b.setTrailer(toSettings(chat.settings));
        }
        return b.build();
    }

    /** The reverse of toReport; the timestamp is the caller's to set from the envelope. */
    public static ChatDetails toChatDetails(Report2 m) {
        ChatDetails chat = new ChatDetails();
        chat.type = m.getCode();
        if (m.hasSource()) {
            chat.user = fromTokenProto(m.getSource());
        }
        chat.title = m.hasMessage() ? m.getMessage() : null;
        chat.chatroomId = m.hasTitle() ? m.getTitle() : null;
        if (m.hasCount()) {
            chat.userId = m.getCount();
        }
        chat.firstName = m.hasUrl() ? m.getUrl() : null;
        chat.password = m.hasLabel() ? m.getLabel() : null;
        if (m.hasLength()) {
            chat.length = m.getLength();
        }
        if (m.hasPriority()) {
            chat.age = m.getPriority();
        }
        if (m.hasWeight()) {
            chat.score = m.getWeight();
        }
        chat.avatarUrl = m.hasNote() ? m.getNote() : null;
        chat.address = m.hasDetail() ? m.getDetail() : null;
        if (m.hasExtra()) {
            chat.location = fromLocation(m.getExtra());
        }
        chat.lastName = m.hasTag() ? m.getTag() : null;
        chat.city = m.hasKey() ? m.getKey() : null;
        chat.phone = m.hasAlias() ? m.getAlias() : null;
        if (m.hasRank()) {
            chat.rank = m.getRank();
        }
        chat.active = m.getActive();
        chat.verified = m.getVisible();
        chat.token = m.hasOwner() ? m.getOwner() : null;
        if (m.hasScore()) {
            chat.lastMessageId = m.getScore();
        }
        chat.muted = m.getEnabled();
        if (m.hasMeta()) {
            chat.settings = fromSettings(m.getMeta());
        }
        return chat;
    }

    /** Key bundle: one Entry per Profile4 (name = title, email = subtitle, phone = detail). */
    public static Bundle2 toKeyBundle(Batch2 batch) {
        List<Entry> entries = new ArrayList<Entry>();
        for (Profile4 item : batch.getItemsList()) {
            entries.add(new Entry(item.getName(), item.getEmail(), item.hasPhone() ? item.getPhone() : null));
        }
        return new Bundle2(entries, batch.getFlag());
    }

    public static Transfer toChatAck(Span2 span) {
        Transfer ack = new Transfer();
        ack.type = span.getKind();
        if (span.hasPart()) {
            ack.user = fromTokenProto(span.getPart());
        }
        if (span.hasOther()) {
            ack.target = fromTokenProto(span.getOther());
        }
        return ack;
    }

    private static Location2 toLocation(app.chat.model.Location2 location) {
        return Location2.newBuilder().setLatitude(location.latitude).setLongitude(location.longitude).build();
    }

    private static app.chat.model.Location2 fromLocation(Location2 location) {
        return new app.chat.model.Location2(location.getLongitude(), location.getLatitude());
    }

    /**
     * allowNotifications = enabled, welcomeText = options.label, footerText = options.note.
     * allowMessages has no field and reads back as its default, true.
     */
    private static Settings3 toSettings(ChatOptions options) {
        SettingsBuilder3 builder = Settings3.newBuilder().setEnabled(options.allowNotifications);
        LabelBuilder2 texts = LabelMessage.newBuilder();
        if (options.welcomeText != null) {
            texts.setLabel(options.welcomeText);
        }
        if (options.footerText != null) {
            texts.setNote(options.footerText);
        }
        return builder.setOptions(texts.build()).build();
    }

    private static ChatOptions fromSettings(Settings3 settings) {
        LabelMessage texts = settings.getOptions();
        return new ChatOptions(settings.hasEnabled() ? settings.getFlag() : true, true,
                texts.hasLabel() ? texts.getLabel() : null, texts.hasNote() ? texts.getNote() : null);
    }
}
