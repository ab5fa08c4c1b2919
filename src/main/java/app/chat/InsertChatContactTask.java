/*
 * Adds one contact to one chat's participants, then runs RefreshChatTask on the same thread, which
 * refreshes registries and loaders and finally runs the callback. INSERT OR IGNORE makes a
 * repeated contact and chat pair a no-op. If an SQLiteException is thrown, no refresh runs and the
 * callback is not called.
 */
package app.chat;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

final class InsertChatContactTask implements Runnable {
    final long contactId;
    final String chatId;
    final Runnable callback;

    InsertChatContactTask(final long contactId, final String chatId, final Runnable callback) {
        this.contactId = contactId;
        this.chatId = chatId;
        this.callback = callback;
    }

    @Override
    final public void run() {
        try {
            SQLiteDatabase db = WriteDatabase.INSTANCE.getWritableDb();
            String sql = "INSERT OR IGNORE INTO chat_participants (base_contact_id, chat_id) VALUES (?, ?);";
            db.execSQL(sql, new Object[]{contactId, chatId});

            RefreshChatTask task = new RefreshChatTask(callback);
            task.run();

        } catch (final SQLiteException e) {
            new StringBuilder(" ").append(e);
        }
    }
}
