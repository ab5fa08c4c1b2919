/*
 * Tracks the people in one chat, other than the device owner, in a ConcurrentHashMap from
 * GlobalizedNumber to ChatParticipant. Entries are added one at a time from contact ids looked up
 * in ContactTable (addContact), or reconciled against a full member list (setMembers). Both
 * methods read the local account's number from AccountSettings on each call and leave it out. If
 * that number can't be read, the call changes nothing. Readers go through the live values view, so
 * they can iterate while other threads change the map without a ConcurrentModificationException.
 */
package mobi.normerio.lib.im;

import android.database.Cursor;

import app.chat.ContactTable;
import app.chat.CursorUtil;
import crypto.Md5Util;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import telephony.AccountSettings;
import telephony.GlobalizedNumber;
import telephony.GlobalizedNumberUtil;
import telephony.InvalidNumberException;

public final class ChatParticipants implements Iterable<ChatParticipant> {

    private String chatId;

    /**
     * The size argument does not size the map, which always starts empty.
     */
    ChatParticipants(int size, String chatId) {
        participants = new ConcurrentHashMap<GlobalizedNumber, ChatParticipant>();
        this.chatId = chatId;
        String logMsg = "new ChatParticipants with size: " + size + " for chat: " + chatId;
    }

    /**
     * Reads the first row for the contact id and builds an unchecked GlobalizedNumber from its
     * country_code and phone_number columns. Returns null when there is no row. The finally block
     * closes the cursor even if reading a column throws.
     */
    public static GlobalizedNumber findUserKey(long contactId) {
        Cursor cursor = null;
        try {
            cursor = ContactTable.queryContactById(contactId);
            if (cursor.moveToFirst()) {
                String countryCode = CursorUtil.getStringColumn(cursor, "country_code");
                String phoneNumber = CursorUtil.getStringColumn(cursor, "phone_number");
                return GlobalizedNumberUtil.createUnchecked(countryCode, phoneNumber);
            } else {
                return null;
            }
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    private ConcurrentHashMap<GlobalizedNumber, ChatParticipant> participants;

    public ChatParticipant getParticipant(GlobalizedNumber userKey) {
        return participants.get(userKey);
    }

    /**
     * Does nothing when the contact has no row, is the device owner, or is already present. An
     * existing participant is never replaced, so updateDb only affects newly created entries.
     */
    void addContact(long contactId, boolean updateDb) {
        GlobalizedNumber userKey = findUserKey(contactId);
        if (userKey != null) {
            GlobalizedNumber localKey = null;
            try {
                localKey = AccountSettings.INSTANCE.getGlobalizedNumber();
            } catch (InvalidNumberException ex) {
                ex.getMessage();
                return;
            }
            if (!userKey.equals(localKey)) {
                String logMsg = "adding contact: " + userKey;
                if (!participants.containsKey(userKey)) {
                    ChatParticipant participant =
                            ChatParticipant.create(userKey, chatId, updateDb);
                    participants.put(userKey, participant);
                }
            }
        }
    }

    /**
     * Example: the map holds A and B, and memberIds is [B, C, self]. The filtered list is [B, C].
     * A is removed, and updateRecord is called on it when updateDatabase is set. C is then
     * created. B is kept as is when updateDatabase is false, but recreated and overwritten when it
     * is true.
     */
    void setMembers(GlobalizedNumber[] memberIds, boolean updateDatabase) {
        String logMsg = "setMembers : " + memberIds.length;

        ArrayList<GlobalizedNumber> addedMemberList = new ArrayList<GlobalizedNumber>();
        GlobalizedNumber localKey = null;
        try {
            localKey = AccountSettings.INSTANCE.getGlobalizedNumber();
        } catch (InvalidNumberException ex) {
            ex.getMessage();
            return;
        }

        // The own number is dropped here, so it never counts as a member in the removal check
        // below.
        for (GlobalizedNumber mId : memberIds) {
            if (!mId.equals(localKey)) {
                logMsg = "addedMemberList: " + mId.toString();
                addedMemberList.add(mId);
            }
        }

        // REMOVE PARTICIPANTS THAT ARE NO LONGER IN MEMBER LIST
        for (ChatParticipant participant : participants.values()) {
            // Removing from the map while looping over its values view is allowed, because
            // ConcurrentHashMap iterators are weakly consistent.
            if (!addedMemberList.contains(participant.getAddress())) {
                logMsg = "removing: " + participant.getAddress();
                participants.remove(participant.getAddress());
                if (updateDatabase) {
                    participant.updateRecord();
                }
            }
        }

        // ADD PARTICIPANTS THAT ARE NOT CURRENTLY PART OF THE CHAT, RECREATE ALL WHEN UPDATING DATABASE
        for (GlobalizedNumber memberId : memberIds) {
            // DON'T ADD DEVICE OWNER AS PARTICIPANT
            if (!memberId.equals(localKey)) {
                // ADD IF DOESN'T EXIST OR IF UPDATING DATABASE
                if (!participants.containsKey(memberId) || updateDatabase) {
                    logMsg = "adding: " + memberId;
                    ChatParticipant participant =
                            ChatParticipant.create(memberId, chatId,updateDatabase);
                    participants.put(memberId, participant);
                }
            }
        }
    }

    int size() {
        return participants.size();
    }

    /**
     * Returns whatever the map's iterator yields first, which is hash order rather than the order
     * of addition. Returns null when the map is empty.
     */
    ChatParticipant getFirstParticipant() {
        for (ChatParticipant p : participants.values()) {
            return p;
        }
        return null;
    }

    /**
     * Joins the names with ", " in map iteration order, for example "Ann, Bob". Returns an empty
     * string when there are no participants.
     */
    String getParticipantNames() {
        String participantNames = "";
        if (participants != null && !participants.isEmpty()) {
            for (ChatParticipant participant : participants.values()) {
                if (participantNames.isEmpty()) {
                    participantNames += participant.getName();
                } else {
                    participantNames += ", " + participant.getName();
                }
            }
        }
        return participantNames;
    }

    @Override
    public Iterator<ChatParticipant> iterator() {
        // The iterator runs over the live values view, so calling its remove also removes the
        // participant from the map.
        return participants.values().iterator();
    }

    public Collection<ChatParticipant> getParticipants() {
        return participants.values();
    }

    /**
     * Wraps the single number in a list, converts it with toSortedString and MD5-hashes the
     * result.
     */
    public static String encodeMember(GlobalizedNumber userKey) {
        ArrayList<GlobalizedNumber> singleton = new ArrayList<GlobalizedNumber>();
        singleton.add(userKey);
        return Md5Util.md5(GlobalizedNumber.toSortedString(singleton));
    }
}
