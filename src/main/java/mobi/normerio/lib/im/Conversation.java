/*
 * Models one chat thread, keyed by a hash string, and keeps one instance per hash in a shared
 * static cache. The factory methods either reuse a cached instance or build one, and each
 * constructor calls refresh to create or read the thread's database row. Incoming messages go
 * through addMessage, createState, markReceived and routeIncoming, and end in notifyMessage,
 * markBlocked, a media download task or saveMessage, which writes through ChatMessageStore.
 * Outgoing messages are built by buildMessage and then sent through dispatch or stored through
 * persistMessage. Acks update the store and also the cached latestMessage copy that the chat list
 * reads.
 */
package mobi.normerio.lib.im;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.net.Uri;
import android.text.Spanned;
import android.util.SparseArray;

import app.chat.ChatMessageStore;
import app.chat.ChatParticipantsUtil;
import app.chat.ChatTable;
import app.chat.ContactTable;
import app.chat.CursorUtil;
import app.chat.model.Chat;
import app.chat.model.ChatDetails;
import app.chat.model.Location2;
import app.chat.tasks.ContactManager;
import app.chat.tasks.ContactResolver;
import app.resources.StringIds;
import app.screen.WakeManager;
import app.storage.FileUtils;
import com.zenviro.client.ZenviroMainActivity;
import com.zenviro.notifications.NotificationItem;
import com.zenviro.notifications.NotificationPoster;
import com.zenviro.notifications.NotificationType;
import config.Prefs;
import mobi.normerio.app.ptt.client.metrics.MetricsManager;
import mobi.normerio.lib.audio.NotificationPlayer;
import mobi.normerio.lib.net.ChatMessageWrapper;
import mobi.normerio.lib.serverproxy.TiklService;
import profile.ProfileNames;
import profile.ProfileType;
import profile.avatar.ServerConfig;
import support.TaskExecutor;
import telephony.AccountSettings;
import telephony.GlobalizedNumber;
import telephony.GlobalizedNumberUtil;
import telephony.InvalidNumberException;

import java.io.File;
import java.util.Collection;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A single chat thread. Instances are cached by their chat hash.
 */

public final class Conversation {
    /**
     * Time of the last tone or notification. It is static, so the 3000 ms throttle in
     * notifyMessage applies across all chats, not per thread.
     */
    private static long lastToneTime = 0;
    
    private static volatile long lastVolatileTime = 0;

    /**
     * Empty or null means "no stored title", and getTitle then falls back to the participant
     * names.
     */
    volatile String title = "";

	/**
	 * Identifies this chat in the database.
	 */
	final String chatHash;
	
	/**
	 * Set to the current time when the object is built, and advanced when messages are sent,
	 * stored or shown.
	 */
	public long lastActivityTime = System.currentTimeMillis();
	
	/**
	 * Set only by markCallTime, and only when the chat has at least two participants and
	 * enqueueOnce accepts it.
	 */
	private transient long callTime = 0;
	
	/**
	 * Starts true for group chats created with a freshly generated hash, and is overwritten by the
	 * database value when a row exists.
	 */
	boolean hidden = false;
	
	/**
	 * Maps chat hash to instance. Lookups treat an entry with no participants as broken and
	 * rebuild it instead of returning it.
	 */
	static final ConcurrentHashMap<String, Conversation> chatCache = new ConcurrentHashMap<String, Conversation>();
	
	/**
	 * Read from the application context when the class is first loaded, so TiklService.appContext
	 * must be set before any Conversation is touched.
	 */
	private static String notDeliveredText = TiklService.appContext.getString(StringIds.multimedia_chat_not_delivered);
	
	private boolean blocked = false;

	final ChatParticipants participants;
	
	/**
	 * Per-chat cache of loaded messages by message id, filled lazily by getMessageState.
	 */
	private SparseArray<ChatMessage> messagesById = new SparseArray<ChatMessage>();
	
	/**
	 * Seeded with the creation time and used by buildMessage to pick the ack id of new outgoing
	 * messages.
	 */
	private Random random = new Random(System.currentTimeMillis());
	
	/**
	 * Newest non-hidden message. Acks patch this object in place so the chat list shows delivery
	 * state without reloading.
	 */
	private ChatMessage latestMessage = null;
	
	/**
	 * Becomes true on the first dispatch, so the "has sent messages" check runs at most once per
	 * instance.
	 */
	private boolean displayNameSet = false;
	
	boolean isGroup = false;
	
    private transient GlobalizedNumber otherContact;

	private GlobalizedNumber selfContact;
	
    /**
     * Copied from the row's version_id column by refresh, and -1 until a row is read.
     */
    private long versionId = -1;
	
	/**
	 * Loads an existing chat and its participants from the database.
	 * @param hash the chat hash
	 */
	private Conversation(String hash) {
		// Participant rows are read from the database first, so refresh then sees a populated
		// participant list.
		chatHash = hash;
        Cursor cParticipants = ChatParticipantsUtil.getChatParticipants(hash);
        // The cursor count is used as the list's initial size.
        participants = new ChatParticipants(cParticipants.getCount(), hash);

        while (cParticipants.moveToNext()) {
        	long id = CursorUtil.getLongColumn(cParticipants, "base_contact_id");
        	participants.addContact(id, false);
        }
        
        cParticipants.close();

        // No participant array is passed, so refresh keeps the members loaded above instead of
        // replacing them.
        refresh(null);
	}

