/*
 * Watches the contacts provider and, once the phone number is verified, runs ContactSyncTask on
 * the executor. syncInProgress and syncPending are shared with that task: a change during a sync
 * only sets pending, and the task calls onChange again when it ends, so a burst of changes
 * collapses into one follow-up run. addContactRecord and addUnmatchedRecord are the two write
 * paths the task uses.
 */
package app.chat.tasks;

import android.annotation.SuppressLint;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import app.chat.ContactTable;
import config.Prefs;
import support.TaskExecutor;
import telephony.GlobalizedNumberUtil;

public final class ContactObserver extends ContentObserver {
    boolean syncInProgress = false;
    boolean syncPending = false;


    public ContactObserver(Handler handler) {
        super(handler);
    }

    @Override public void onChange(boolean selfChange) {
        new StringBuilder("onChange( ").append(selfChange).append(")");
        super.onChange(selfChange);

        if (!Prefs.isPhoneNumberVerified()) return;

        synchronized (this) {
            if (syncInProgress) {
                syncPending = true;
                return;
            }
        }

        // The manager is told about an added contact before the sync starts.
        if(ContactManager.INSTANCE.contactAdded) {
            ContactManager.INSTANCE.onContactAdded();
        }

        TaskExecutor.execute(new ContactSyncTask(this, selfChange));
    }

    @SuppressLint("NewApi")
    @Override public void onChange(boolean selfChange, Uri uri) {
        new StringBuilder("onChange( ").append(selfChange).append(", ").append(uri).append(")");
        super.onChange(selfChange, uri);
    }


    /**
     * Returns false without writing when the number matches no device contact (id 0); otherwise
     * upserts the row with the resolved name, contact id and photo flag.
     */
    final boolean addContactRecord(String countryCode, String phoneNumber) {
        long id = ContactResolver.getContactId(phoneNumber);
        if (!(id != 0)) return false;
        boolean hasPortrait = ContactResolver.hasContactPhoto(id);
        ContactTable.upsertContact(countryCode, phoneNumber,
                ContactResolver.resolveDisplayName(countryCode, phoneNumber),
                1, id, hasPortrait?1:0, 0, null, null);
        return true;
    }

    /**
     * The name falls back to "cc#number" when formatting throws; the row is written with contact
     * id 0 and no photo.
     */
    final void addUnmatchedRecord(String countryCode, String phoneNumber) {
        String userName;
        try {
            userName = GlobalizedNumberUtil.formatForDisplay(countryCode, phoneNumber);
        } catch (Exception e) {
            userName = String.format("%s#%s", countryCode, phoneNumber);
        }
        ContactTable.upsertContact(countryCode, phoneNumber, userName, 1, 0, 0, 0, null, null);
    }
}
