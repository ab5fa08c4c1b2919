/*
 * Caches per-chat contact display data (number, name, state, blocked flag, info, avatar URL) in
 * one process-wide map, so callers for the same chat and number share one mutable object. Each of
 * the three factory methods looks the pair up. On a hit it updates the mutable fields; on a miss
 * it constructs a new entry and stores it. The name argument is used only when an entry is
 * created. getName resolves a better name lazily and caches it, and getAvatarUrl chooses the
 * avatar source by app flavor.
 */
package mobi.normerio.lib.im;

import profile.avatar.ServerConfig;
import app.flavor.AppFlavor;
import java.util.concurrent.ConcurrentHashMap;
import profile.ProfileNames;
import profile.ProfileType;
import app.chat.tasks.ContactManager;
import app.chat.tasks.ContactResolver;
import telephony.GlobalizedNumber;
import telephony.GlobalizedNumberUtil;
import telephony.InvalidNumberException;

/**
 * Entries are cached process-wide per chat and number. The map key is the int from
 * entryHashCode, moved to the next free int when another pair already holds it.
 */
public final class ContactEntry {

    /**
     * The keys are probe slots found by slotFor, so an entry can sit one or more ints above its
     * own hash.
     */
    private static final ConcurrentHashMap<Integer, ContactEntry> entryCache = new ConcurrentHashMap<Integer, ContactEntry>();

    public final String phoneNumber;
    public final String countryCode;
    public int state;
    public int blocked;
    private final Long chatId;
    private String name;
    private GlobalizedNumber userKey;
    public String info;

    public String defaultName;
    public String avatarUrl;
    public boolean useLiveAvatar = false;

    private ContactEntry(
            GlobalizedNumber userKey,
            long chatId,
            String name,
            int state,
            int blocked,
            String info) {

        this.userKey = userKey;
        // chatId is stored boxed, and both equality checks and slotFor compare it with
        // Long.equals.
        this.chatId = chatId;
        this.countryCode = userKey.countryCode;
        this.phoneNumber = userKey.number;
        this.state = state;
        this.name = name;
        this.blocked = blocked;
        this.info = info;
        try {
            // defaultName is the formatted number, or empty when formatting throws. getName
            // compares candidate names against it.
            defaultName = GlobalizedNumberUtil.formatForDisplay(userKey.countryCode, userKey.number);
        } catch (InvalidNumberException e) {
            e.printStackTrace();
            defaultName = "";
        }
    }

    /**
     * On a hit only state, blocked and info are overwritten, and the cached name is kept. The key
     * is built unchecked from the raw strings.
     */
    public static ContactEntry getOrCreate(
            long chatId,
            String countryCode,
            String phoneNumber,
            String name,
            int state,
            int blocked,
            String info) {
        ContactEntry ce;
        GlobalizedNumber userKey = GlobalizedNumberUtil.createUnchecked(countryCode, phoneNumber);
        if (ContactEntry.hasEntry(chatId, userKey)) {
            ce = ContactEntry.getEntry(chatId, userKey);
            if (ce != null) {
                ce.state = state;
                ce.blocked = blocked;
                ce.info = info;
            }
        } else {
            ce = new ContactEntry(userKey, chatId, name, state, blocked, info);
            ContactEntry.putEntry(chatId, userKey, ce);
        }
        return ce;
    }