	private Conversation(GlobalizedNumber[] participants, String hash, boolean superChat, boolean hidden) {
		chatHash = hash;
		isGroup = superChat;
		this.hidden = hidden;
		// Members are set before refresh. If a row already exists, refresh sets them again with
		// its second argument true.
		this.participants = new ChatParticipants(participants.length, hash);
		this.participants.setMembers(participants, false);
		refresh(participants);
	}
	
    /**
     * Retrieve a cached instance for the DM chat thread for the input contact
     * @return Chat for the input contact, or null if the contact is null
     */
    public static Conversation forContact(GlobalizedNumber contact) {
        if (contact == null) {
            return null;
        }

        // A direct chat's hash is the encoded contact, so the same contact always maps to the same
        // cache key.
        String hash = ChatParticipants.encodeMember(contact);
        
        // The entry can be removed between containsKey and get, which is why a null result is
        // handled like a broken chat.
        if (isCached(hash)) {
        	Conversation result = chatCache.get(hash);
	        if (result == null || result.getParticipants().size() <= 0) {
	        	// if chat is broken, don't return it
	        } else {
	            return result;
	        }
        }

		// Reached on a cache miss or a broken entry. The new instance replaces whatever was cached
		// under this hash.
		Conversation result = new Conversation(new GlobalizedNumber[] { contact }, hash, false, false);
		chatCache.put(hash, result);
		
		return result;
	}
	
	/**
	 * Retrieve a cached instance for the input participant list and existing or null name.
	 * @param participants If null, null is returned.
	 * @param hash May be null. Uses existing chat thread or creates new one if null.
	 */
	public static Conversation forParticipants(GlobalizedNumber[] participants, String hash) {
		if (participants == null) {
			return null;
		}
		
		boolean generated = false;
		
		if (hash == null) {
			// A generated hash marks a brand-new thread, and that thread is created hidden (the
			// last constructor argument).
			hash = generateChatHash();
			generated = true;
		}
		
		// An existing hash is looked up in the cache and then in the database. A new group
		// instance is built only if neither has it.
		Conversation result = getByHash(hash);
		if (result == null) {
			result = new Conversation(participants, hash, true, generated);
	        chatCache.put(hash, result);
		}
		
        return result;
	}

    public static Conversation getByHash(String hash) {
        if (hash == null) {
            return null;
        }
        
        if (isCached(hash)) {
        	Conversation result = chatCache.get(hash);
	        if (result == null || result.getParticipants().size() <= 0) {
	        	// if chat is broken, don't return it
	        } else {
	            return result;
	        }
        }

        // On a cache miss the chat must already have a database row; otherwise null is returned
        // and nothing is cached.
        Cursor c = ChatTable.queryChat(hash);

        if (c == null) {
            return null;
        } else {
            if (!c.moveToFirst()) {
                c.close();
                return null;
            } else {
                c.close();
            	// The cursor is closed before the constructor runs, since the constructor runs its
            	// own chat query in refresh.
            	Conversation result = new Conversation(hash);
                chatCache.put(hash, result);
                return result;
            }
        }
    }

    public static boolean isCached(String hash) {
    	return (chatCache.containsKey(hash));
	}

    public static boolean hasCached() {
    	return chatCache.size() > 0;
	}

    @SuppressLint("NewApi")
	private void refresh(GlobalizedNumber[] participants) {
    	Cursor c = ChatTable.queryChat(chatHash);

    	// A missing title becomes the default group name for groups and null for direct chats. A
    	// row read below overrides this.
    	if (title == null || title.equals("")) {
    		if (isGroup == true) {
    			title = TiklService.appContext.getString(StringIds.default_group_name);
    		} else {
    			title = null;
    		}
    	}

    	// With no cursor or no row, the chat row is written from the in-memory flags, and the new
    	// MemberListUpdater receives the participant array, possibly null.
    	if (c == null) {
    		ChatTable.updateChat(chatHash, isGroup == true ? 1 : 0, hidden == true ? 1 : 0, 0, title, new MemberListUpdater(this, participants));

    		blocked = false;
    	} else {
    		if (!c.moveToFirst()) {
        		ChatTable.updateChat(chatHash, isGroup == true ? 1 : 0, hidden == true ? 1 : 0, 0, title, new MemberListUpdater(this, participants));
    			blocked = false;
    		} else {
        		// Once a row exists, title, hidden, blocked, group and version come from the
        		// database, not from the constructor arguments.
        		title = CursorUtil.getStringColumn(c, "title");
                
            	// A non-empty participant array replaces the stored members. A null array (the
            	// loading constructor) keeps what was loaded.
            	if (participants != null && participants.length != 0) {
        			this.participants.setMembers(participants, true);
        		}
        	
            	if (title != null && !"".equals(title) && title.length() > 0) {
            		int code = title.codePointAt(0);
            	}
        	
            	if (CursorUtil.getIntColumn(c, "hidden") == 0) {
                    hidden = false;
            	} else {
                    hidden = true;
            	}
            	
            	if (CursorUtil.getIntColumn(c, "is_blocked") == 0) {
                    blocked = false;
            	} else {
                    blocked = true;
            	}

            	if (CursorUtil.getIntColumn(c, "is_group") == 0) {
            		isGroup = false;
            	} else {
            		isGroup = true;
            	}
        		
                versionId = CursorUtil.getLongColumn(c, "version_id");
    		}

    		// Whenever a cursor was returned, it is closed and the newest visible message is
    		// loaded into latestMessage. When the query returns no cursor, latestMessage stays
    		// empty.
    		c.close();
    		c = null;

    		// force retrieving most recent record out of database
    		getLatestMessage();

    	}
    }
	
