package app.chat;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.util.HashSet;
import java.util.Set;

import mobi.normerio.lib.im.Conversation;

/**
 * Chat table exists in DB on client device (on android)
 *
 */
public final class ChatTable {

    /**
     * Query the chats table for one chat
     * @param chatName - chat name
     * @return cursor over the rows whose _id is chatName, or null if the query failed
     */
    public static Cursor queryChat(String chatName)
    {
        // Stays null if the query throws SQLiteException, so callers must handle a null cursor and
        // close a non-null one.
        Cursor cursor = null;
        String[] columns = null; // all
        String where = "_id = ?"; // zenviro_chats._id = chatName
        String[] selectionArgs = new String[]{chatName};
        String groupBy = null;
        String having = null;
        String orderBy = null;

        try
        {
            SQLiteDatabase db = ReadDatabase.INSTANCE.getReadableDb();
            cursor = db.query(
                    "zenviro_chats", columns, where, selectionArgs,
                    groupBy, having, orderBy
            );
        }
        catch (SQLiteException e)
        {
            /* chat not found */
        }

        return (cursor);
    }

    /**
     * Iterate zenviro_chats to get unread counts.
     * Return the sum of the unread counts of all chats.
     */
    public static int countChats()
    {
        int unreadCount = 0;
        // Only _id is read here. The unread count for each chat comes from ChatMessageStore, with
        // one call per row.
        String[] columns = {"_id"};

        try
        {
            SQLiteDatabase db = ReadDatabase.INSTANCE.getReadableDb();
            Cursor cursor = db.query(
                "zenviro_chats", columns,
                null/*selection*/, null/*selectionArgs*/,
                null/*groupBy*/, null/*having*/, null/*orderBy*/
            );
            if (cursor == null)
            {
                unreadCount = 0;
            }
            else
            {
                unreadCount = 0;
                try
                {
                    while (cursor.moveToNext())
                    {
                        String chatId = CursorUtil.getStringColumn(cursor, "_id");
                        unreadCount += ChatMessageStore.getUnreadCount(chatId);
                    }
                }
                finally
                {
                    cursor.close();
                }
            }
        }
        catch (SQLiteException sle)
        {
            // On an SQLiteException the sum gathered before the failure is returned.
            sle.getMessage();
        }

        return (unreadCount);
    }

    /**
     * Query zenviro_chats table for rows that are not hidden i.e hidden = 0
     * Order it by timestamp, newest first
     *
     * @note iterate the cursor object to get the records one by one
     * @return cursor over the visible chats
     */
    public static Cursor queryVisibleChats()
    {
        // Only rows whose hidden is exactly 0 are returned. The caller closes the cursor.
        String where = "hidden = 0";
        String orderBy = "timestamp desc";
        SQLiteDatabase db = ReadDatabase.INSTANCE.getReadableDb();
        return db.query("zenviro_chats", null, where, null, null, null, orderBy);
    }

    /**
     * Query zenviro chats that are group chats with version_id -2
     */
    public static Cursor queryGroupChats() {
        // Both conditions must hold. The caller closes the returned cursor.
        final String where = "is_group = 1" + " and " + "version_id = -2";
        return ReadDatabase.INSTANCE.getReadableDb().query("zenviro_chats", null, where, null, null, null, null);
    }

    /**
     * Get notification timeout value for chatName from table
     * @param chatName - chat name
     * @return notification timeout, 0 if there is none
     */
    public static long getNotificationTimeout(String chatName)
    {
        long timeout = 0;
        // A chat without its own table returns 0 without querying zenviro_chats.
        if (!ChatMessageStore.chatTableExists(chatName))
        {
            return timeout;
        }

        String args[] = new String[]{chatName};
        Cursor cursor = null;
        try
        {
            SQLiteDatabase db = ReadDatabase.INSTANCE.getReadableDb();
            cursor = db.query("zenviro_chats", new String[]{"notification_timeout"}, "_id = ?", args, null, null, null);
            // If no row has this _id, timeout keeps its value of 0.
            if (cursor.moveToFirst())
            {
                timeout = CursorUtil.getLongColumn(cursor, "notification_timeout");
            }
        } finally
        {
            // The cursor is closed even when the query throws; the exception still propagates.
            if (cursor != null)
            {
                cursor.close();
            }
        }

        return timeout;
    }

    /**
     * Update table zenviro_chats.
     *
     * @param chatName - name of chat to update
     * @param isGroup - 1 for a group chat
     * @param hidden - 1 if hidden
     * @param lastUpdated - timestamp
     * @param title - chat title
     */
    public static void updateChat(String chatName,
            int isGroup, int hidden, long lastUpdated, String title,
            Runnable postWrite)
    {
        // _id is both matched by where and put in values, so the written row keeps chatName as its
        // key.
        final String where = "_id = ?";
        final String[] args = {chatName};
        final ContentValues values = new ContentValues();

        values.put("_id", chatName);
        values.put("is_group", isGroup);
        values.put("hidden", hidden);
        values.put("timestamp", lastUpdated);
        values.put("title", title);

        WriteDatabase
                .INSTANCE
                .enqueue(new UpsertRowTask(
                    "zenviro_chats",
                    values,
                    where,
                    args,
                    new UpdateThenCallback(postWrite)
                ));
    }

    public static void deleteChat(String chatName, Runnable postWrite)
    {
        // DropChatTablesTask takes a set, so the single chat is wrapped in one.
        Set<String> chats = new HashSet<String>();
        chats.add(chatName);
        // The in-memory conversation is evicted at once, while the tables are dropped later on the
        // write queue.
        Conversation.evict(chatName);

        WriteDatabase
                .INSTANCE
                .enqueue(new DropChatTablesTask(
                        chats,
                        new UpdateThenCallback(postWrite)
                ));
    }

    /**
     * - Query zenviro_chats for groups(is_group = 1) that are not hidden i.e. hidden = 0
     * @return number of such groups
     */
    public static int countActiveGroups()
    {
        int groupCnt = 0;
        final String where =
                "is_group = 1" +
                " AND " +
                "hidden = 0";
        SQLiteDatabase db = ReadDatabase.INSTANCE.getReadableDb();
        Cursor cursor = db.query("zenviro_chats", null, where, null, null, null, null);
        if (cursor == null)
        {
            groupCnt = 0;
        }
        else
        {
            // getCount counts every row matching both conditions. The result is 0 when the query
            // returns no cursor.
            groupCnt = cursor.getCount();
            cursor.close();
        }
        return (groupCnt);
    }

}
