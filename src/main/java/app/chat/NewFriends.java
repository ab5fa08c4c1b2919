package app.chat;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;

import telephony.GlobalizedNumber;
import telephony.GlobalizedNumberUtil;
import telephony.InvalidNumberException;

public final class NewFriends {

    /**
     * Add gn as new friend with current system date/time
     * @param gn number of the new friend
     * @param postAdd run after the write, may be null
     */
    public static void addNewFriend(GlobalizedNumber gn, Runnable postAdd) {
        // contactId stays 0 when the cursor is null or has no row.
        long contactId = 0;
        Cursor c = ContactTable.queryContactByNumber(gn);
        if (c != null) {
            new StringBuilder("Obtained cursor for ").append(gn);
            if (c.moveToFirst()) {
                contactId = c.getLong(c.getColumnIndex("_id"));
            }
            // The cursor is closed whether or not a contact matched.
            c.close();
        }
        if (contactId == 0) {
            // The friend's contact row may still be on its way (a friend-joined push adds it through
            // SuggestionTracker): it is queued here first, so the new_friends row, queued after it,
            // has the base_contacts row its _id refers to. The _id is the one upsertContact gives.
            ContactTable.insertContact(gn, 1, 0, null, null);
            try {
                contactId = GlobalizedNumberUtil.toNumeric(gn.countryCode, gn.number);
            } catch (InvalidNumberException e) {
                contactId = Long.parseLong(gn.number);
            }
        }
        long timeJoined = System.currentTimeMillis();
        ContentValues cv = new ContentValues();
        cv.put("_id", contactId);
        cv.put("time_joined", timeJoined);
        cv.put("seen_by_user", 0);
        // The upsert is queued rather than run here; RefreshThenRun updates the loaders before
        // postAdd runs.
        WriteDatabase
            .INSTANCE
            .enqueue(new UpsertRowTask(
                    "new_friends",
                    cv,
                    "_id = ?",
                    new String[]{String.valueOf(contactId)},
                    new RefreshThenRun(postAdd)));
}

/**
 * Marks every new friend as seen by the user, so countUnseen no longer counts them; the loaders
 * are refreshed before postMark runs.
 */
public static void markAllSeen(Runnable postMark)
{
    ContentValues cv = new ContentValues();
    cv.put("seen_by_user", 1);
    WriteDatabase.INSTANCE.enqueue(new UpdateRowsTask(
            new ArrayList<String>(Collections.singletonList("new_friends")),
            new ArrayList<ContentValues>(Collections.singletonList(cv)),
            new ArrayList<String>(Collections.singletonList("seen_by_user = 0")),
            new RefreshThenRun(postMark)));
}

/**
 * Counts rows whose seen_by_user is 0, starting after the cursor's current position. Returns 0 for
 * a null or closed cursor. The cursor is left past its last row and is not closed.
 */
public static int countUnseen(Cursor cursor)
{
    int unseen = 0;
    if (cursor != null && !cursor.isClosed())
    {
        while (cursor.moveToNext())
        {
            int seenByUserFlag = cursor.getInt(cursor.getColumnIndex("seen_by_user"));
            if (seenByUserFlag == 0)
            {
                unseen++;
            }
        }
    }
    return unseen;
}

    /**
     * Join new friends with their contacts, grouped by join time, at most 4 rows.
     * A week is 604800000 milliseconds.
     */
    public static Cursor queryNewFriends()
    {
        long now = System.currentTimeMillis();
        SQLiteDatabase db = ReadDatabase.INSTANCE.getReadableDb();
        // Rows that share a time_joined collapse into one, and at most 4 rows come back. The
        // caller owns the cursor and must close it.
        final String NEW_FRIENDS_QUERY = "SELECT * FROM new_friends, base_contacts" +
            " WHERE new_friends._id = base_contacts._id" +
            " AND new_friends.time_joined > ?" +
            " GROUP BY new_friends.time_joined LIMIT 4";
        return db.rawQuery(NEW_FRIENDS_QUERY, new String[]{String.valueOf(now - 604800000)});
    }
}
