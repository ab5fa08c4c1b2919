/*
 * Re-checks every row of the local contact table against device contacts after a change. Unlinked
 * rows try to link by number; linked rows re-read the device number and either refresh name and
 * photo when it still matches, or are rewritten as unmatched and then relinked. The observer's
 * flags are set at the start and cleared at the end, with onChange run again if changes arrived
 * meanwhile, and RecentContactsRegistry is updated when any row changed.
 */
package app.chat.tasks;

import android.database.Cursor;
import android.provider.ContactsContract;

import app.chat.ContactTable;
import app.chat.CursorUtil;
import loader.RecentContactsRegistry;
import telephony.AccountSettings;
import telephony.GlobalizedNumber;
import telephony.GlobalizedNumberUtil;

final class ContactSyncTask implements Runnable {
    final ContactObserver observer;
    final boolean selfChange;


    ContactSyncTask(ContactObserver observer, boolean selfChange) {
        this.observer = observer;
        this.selfChange = selfChange;

    }


    @Override public void run() {

        synchronized (this) {
            // Marking the sync as running first makes onChange calls during the run only set
            // pending instead of starting a second task.
            observer.syncInProgress = true;
            observer.syncPending = false;
        }

        // A null result ends the run, clearing syncInProgress so later changes are synced.
        Cursor cursor = ContactTable.queryZenviroContacts();
        if (cursor == null) { observer.syncInProgress = false; return; }

        boolean changes = false;
        while (cursor.moveToNext()) {
            int contactId = CursorUtil.getIntColumn(cursor, "android_contact_id");
            String knownCountryCode = CursorUtil.getStringColumn(cursor, "country_code");
            String knownPhoneNumber = CursorUtil.getStringColumn(cursor, "phone_number");
            // A contact id of 0 means the row is not linked; it counts as a change only if linking
            // succeeds.
            if(contactId ==0) {
                changes |= observer.addContactRecord(knownCountryCode, knownPhoneNumber);
                continue;
            }

            Cursor numberCursor = ContactResolver.queryContactData(contactId);
            if (numberCursor != null) {
                // queryContactData leaves the cursor on its first row, so only that phone row is
                // compared.
                String num = CursorUtil.getStringColumn(numberCursor, ContactsContract.CommonDataKinds.Phone.NUMBER);
                try{
                    GlobalizedNumber number = GlobalizedNumberUtil.create(
                            AccountSettings.INSTANCE.getCountryCode(), num);

                    // The device number is normalised with the user's country code; if stored
                    // 44/2071234567 now reads 44/2079999999, the row is rewritten unlinked and
                    // then relinked by its stored number.
                    if(!number.countryCode.equals(knownCountryCode) || !number.number.equals(knownPhoneNumber)){
                        changes = true;
                        observer.addUnmatchedRecord(knownCountryCode, knownPhoneNumber);
                        observer.addContactRecord(knownCountryCode, knownPhoneNumber);
                    }else{
                        ContactTable.upsertContact(
                                knownCountryCode,
                                knownPhoneNumber,
                                ContactResolver.resolveDisplayName(knownCountryCode, knownPhoneNumber),
                                1,
                                contactId,
                                ContactResolver.hasContactPhoto(contactId)?1:0,
                                0,null,null);
                    }
                }catch(Exception e){
                    // A parse failure is handled like a mismatch.
                    changes = true;
                    observer.addUnmatchedRecord( knownCountryCode, knownPhoneNumber);
                    observer.addContactRecord( knownCountryCode, knownPhoneNumber);
                } finally {
                    numberCursor.close();
                }
            } else {
                // The linked contact is gone from the device, so the row becomes unmatched.
                observer.addUnmatchedRecord(knownCountryCode, knownPhoneNumber);
                changes = true;
            }
        }
        if(cursor != null) {
            cursor.close();
        }
        if(changes) {
            RecentContactsRegistry.update();
        }

        // Pending is checked after clearing the running flag, so the repeated onChange starts a
        // new task instead of only setting pending again.
        synchronized (this) {
            observer.syncInProgress = false;
            if (observer.syncPending) observer.onChange(selfChange);
        }
    }
}