    public static void evict(String hash) {
    	// ConcurrentHashMap.remove throws NullPointerException for a null key, and this catch
    	// makes that a no-op.
    	try {
    		chatCache.remove(hash);
    	} catch (Exception e) {

    	}
    }
    
	/**
	 * Equality and hashing use only the chat hash, which matches how the cache identifies threads.
	 */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Conversation)) {
			return false;
		} else {
			Conversation rhs = (Conversation) o;
			return (chatHash.equals(rhs.chatHash));
		}
	}

	@Override
	public int hashCode() {
		return chatHash.hashCode();
	}

	public String getChatHash() {
		return chatHash;
	}
	
	public ChatParticipant getParticipant(GlobalizedNumber contact) {
		return participants.getParticipant(contact);
	}
	
	public ChatParticipant getSelfParticipant() {
		return participants.getFirstParticipant();
	}
	
	/**
	 * The array is sized by size() and filled from getParticipants(), so the two must agree on the
	 * count.
	 */
	public GlobalizedNumber[] getParticipantContacts() {
		final GlobalizedNumber[] contacts = new GlobalizedNumber[participants.size()];
		
		int i = 0;
		for (ChatParticipant participant : participants.getParticipants()) {
			GlobalizedNumber contact = participant.getAddress();
			contacts[i++] = contact;
		}
		
		return contacts;
	}
	
	public void markCallTime() {
		// Example: a one-member thread returns here and keeps callTime at 0.
		if (participants.size() < 2) { // chats without other participants have no call time
			return;
		}
		
		// The time is recorded only if the send queue accepts the chat; a refused enqueue leaves
		// the previous callTime.
		if (!ChatSendQueue.INSTANCE.enqueueOnce(this)) {
			return;
		}
		
		callTime  = System.currentTimeMillis();
	}
	
	public long getCallTime() {
		return callTime;
	}
	
    public void logInfo() {
        new StringBuilder("------------- Chat Info...filename = ").append(chatHash);
        new StringBuilder("------------- Chat Info...participants = ").append(getParticipantNameList());
    }
    
    public int getParticipantCount() {
        return participants.size();
    }

    public boolean isGroup() {
    	return isGroup;
    }
    
    public Collection<ChatParticipant> getParticipants() {
        return participants.getParticipants();
    }
    
    public String getTitle() {
        // Example: a direct chat whose row has an empty title shows the joined participant names
        // instead.
        return (title != null && !"".equals(title)) ? title : getParticipantNameList();
    }
    
    public boolean isBlocked() {
    	return blocked;
    }
	public String getParticipantNameList() {
		return joinParticipantNames();
	}

	public String joinParticipantNames() {
		String names = "";

		// An empty chat yields an empty string rather than asking the participant list.
		if (participants.size() == 0) {
			return names;
		}

		names = participants.getParticipantNames();

		return names;
	}
    
    public ChatMessage getMessageState(int messageId) {
    	// On a miss, the message is loaded from the store and cached. A message that loads as null
    	// is reloaded on every call, because get returns null for it too.
    	if (messagesById.get(messageId) != null) {
    		return (messagesById.get(messageId));
    	} else {
        	final ChatMessage msg = ChatMessage.loadByIdAndType(chatHash, messageId);
        	messagesById.append(messageId, msg);
        	return (msg);
    	}
    }
    
    public boolean isMessageFlagged(int ackId) {
    	final ChatMessage msg = getMessageState(ackId);
    	if (msg == null) {
    		return (false);
    	} else {
    		return (msg.failedFlag);
    	}
    }
    
    public boolean isMessagePending(int ackId) {
    	final ChatMessage msg = getMessageState(ackId);
    	if (msg == null) {
    		return (false);
    	} else {
    		return (msg.pendingFlag);
    	}
    }
    
    public int getMessageSubtype(int ackId) {
    	final ChatMessage msg = getMessageState(ackId);
    	if (msg == null) {
    		return (0);
    	} else {
    		// Returns the payload's height field. For messages built here, persistAttachments
    		// stores the media file's byte length in that field.
    		return (msg.payload.getHeight());
    	}
    }
    
    public boolean isMessageFromSelf(int ackId) {
    	final ChatMessage msg = getMessageState(ackId);
    	boolean fromSelf = false;
    	
    	// Compares the numeric sender id with the self id, both computed by
    	// GlobalizedNumberUtil.toNumeric or a parsed number, so the same account yields the same
    	// value.
    	if (msg != null && msg.senderId == getSelfId()) {
    		fromSelf = true;
    	}

    	return fromSelf;
    }

    public int getMessageType(int messageId) {
    	final ChatMessage msg = getMessageState(messageId);
    	if (msg == null) {
    		return (0);
    	} else {
    		// The status field carries the message type that buildMessage sets from its type
    		// argument.
    		return (msg.payload.getStatus());
    	}
    }

    public boolean downloadAttachmentById(int messageId) {
    	final ChatMessage msg = getMessageState(messageId);
    	return (downloadAttachment(msg));
    }
    
    public boolean downloadAttachment(ChatMessage msg) {
    	boolean fullAttachment = false;
    	
    	// Only messages with a remote URL can be fetched. If no local path is set yet, a new one
    	// is made from the media key's extension.
    	if (msg != null && msg.payload.getUrl() != null) {
        	if (msg.attachmentPath == null) {
           		new StringBuilder("Attachment Path Not Configured, generating new one = ").append(msg.payload.getSenderId());
				msg.attachmentPath = resolveAttachmentPath(msg.payload.getMediaKey());
				// No local path could be made, so false is returned without starting a task.
				if (msg.attachmentPath == null) {
					return (fullAttachment);
				}
        	}

           	new StringBuilder("Downloading Full Message Attachment at ").append(msg.attachmentPath);
            // The download runs in a MediaReceiveTask, and true means a download was started, not
            // that it finished.
            new MediaReceiveTask(msg, this).startPreviewDownload();
            fullAttachment = true;
    	}

    	return (fullAttachment);
    }
    
    public void sendRefresherAcks() {
    	// Each participant gets an ack with id -1 from the self number. Any exception ends the
    	// loop, so later participants get none.
    	try {
    		GlobalizedNumber myNumber = getSelfContact();
    		for (ChatParticipant part : participants.getParticipants()) {
    			GlobalizedNumber destEntry = part.getAddress();
				ChatManager.INSTANCE.sendAck(-1, myNumber, destEntry);
    		}
        } catch (Exception e) {
        	new StringBuilder("Exception wile sending refersher acks ").append(e);
        }

    }
    
    /**
     * Mark message as read, updating both the cached state and the stored message.
     */
    public void markRead(int messageId) {
    	final ChatMessage msg = getMessageState(messageId);
    	// Only an unread cached message is changed, so repeated calls write to the store once.
    	if (null != msg && msg.unread) {
        	msg.unread = false;
        	ChatMessageStore.markRead(chatHash, messageId, null);
    	}
    }
	
    /**
     * Record a newly arrived message and react to its type.
     */
	public void addMessage(ChatMessageWrapper message) {
		// Local event type 0 is the plain incoming case.
		addMessage(message, 0);
	}
    
    /**
     * Synchronized so that message creation and routing for one chat do not interleave.
     */
    public synchronized void addMessage(ChatMessageWrapper payload, int localEventType) {
        ChatMessage state;

        new StringBuilder("Adding message to chat of MediaType ").append(payload.getStatus());
        state = createState(payload, null, null, localEventType);
        
        // Incoming messages count as acked on both sides, and their local paths are cleared so
        // downloads can set them. This overrides the ack flags that createState picked.
        markReceived(state);
        
        // check if message sender is a known contact, else add it
        GlobalizedNumber attachment = state.payload.getAttachment();
        // The attachment field holds the sender's number, so unknown senders become contact
        // suggestions.
        if (!ContactManager.INSTANCE.isKnownNumber(attachment.toString())) {
            new StringBuilder()
            .append(state.payload.getAttachment().toString())
            .append(" wasn't a friend, adding now");

            ContactManager.INSTANCE.addSuggestion(attachment, false);
         } else {
             new StringBuilder()
             .append(attachment.toString())
             .append(" was actually a friend");
         }
        
        routeIncoming(state);
    }

	/**
	 * The persistent state is already created at this point. This method
	 * is for checking the message's type and reacting accordingly.
	 */
	private void routeIncoming(ChatMessage state) {
		final ChatMessageWrapper payload = state.payload;
		new StringBuilder("live avatar: ").append(payload.getChecksum());
		
		// Unknown message types are shown with the "not delivered" text instead of their own
		// content.
		if (!MessageTypes.isKnownMessage(payload)) {
			state.payload.setMessage(TiklService.appContext.getString(StringIds.multimedia_chat_not_delivered));
			notifyMessage(state);
		} else if (MessageTypes.isTextMessage(payload)) {
			notifyMessage(state);
			
			// a message carrying a live avatar checksum triggers an avatar download
			if (payload.getChecksum() != null) {
				new AvatarDownloadTask(state, this).start();
			}
		} else if (MessageTypes.isStatusPostMessage(payload)) {
			// Status posts are stored hidden and read, with no notification.
			markBlocked(state);
		} else if (MessageTypes.isLocationMessage(payload)) {
            if (!state.hidden) {
                // Visible location messages get a thumbnail path, and a static map image centred
                // on the sent coordinates becomes the preview URL to download.
                state.previewPath = MediaPaths.newThumbnailFileName();
                
                // use a static map image of the location as the preview
                payload.setPreviewUrl("https://maps.google.com/maps/api/staticmap?size=256x256&sensor=true&maptype=road&zoom=14&markers=color:red%7C"+ 
                		payload.getBlobInfo().latitude +"," +
                		payload.getBlobInfo().longitude);
                MediaReceiveTask mediaReceiveTask = new MediaReceiveTask(state, this);

                new StringBuilder("Preview in message...downloading ").append(payload.getPreviewUrl());
                state.attachmentPath = null;
                mediaReceiveTask.startMediaDownload();
            }
		} else {
			// All other types go to dispatchMessage, which decides between a download and a plain
			// save.
			dispatchMessage(state);
		}
        
		// The metric counts every participant for super chats and one for direct chats, and uses
		// the sender's country code.
		MessageTypes.recordSendMetric(payload, 
				payload.isSuperChat() == true ? getParticipantCount() : 1, 
						payload.getAttachment().countryCode);

	}
	
    private void markReceived(ChatMessage state) {
        new StringBuilder("Received chat length=")
        .append(state.payload.getLength()).append(" seconds");
        
        state.previewPath = null;
        state.attachmentPath = null;
        
        state.serverAck = true;
        state.clientAck = true;
    }

    private void saveMessage(ChatMessage state) {
        new StringBuilder("saving ")
            .append(chatHash).append(" message with ack_id: ")
            .append(state.payload.getSenderId()).append(" from: ")
            .append(state.senderId).append(" message: ")
            .append(state.payload.getMessage());
        
        // insertMessage reads latitude and longitude, so a missing location becomes (0.0, 0.0).
        if (state.payload.getBlobInfo() == null) {
        	state.payload.setBlobInfo(new Location2(0.0, 0.0));
        }
        
        // Each call inserts one row built from this message's state and payload, and passes a new
        // OutgoingMessageTask for this chat and message along with it.
        ChatMessageStore.insertMessage(chatHash,
                state.senderId,
                state.payload.getTimeStamp(),
                state.localEventType,
                
                state.previewPath,
                state.attachmentPath,
                state.unread == true ? 1 : 0,
                
                state.payload.getSenderId(),
                state.payload.getMessage(),
                state.payload.getStatus(),
                state.payload.getUrl(),
                state.payload.getPreviewUrl(),
                state.payload.getFileName(),
                state.payload.getContentType(),
                state.payload.getLength(),
                state.payload.getWidth(),
                state.payload.getHeight(),
                state.payload.getPreviewPath(),
                state.payload.getMediaKey(),
                state.payload.getDirection(),
                
                // SQL doesn't have a boolean type
                state.serverAck == true ? 1 : 0,
                state.clientAck == true ? 1 : 0,
                state.payload.getBlobInfo().latitude, state.payload.getBlobInfo().longitude,
                state.hidden == true ? 1 : 0,
                state.payload.getChecksum(),
                state.liveAvatarPath,
                state.voiceSnapImagePath,
                state.voiceSnapAudioPath,
                new OutgoingMessageTask(this, state)
        		);
    }

    /**
     * Returns a new media file path, using the extension from the media key when one is given.
     */
    String resolveAttachmentPath(String mediaKey) {
    	String resolvedPath = MediaPaths.newMediaFileName();

    	// A non-empty media key is used as the file extension. Example: media key "mp4" gives a
    	// new media file name ending in that extension.
    	if (mediaKey != null && mediaKey.compareToIgnoreCase("") != 0) {
    		resolvedPath = MediaPaths.newFileNameWithExtension(mediaKey);
    	}

    	return (resolvedPath);
    }

	/**
	 * Invoke a new task that should change the state of the message.
	 */
	private void dispatchMessage(ChatMessage state) {
		// Hidden messages skip downloads and are written straight to the store.
		if (state.hidden) {
			// hidden messages are only stored
			saveMessage(state);
		} else {
            String mediaFile = resolveAttachmentPath(state.payload.getMediaKey());
            String previewFile = MediaPaths.newThumbnailFileName();
            
            // The thumbnail path is kept only when there is a preview to download into it.
            if (state.payload.getPreviewUrl() != null) {
            	state.previewPath = previewFile;
            }

            state.attachmentPath = null;

            // If either path could not be made, the message is saved without media.
            if (mediaFile == null || previewFile == null) {
            	saveMessage(state);
            } else {
            	if (state.payload.getPreviewUrl() != null && state.payload.getUrl() != null) {
            		int comparison = state.payload.getPreviewUrl().compareToIgnoreCase(state.payload.getUrl());
            	}
            	
            	new StringBuilder("Received Message Preview Url ").append(state.payload.getPreviewUrl());
            	new StringBuilder("Received Message Url ").append(state.payload.getUrl());

            	// With a preview URL, the media download task is started and the message is not
            	// saved here.
            	if (state.payload.getPreviewUrl() != null) {
            		MediaReceiveTask mediaReceiveTask = new MediaReceiveTask(state, this);

            		new StringBuilder("Preview in message...downloading ").append(state.payload.getPreviewUrl());
            		state.attachmentPath = null;
            		mediaReceiveTask.startMediaDownload();
            	} else {
            		new StringBuilder("No preview available..downloading full media ").append(state.payload.getUrl());
            		// Without a preview, only audio with a URL is fetched directly into the new
            		// media file. Everything else is saved as is.
            		if (state.payload.getUrl() != null && MessageTypes.isAudioMessage(state.payload)) {
            			state.previewPath = null;
                		state.attachmentPath = mediaFile;
            			MediaReceiveTask mediaReceiveTask = new MediaReceiveTask(state, this);
                		mediaReceiveTask.startPreviewDownload();
            		} else {
            			saveMessage(state);
            		}
            	}
            }
        }
	}
	
    public void notifyMessage(ChatMessage state) {
        // The message is always stored, even when hidden. Only visible messages update activity or
        // alert the user.
        saveMessage(state);
        
        if (!state.hidden) {
            lastActivityTime = System.currentTimeMillis();
            
            new StringBuilder("isThisCurrentChat() ").append(isCurrentChat());
            new StringBuilder("ScreenControl.isScreenOn() ").append(WakeManager.isScreenOn());
            new StringBuilder("ZapVoice in FG ").append(ZenviroMainActivity.isInForeground());
    		
            // Milliseconds since the last tone from any chat. Example: last tone at 10000, now
            // 12500 gives 2500, so no tone plays.
            long nowTime = System.currentTimeMillis() - lastToneTime;

            // In the foreground, only a throttled tone plays, and only if the conversation_tones
            // preference is on (default true).
            if (ZenviroMainActivity.isInForeground() == true) {
            	// don't play if played under 3 seconds ago
        		if (nowTime > 3000) {
        			if (Prefs.getBoolean2("conversation_tones", true)) {
        				NotificationPlayer.getInstance().playTextReceived();
        				lastToneTime = System.currentTimeMillis();
        			}
        		}
            } else {
        		// In the background, the stored thumbnail path, if any, becomes the notification
        		// image.
        		Uri previewImage = null;
        		if (state.previewPath != null) {
        			previewImage = Uri.parse(state.previewPath);
        		}
        		
				NotificationType type = MessageTypes.notificationType(state.payload);
				// direction 2 is the one set on outgoing avatar messages
               	if (state.payload.getDirection()
               			== 
               			2) {
		            NotificationPoster.post(
		            		new NotificationItem(
		            				state.payload.getAttachment(), 
		            				state.conversationId,
		            				state.payload.getMessage(),
		            				type, 
		            				state.payload.getSenderId(),
		            				previewImage));
               	} else {
    	            NotificationPoster.enqueue(
    	            		new NotificationItem(
    	            				state.payload.getAttachment(), 
    	            				state.conversationId,
    	            				state.payload.getMessage(),
    	            				type, 
    	            				state.payload.getSenderId(),
    	            				previewImage));
               	}

           		// The throttle timestamp is also updated for background notifications.
           		lastToneTime = System.currentTimeMillis();
            }
        }
    }

	public void markBlocked(ChatMessage state) {
    	// Marking the message read and hidden keeps it out of unread counts and the latest-message
    	// copy while still storing it.
    	state.unread = false;
    	state.hidden = true;
    	
    	saveMessage(state);
    	
        if (!state.hidden) {
            lastActivityTime = System.currentTimeMillis();
        }
	}
	
    private boolean isCurrentChat() {
    	// Returns false when there is no default session or it has no chat hash.
    	if (ChatManager.INSTANCE.getDefaultSession() == null || ChatManager.INSTANCE.getDefaultSession().getChatHash() == null) {
    		return (false);
    	}
    	
    	return (ChatManager.INSTANCE.getDefaultSession().getChatHash().equals(chatHash));
    }
    
    public int getUnreadCount() {
    	// Read from the store on every call, not cached.
    	return ChatMessageStore.getUnreadCount(chatHash);
    }

    public synchronized void sendAvatar(String filename) {
		// A null result means no self number is configured, and nothing is sent.
		ChatMessageWrapper info = buildMessage(null, filename, 0, null, null, -1);
		if (info == null) {
			return;
		}
		info.setDirection(2);
		dispatch(info);

		lastActivityTime = System.currentTimeMillis();

		MetricsManager.INSTANCE.reportOutgoingChatShort("Avatar", isGroup());
    }

	private void dispatch(ChatMessageWrapper info) {
    	if (!displayNameSet) {
    		// The flag is set before the check, so later messages from this instance never
    		// re-check the store.
    		displayNameSet = true;
    		// only the first message of a chat without sent messages carries the display name
    		if (!ChatMessageStore.hasSentMessages(chatHash)) {
    			info.setThreadId(AccountSettings.INSTANCE.getDisplayName());
    			new StringBuilder("set display name ").append(info.getThreadId());
    		}
    	}

    	ChatManager.INSTANCE.sendChatMessage(info, this);
	}

	/**
     * Build and store a new message from this device in this chat.
     */
    public ChatMessage addStoredMessage(String content, int type, String mediaPath, String thumbPath, String url, String thumbUrl, int duration) {
        // Builds and stores a message from this device without sending it. A random ack id is
        // used, and localEventType is 0.
        ChatMessageWrapper info = buildMessage(null, content,
                type, url, thumbUrl, duration);
        ChatMessage state = persistMessage(info, mediaPath, thumbPath);
        
        lastActivityTime = System.currentTimeMillis();
        
        return state;
    }
    
    public void sendMissedCall(GlobalizedNumber contact) {
    	String name = contact != null ? ContactResolver.resolveDisplayName(contact.countryCode, contact.number) : "";
    	// An unknown caller gives an empty name in the formatted text.
    	ChatMessageWrapper info = buildMessage(null, String.format(TiklService.appContext.getString(StringIds.missed_zenviro_call_from), name), 
    			0, null, null, -1);
    	if (info == null) {
    		return;
    	}
    	// When a caller is given, the attachment is replaced with the caller, so the stored sender
    	// is the caller. The message then goes through the incoming path with local event type 4.
    	if (contact != null) {
    		info.setAttachment(contact);
    	}
    	addMessage(info, 4);
    }

    private ChatMessageWrapper buildMessage(Integer messageId, String content,
            int type, String mediaFile, String previewFile, int duration) {
        final ChatMessageWrapper info;
        
        // Group messages carry the chat hash as the room id; direct messages carry the full
        // participant list.
        if (isGroup) {
        	info = new ChatMessageWrapper(new ChatDetails());
        	info.getSuperChat().chatroomId = chatHash;
        } else {
        	info = new ChatMessageWrapper(new Chat());
        	info.getChat().participants = getParticipantContacts();
        }
        
        if (messageId == null) {
            // The payload's sender id field is the ack id that clearAck and
            // clearMessageFromContact later match.
            info.setSenderId(random.nextInt());
        } else {
            info.setSenderId(messageId);
        }
        
        // The sender is always this device's own number, which createState later turns into the
        // numeric senderId.
        info.setAttachment(getSelfContact());
        if (info.getAttachment() == null) {
        	return null; // can't send any messages if address not configured
        }
        
        info.setMessage(content);
        info.setStatus(type);
        info.setUrl(mediaFile);
        info.setPreviewUrl(previewFile);
        info.setLength(duration);
        
        new StringBuilder("Chat's mt=").append(info.getStatus()).append(", url=").append(info.getUrl()).append(", previewUrl=").append(info.getPreviewUrl()).append(", length=").append(info.getLength()).append(" isChatroom=").append(isGroup).append(" chathash=").append(chatHash);
        return info;
    }

    private ChatMessage persistMessage(ChatMessageWrapper info,
            String uri, String thumb) {
    	// Locally created messages default to local event type 0.
    	return (persistMessage(info, uri, thumb, 0));
    }
    
    private ChatMessage persistMessage(ChatMessageWrapper info,
            String uri, String thumb, int localEventType) {
    	final ChatMessage state = createState(info, uri, thumb, localEventType);
        persistAttachments(uri, thumb, state);
        return state;
    }

    private void persistAttachments(String uri, String thumb,
            final ChatMessage state) {
    	try {
	    	// The file sizes go into height and width, and the file extensions go into mediaKey
	    	// and previewPath. File.length returns 0 for a missing file.
	    	if (uri != null) {
	    		File file = new File(uri);
	    		state.payload.setHeight((int) file.length()); // wont handle > 2GB
	    		state.payload.setMediaKey(MediaPaths.getFileExtension(uri));
	    		new StringBuilder("Persisted message with extension ").append(state.payload.getMediaKey());
	    	}
	    	if (thumb != null) {
	    		File file = new File(thumb);
	    		state.payload.setWidth((int) file.length()); // wont handle > 2GB
	    		state.payload.setPreviewPath(MediaPaths.getFileExtension(thumb));
	    		new StringBuilder("Persisted preview with extension ").append(state.payload.getPreviewPath());
	    	}
    	} catch (Exception e) {
    		
    	}
        // The message is saved even if reading the files threw.
        saveMessage(state);
    }

    private ChatMessage createState(ChatMessageWrapper info,
            String uri, String thumb, int localEventType) {
    	ChatMessage state = new ChatMessage(chatHash);
    	state.payload = info;
    	try {
    		// If the number can't be globalized, the raw number is parsed as a long instead.
    		state.senderId = GlobalizedNumberUtil.toNumeric(info.getAttachment().countryCode, info.getAttachment().number);
    	} catch (InvalidNumberException e) {
    		state.senderId = Long.parseLong(info.getAttachment().number);
    	}
    	
		new StringBuilder("building message from: ").append(state.senderId);

        // insert to contact table if not already in contact table
        ContactTable.insertIfAbsent(info.getAttachment());
        
    	if (state.localEventType == 0) {
    		state.serverAck = false;
    		state.clientAck = false;
    	} else {
            state.serverAck = true;
            state.clientAck = true;
    	}

        state.attachmentPath = uri;
        state.previewPath = thumb;
        // The local event type is stored after the ack flags are chosen above.
        state.localEventType = localEventType;
        
        if (state.payload.getBlobInfo() == null) {
        	state.payload.setBlobInfo(new Location2(0.0, 0.0));
        }
        
        // Messages arriving in a blocked chat are stored hidden and read.
        if (blocked) {
        	state.hidden = true;
        	state.unread = false;
        } else {
        	state.unread = true;
        }
        
        // messages from self are never unread
        if (info.getAttachment().equals(getSelfContact())) {
        	state.unread = false;
        }
        
    	return (state);
    }
    
    public void clearMessageFromContact(int ackNumber, GlobalizedNumber otherParty) {
        // Client acks mark the message in the store and then delete its pending ack record.
        ChatMessageStore.markClientAcked(chatHash, ackNumber, null);
        ChatMessageStore.deleteAck(ackNumber);
        // the list shows the latest message's delivery from this copy
        ChatMessage latest = latestMessage;
        if (latest != null && latest.payload.getSenderId() == ackNumber) {
            latest.clientAck = true;
        }
        
        // add the other party as a contact if not known yet
        if (!ContactManager.INSTANCE.isKnownNumber(otherParty.toString())) {
            new StringBuilder()
            .append(otherParty.toString())
            .append(" wasn't a friend, adding now");

            ContactManager.INSTANCE.addSuggestion(otherParty, false);
        }
    }
    
    /**
     * A server ack updates only the stored flag and the latest-message copy; the pending ack
     * record is kept.
     */
    public void clearAck(int ackNumber) {
        ChatMessageStore.markServerAcked(chatHash, ackNumber, null);
        ChatMessage latest = latestMessage;
        if (latest != null && latest.payload.getSenderId() == ackNumber) {
            latest.serverAck = true;
        }
    }

	/**
	 * Uses the same numeric conversion as createState, so the result matches stored sender ids for
	 * this account.
	 */
	public long getSelfId() {
		GlobalizedNumber contact = getSelfContact();
		long id = 0;
		
		try {
			id = GlobalizedNumberUtil.toNumeric(contact.countryCode, contact.number);
		} catch (InvalidNumberException e) {
			id = Long.parseLong(contact.number);
		}
		
		return id;
	}

	public GlobalizedNumber getSelfContact() {
		// The number is looked up once and cached. If it is invalid, the field stays null and the
		// lookup is retried on the next call.
		if (selfContact == null) {
			try {
				selfContact = AccountSettings.INSTANCE.getGlobalizedNumber();
			} catch (InvalidNumberException e) {
				// fallthrough
			}
		}
		
		return selfContact;
	}

	private static String generateChatHash() {
    	// Example: a UUID like 123e4567-e89b-... becomes "123E4567E89B...", which is 32 uppercase
    	// hex characters.
    	String hash = UUID.randomUUID().toString();
		hash = hash.replace("-", ""); // get rid of pesky hyphens
		hash = hash.toUpperCase(Locale.ENGLISH);
		return hash;
	}
	
	public static Spanned toSpanned(String content) {
		return (null);
	}
	
	public GlobalizedNumber getOtherContact() {
		return (otherContact == null ? null : otherContact);
	}
	
	public String getOtherContactName() {
		return otherContact == null ? "" : ContactResolver.resolveDisplayName(otherContact.countryCode, otherContact.number);
	}
	
	public Uri getOtherAvatarUri() {
		Uri contactUri = null;
		
		// A server avatar already cached as a local file is preferred. If there is none, the phone
		// contact's photo URI is used, and the result is null if neither exists.
		if (otherContact != null) {
			String key = ProfileNames.buildKey(otherContact, ProfileType.Avatar);
			String urlPath = ServerConfig.HOST + key;
			String filePath = FileUtils.getUrlImagePath(TiklService.appContext, urlPath);

			if (filePath != null) {
				contactUri = Uri.parse(filePath);
			} else {
				String photoUriForNumber = ContactResolver.getPhotoUriForNumber(otherContact.number);
				if (photoUriForNumber != null) {
					contactUri = Uri.parse(photoUriForNumber);
				}
			}
		}

		return contactUri;
	}
	
	public void setOtherContact(GlobalizedNumber contact) {
		otherContact = contact;
	}
	
	public void sendAudioMessage(int mediaType, String audioFile, int length) {
		new StringBuilder("Sending audio message.. path: ").append(audioFile).append(", ").append(length).append(" seconds in length");
		new StringBuilder("Altering text of sent media message: ").append(notDeliveredText);

		// The stored text is the "not delivered" string, and the audio file is attached as the
		// media path with its length as duration.
		ChatMessage chatSaved = addStoredMessage(notDeliveredText, mediaType, audioFile, null, null, null, length);
		OutgoingMessage task = new OutgoingMessage(getChatHash(), chatSaved, mediaType, audioFile);
		
		// The upload runs on the shared executor, and the task is also registered as pending with
		// the chat manager.
		final MediaUploader uploader = new MediaUploader(task);
        TaskExecutor.execute(uploader);
        ChatManager.INSTANCE.trackPending(task, this);

		NotificationPlayer.getInstance().playSwooshSubtle();
		MetricsManager.INSTANCE.reportOutgoingChatShort("Audio", isGroup());
	}
	
	public ChatMessage getLatestMessage() {
		ChatMessage msg = null;
		
		// always reuse up to one live copy of any chat thread
		if (latestMessage != null) {
			return (latestMessage);
		}
		
		try {
			// setLatestMessage ignores null and hidden results, so this may still leave
			// latestMessage empty. A runtime failure while loading also gives null.
			setLatestMessage(ChatMessage.loadByAccount(this));
			if (latestMessage != null) {
				msg = (latestMessage);
			}
		} catch (RuntimeException e) {
			// nothing to do; return null
		}
		
		return msg;
	}
	
	public void setLatestMessage(ChatMessage chatMessage) {
		if (chatMessage == null) {
			return; // nothing to do
		}
		
		// A hidden message leaves the previous latest message in place.
		if (!chatMessage.hidden) {
			latestMessage = chatMessage;
		}
	}

	public void resetLatestMessage() {
		// Clearing first forces getLatestMessage to reload from the store instead of returning the
		// old copy.
		latestMessage = null;
		
		getLatestMessage();
	}
}
