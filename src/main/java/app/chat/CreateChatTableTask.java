/*
 * Creates one message table per chat, named chat_ plus the chat id, unless sqlite_master already
 * lists it, and then runs the optional callback. The existence check and the create both use the
 * writable handle, and the create runs inside a transaction. If the create fails, the transaction
 * rolls back and the exception escapes before the callback runs.
 */
package app.chat;

import android.database.Cursor;

final class CreateChatTableTask implements Runnable {

    final String tableName;
    final Runnable callback;

    CreateChatTableTask(String chatId, Runnable callback) {
        // chatId is spliced unescaped into the table name and into a quoted string, so it must be
        // usable as part of an identifier and must hold no quote.
        this.tableName = "chat_" + chatId;
        this.callback = callback;
    }

    private void createChatTable() {
        String create = "create table " + tableName;
        create += " ( _id integer primary key autoincrement";
        create += ", from_participant_id integer not null";
        create += ", timestamp bigint not null";
        // local_event_type falls back to -1 when no value is given.
        create += ", local_event_type integer default '-1'";
        create += ", preview_path text";
        create += ", attachment_path text";
        create += ", unread integer";
        // ack_id is unique, so the table rejects a second message with the same ack id.
        create += ", ack_id integer unique";
        create += ", message text";
        create += ", media_type integer";
        create += ", url text";
        create += ", preview_url text";
        create += ", browser_url text";
        create += ", browser_preview_url text";
        create += ", length integer";
        create += ", preview_size integer";
        create += ", attachment_size integer";
        create += ", preview_ext text";
        create += ", attachment_ext text";
        create += ", special_flag integer";
        create += ", server_ack integer";
        create += ", client_ack integer";
        // upload_count and hidden are not null but default to 0, so inserts may leave them out.
        create += ", upload_count integer not null default 0";
        create += ", latitude real";
        create += ", longitude real";
        create += ", hidden integer not null default 0";
        create += ", live_avatar_url text";
        create += ", live_avatar_path text";
        create += ", voice_snap_image_path text";
        create += ", voice_snap_audio_path text";
        // from_participant_id refers to base_contacts._id, the numeric contact id that
        // ContactTable derives.
        create += ", FOREIGN KEY (from_participant_id) REFERENCES base_contacts(_id)";
        create += ");";

        WriteDatabase.INSTANCE.getWritableDb().execSQL(create);
    }

    @Override
    public void run() {
        // The table name is matched against sqlite_master's name column as a quoted literal.
        String selection = "type='table' AND name='" + tableName + "';";
        Cursor c = WriteDatabase.INSTANCE.getWritableDb().query("sqlite_master", null, selection,
                null, null, null, null);

        // The cursor stays open across the transaction and is closed in finally.
        WriteDatabase.INSTANCE.getWritableDb().beginTransaction();
        try {
            if (!c.moveToFirst()) {
                createChatTable();
            }
            WriteDatabase.INSTANCE.getWritableDb().setTransactionSuccessful();
        } finally {
            WriteDatabase.INSTANCE.getWritableDb().endTransaction();
            c.close();
        }

        if (callback != null) {
            callback.run();
        }
    }
}
