/*
 * Resolves one phone number within one chat into display data. The constructor first looks the
 * number up in ContactTable. A found row becomes contact through ContactEntry.getOrCreateBlocked
 * and, when store is set, is linked to the chat. Without a row, the name and photo flag come from
 * ContactResolver on the Zenviro and Zapvoice flavors, or from the bare number otherwise, and
 * store inserts a new row. The getters prefer contact; all but getAvatarKey fall back to address
 * or phoneId.
 */
package mobi.normerio.lib.im;

import android.database.Cursor;

import app.chat.ChatParticipantsUtil;
import app.chat.ContactTable;
import app.chat.CursorUtil;
import app.chat.tasks.ContactManager;
import app.chat.tasks.ContactResolver;
import app.flavor.AppFlavor;
import telephony.GlobalizedNumber;

public final class ChatParticipant {

    public GlobalizedNumber address;
    public long phoneId;
    public int hasPhone;
    private String chatId;
    public ContactEntry contact;
    public volatile boolean isOnline = false ;
    public volatile boolean isTyping = false ;
    public volatile boolean isSyncing = false ;

    private ChatParticipant(GlobalizedNumber address, final String chatId, boolean store) {
        new StringBuilder("new ChatParticipant: ").append(address).append(" chat: ").append(chatId);

        this.chatId = chatId;
        Cursor cursor = ContactTable.queryContactByNumber(address);
        if (cursor != null)
        {
            new StringBuilder("Obtained cursor for ").append(address);

            if (cursor.moveToFirst())
            {
                long rowId = cursor.getLong(cursor.getColumnIndex("_id"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                int isBlocked = cursor.getInt(cursor.getColumnIndex("is_blocked"));
                String status = CursorUtil.getStringColumn(cursor, "user_status");

				// Closed before the early return; the no-row path closes it after this block.
				cursor.close();

			    if (store) {
				    saveRowId(rowId);
			    }

                // On this path address stays unset and the getters read contact instead.
                contact = ContactEntry.getOrCreateBlocked(address, name, rowId, isBlocked, status);
                return;
            }

            cursor.close();
        }

        String displayName;
		if (AppFlavor.isZenviro() || AppFlavor.isZapvoice()) {
			// phoneId is set only on these flavors; elsewhere it stays 0, and 0 is what gets
			// inserted.
			this.phoneId = ContactResolver.getContactId(address.number);
			displayName = ContactResolver.resolveDisplayName(address.countryCode, address.number);
			hasPhone  = ContactResolver.hasContactPhoto(this.phoneId)? 1 : 0;
   	    }
		else {
			displayName = address.number;
			hasPhone = 0;
		}

	    // Assigned only when no contact row was found.
	    this.address = address;
	    if (store)
	    {
		    boolean verified = ContactManager.INSTANCE.isKnownNumber(address.toString());
		    // verified is stored as 1 or 0. The row is handed a ParticipantRefreshTask, which
		    // re-reads it and fills contact.
		    ContactTable.insertContactWithId(phoneId, displayName, address, verified ? 1 : 0, hasPhone, 0, null, new ParticipantRefreshTask(this));
	    }

    }

    public static ChatParticipant create(GlobalizedNumber address, final String chatId, boolean save) {
        return new ChatParticipant(address, chatId, save);
    }

    /**
     * Links the contact row to this chat unless the link already exists; both the constructor and
     * ParticipantRefreshTask call it.
     */
    final void saveRowId(long rowId) {
        ChatParticipantsUtil.insertChatContactIfNotExists(rowId, chatId, null);
    }

    /**
     * Deletes the link between the contact and this chat; does nothing without a contact.
     */
    public void updateRecord() {
        if (contact != null)
        {
            ChatParticipantsUtil.deleteChatContact(contact.getChatId(), chatId, null);
        }
    }

    public GlobalizedNumber getAddress() {
        return (contact == null) ? address : contact.getUserKey();
    }

    /**
     * Without a contact, returns the boxed phoneId, which is 0 unless set on Zenviro or Zapvoice.
     */
    public Long getId() {
        return (contact == null) ? Long.valueOf(phoneId) : contact.getChatId();
    }

    /**
     * Without a contact, the name is resolved again on each call.
     */
    public String getName() {
        return (contact == null) ? ContactResolver.resolveDisplayName(address.countryCode, address.number) : contact.getName();
    }

    /**
     * Without a contact, this is the contact photo URI when hasPhone is set, or null otherwise.
     * With a contact, it is the contact's avatar URL.
     */
    public String getStatusText() {
        String result = null;

        if (contact == null) {
            if (hasPhone > 0)
				result = ContactResolver.getPhotoUriString(phoneId);
        }
        else
        {
            result = contact.getAvatarUrl();
        }

        return result;
    }

    /**
     * Null without a contact; AvatarLoader passes this value as the remote path.
     */
    public String getAvatarKey() {
        String result = null;

        if (contact != null) {
            result = contact.buildAvatarUrl();
        }

        return result;
    }

    @Override
    public String toString() {
        return (contact == null) ? address.toString() : contact.toString();
    }

    /**
     * Two participants are equal when their chatIds match and their numbers match. A participant's
     * number is the contact's user key when it has a contact, and address otherwise.
     */
    @Override
    public boolean equals(Object object) {
        boolean result = false;

        if (!(object instanceof ChatParticipant)) {
            result = false;
        } else {

            GlobalizedNumber otherNumber;
            ChatParticipant participant = (ChatParticipant) object;

            if (participant.contact == null) {
                otherNumber = participant.address;
            }
            else
            {
                otherNumber = participant.contact.getUserKey();
            }

            if (this.contact == null) {
                if (this.chatId.equals(participant.chatId) && this.address.equals(otherNumber)) {
                    result = true;
                }
            } else {
                if (this.chatId.equals(participant.chatId) && this.contact.getUserKey().equals(otherNumber)) {
                    result = true;
                }
            }
        }

        return result;
    }

    /**
     * Adds chatId's hash to the contact's hash, or to address's hash when there is no contact.
     */
    @Override
    public int hashCode() {
        return (this.contact == null) ? this.address.hashCode() + this.chatId.hashCode() : this.contact.hashCode() + this.chatId.hashCode();
    }
}
