/*
 * Re-reads the contact row for the participant's address. When a row exists, it links the row to
 * the participant's chat through saveRowId. It then replaces the participant's contact with a
 * ContactEntry built from the row id, blocked flag and status, passing null as the name. A missing
 * row or a null cursor leaves the participant unchanged.
 */
package mobi.normerio.lib.im;

import android.database.Cursor;

import app.chat.ContactTable;
import app.chat.CursorUtil;

final class ParticipantRefreshTask implements Runnable {
    final ChatParticipant participant;

    ParticipantRefreshTask(ChatParticipant participant) {
        this.participant = participant;
    }

    @Override
    public void run() {
        Cursor cursor = ContactTable.queryContactByNumber(participant.address);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                long rowId = CursorUtil.getLongColumn(cursor, "_id");
                int checked = cursor.getInt(cursor.getColumnIndex("is_blocked"));
                String status = CursorUtil.getStringColumn(cursor, "user_status");

                participant.saveRowId(rowId);
                participant.contact = ContactEntry.getOrCreateBlocked(participant.address, null, rowId, checked, status);
            }

            cursor.close();
        }
    }
}
