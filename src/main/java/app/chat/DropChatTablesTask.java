package app.chat;

import java.util.Set;

/**
 * Each chat gets its own transaction covering the table drop and its rows in chat_acks,
 * chat_participants and zenviro_chats. A failure rolls back that chat only and is swallowed; the
 * loop moves on and the callback still runs.
 */
final class DropChatTablesTask implements Runnable {

    final Set<String> chatIds;
    final Runnable callback;

    DropChatTablesTask(Set<String> chatIds, Runnable callback) {
        this.callback = callback;
        this.chatIds = chatIds;
    }

    @Override
    public void run() {
        String chatId;
        for (String s : chatIds) {
            WriteDatabase.INSTANCE.getWritableDb().beginTransaction();
            try {
                chatId = s;

                String tableName = "chat_" + chatId;
                String sql = "drop table if exists " + tableName + ";";
                WriteDatabase.INSTANCE.getWritableDb().execSQL(sql);
                String[] whereArgs = { chatId };
                WriteDatabase.INSTANCE.getWritableDb().delete("chat_acks", "chat_id = ?", whereArgs);
                WriteDatabase.INSTANCE.getWritableDb().delete("chat_participants", "chat_id = ?", whereArgs);
                WriteDatabase.INSTANCE.getWritableDb().delete("zenviro_chats", "_id = ?", whereArgs);
                WriteDatabase.INSTANCE.getWritableDb().setTransactionSuccessful();
            } catch (Exception ignored) {
            } finally {
                WriteDatabase.INSTANCE.getWritableDb().endTransaction();
            }
        }

        if (callback != null) {
            callback.run();
        }
    }
}
