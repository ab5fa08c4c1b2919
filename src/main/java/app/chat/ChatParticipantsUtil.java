/*
 * Reads and changes the chat_participants rows that link contacts to chats. Reads run at once on
 * the readable database and return a cursor. Inserts and deletes are built as tasks and handed to
 * WriteDatabase.enqueue, and the caller's callback is wrapped in a RefreshChatTask.
 */
package app.chat;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class ChatParticipantsUtil {
    public static Cursor getChatParticipants(String chatId) {
        final SQLiteDatabase db = ReadDatabase.INSTANCE.getReadableDb();
        final String table = "chat_participants";
        final String selection = "chat_id = ?";
        final String[] selectionArgs = {chatId};
        // Null columns select every column. The caller gets the open cursor and has to close it.
        return db.query(table, null, selection, selectionArgs, null, null, null);
    }

    public static void insertChatContactIfNotExists(long contactId, String chatId, Runnable callback) {
        new StringBuilder("insertChatContactsIfNotExists contactId: ")
                .append(contactId)
                .append(" chatId: ")
                .append(chatId);

        // The insert ignores a repeated contact and chat pair, so calling this twice for the same
        // pair leaves one row.
        WriteDatabase.INSTANCE.enqueue(new InsertChatContactTask(contactId, chatId, callback));
    }

    public static void deleteChatContact(long contactId, String chatId, Runnable callback) {
        new StringBuilder("deleteChatContact contactId: ")
                .append(contactId)
                .append(" chatId: ")
                .append(chatId);

        final String table = "chat_participants";
        final String selection = "chat_id = ? and base_contact_id = ?";
        final String[] selectionArgs = {chatId, String.valueOf(contactId)};

        // The callback is wrapped in RefreshChatTask, which runs it only after its registry and
        // loader refreshes.
        DeleteRowsTask task = new DeleteRowsTask(table, selection, selectionArgs,  new RefreshChatTask(callback));
        WriteDatabase.INSTANCE.enqueue(task);
    }
}