    /**
     * Unlike getOrCreateWithState, a hit updates only blocked and info and leaves state as it was.
     * A new entry always starts with state 2.
     */
    public static ContactEntry getOrCreateBlocked(
            GlobalizedNumber userKey,
            String name,
            long chatId,
            int blocked,
            String info) {
        ContactEntry entry = null;
        if (ContactEntry.hasEntry(chatId, userKey)) {
            entry = ContactEntry.getEntry(chatId, userKey);
            if (entry != null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Found cached entry..for: ").append(userKey.number).append(" blocked:")
                        .append(blocked);
                entry.blocked = blocked;
                entry.info = info;
                return entry;
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Creating new entry..for: ").append(userKey.number).append(" blocked:")
                .append(blocked);
        entry = new ContactEntry(userKey, chatId, name, 2, blocked, info);
        ContactEntry.putEntry(chatId, userKey, entry);

        return entry;
    }

    /**
     * Same behaviour as getOrCreate, but takes a key the caller has already built.
     */
    public static ContactEntry getOrCreateWithState(
            GlobalizedNumber userKey,
            String name,
            long chatId,
            int state,
            int blocked,
            String info) {
        ContactEntry ce = null;
        if (ContactEntry.hasEntry(chatId, userKey)) {
            ce = ContactEntry.getEntry(chatId, userKey);
            if (ce != null) {
                ce.state = state;
                ce.blocked = blocked;
                ce.info = info;
            }
        } else {
            ce = new ContactEntry(userKey, chatId, name, state, blocked, info);
            ContactEntry.putEntry(chatId, userKey, ce);
        }
        return ce;
    }

    /**
     * Scans every cached entry across all chats and returns the first one with a matching number.
     * If that number appears in several chats, which entry comes back depends on map iteration
     * order.
     */
    public static ContactEntry findByKey(GlobalizedNumber userKey) {
        if (userKey != null) {
            for (ContactEntry ce : entryCache.values()) {
                if (ce.getUserKey().equals(userKey)) {
                    return ce;
                }
            }
        }
        return null;
    }

    public static boolean hasEntry(Long chatId, GlobalizedNumber userKey) {
        int entryHash = slotFor(chatId, userKey);
        return entryCache.containsKey(entryHash);
    }

    public static ContactEntry getEntry(Long chatId, GlobalizedNumber userKey) {
        return entryCache.get(slotFor(chatId, userKey));
    }

    public static void putEntry(Long chatId, GlobalizedNumber userKey, ContactEntry entry) {
        entryCache.put(slotFor(chatId, userKey), entry);
    }

    /**
     * Linear probing starts at entryHashCode and moves up one slot while the slot holds a
     * different chat and number pair. It stops at the matching slot or the first empty one.
     * Example: slot 100 holds chat 1/A, so a lookup for chat 2/B checks 100, then 101. If 101 is
     * empty, hasEntry reports false and putEntry stores the entry there. At Integer.MAX_VALUE,
     * slot++ wraps to Integer.MIN_VALUE.
     */
    private static int slotFor(Long chatId, GlobalizedNumber userKey) {
        int slot = entryHashCode(chatId, userKey);
        ContactEntry ce;
        while ((ce = entryCache.get(slot)) != null
                && !(ce.chatId.equals(chatId) && ce.userKey.equals(userKey))) {
            slot++;
        }
        return slot;
    }

    public Long getChatId() {
        return chatId;
    }

    /**
     * Checks in this order: the cached name, then the resolver's name if it differs from
     * defaultName, then ContactManager's name if it differs. The first of these that applies is
     * cached in name. Otherwise nothing is cached and the method returns the resolver's string, or
     * the raw number if that is null. In that fallback case both lookups run again on every call.
     */
    public String getName() {
        if (name != null)
            return name;
        else{
            String resolvedName = ContactResolver.resolveDisplayName(userKey.countryCode, userKey.number);
            String contactName = ContactManager.INSTANCE.getDisplayName(userKey);

            if (!defaultName.equals(resolvedName) && resolvedName != null){
                name = resolvedName;
            }
            else if (!defaultName.equals(contactName) && contactName != null) {
                name = contactName;
            }
            else {
                // no better name than the default one, so nothing is cached
                if (resolvedName == null)
                    return userKey.number;
                return resolvedName;
            }

            if (name == null)
                return userKey.number;
            else
                return name;
        }
    }

    public GlobalizedNumber getUserKey() { return userKey; }

    /**
     * Other flavors always get the server URL. Zenviro uses avatarUrl if set, else the contact
     * photo when useLiveAvatar is set, else null.
     */
    public String getAvatarUrl() {

        // Any flavor other than Zenviro always goes through buildAvatarUrl.
        if(!AppFlavor.isZenviro()){
            return buildAvatarUrl();
        }
        else{
            if(avatarUrl != null) {
                return avatarUrl;
            }
            if(useLiveAvatar){
                // The photo URI is looked up by chatId, not by the contact's number.
                return ContactResolver.getPhotoUriString(chatId);
            }
            else return null;
        }
    }
    /**
     * The server URL is built once from ServerConfig.HOST and the profile key, then kept in
     * avatarUrl. Any avatarUrl that is already set wins.
     */
    public String buildAvatarUrl(){
        if(avatarUrl != null) return avatarUrl;
        avatarUrl = ServerConfig.HOST + ProfileNames.buildKey(userKey, ProfileType.Avatar);
        return avatarUrl;
    }

    @Override
    public String toString() {
        return userKey.toString();
    }

    /**
     * Equality uses only chatId and number, which matches hashCode; name, state and other fields
     * are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj instanceof ContactEntry) {
            ContactEntry ce = (ContactEntry) obj;
            result =
                    chatId.equals(ce.chatId) &&
                            userKey.equals(ce.userKey);
        }
        return result;
    }

    /**
     * Folds the 64-bit chatId into an int, adds 37, then mixes in the key's hash with multiplier
     * 37. Example: chatId 5 gives 42, then 37*42 + key hash = 1554 + key hash. Overflow wraps
     * silently, which is harmless because the value is only a starting slot.
     */
    public static int entryHashCode(Long chatId, GlobalizedNumber userKey) {
        int hash = (int) (37 + (chatId ^ (chatId >>> 32)));
        hash = 37 * hash + userKey.hashCode();
        return hash;
    }

    @Override
    public int hashCode() {
        return entryHashCode(chatId, userKey);
    }
}
