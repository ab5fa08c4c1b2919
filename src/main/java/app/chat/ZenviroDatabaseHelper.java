/*
 * Builds and migrates the SQLite schema for contacts, chats, participants, acks, media, contact
 * suggestions and new friends. SQLiteOpenHelper calls onCreate for a new file and onUpgrade when
 * the stored version is lower, and onOpen on each open. Each chat's messages live in a separate
 * table named "chat_" plus its zenviro_chats _id. This class never creates those tables; it only
 * adds columns to the ones that already exist. The step that adds version_id also sets the
 * preference that later makes ChatUpgradeManager migrate legacy group chats.
 */
package app.chat;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import config.Prefs;
import mobi.normerio.lib.serverproxy.TiklService;

/**
 * Opens "zenviro.db" at schema version 16. onCreate builds the current schema in one go. onUpgrade
 * moves older files forward one version at a time.
 */
final class ZenviroDatabaseHelper extends SQLiteOpenHelper {
    public ZenviroDatabaseHelper() {
        // A null CursorFactory gives default cursors. Raising the version number is what makes
        // SQLiteOpenHelper call onUpgrade on existing files.
        super(TiklService.appContext, "zenviro.db", null, 16);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // SQLite keeps foreign key enforcement per connection and off by default, so it is
        // switched on at each open. Read-only handles are skipped.
        if(!db.isReadOnly()) {
            db.execSQL("PRAGMA foreign_keys = ON;");
        }

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Referenced tables come first: base_contacts and zenviro_chats before chat_participants
        // and chat_acks, and base_media before the three media tables.
        db.beginTransaction();
        try {
            db.execSQL("PRAGMA foreign_keys = ON;");

            db.execSQL(buildBaseContactsSql());
            db.execSQL(buildZenviroChatsSql());
            db.execSQL(buildChatParticipantsSql());
            db.execSQL(buildChatAcksSql());
            db.execSQL(buildBaseMediaSql());
            db.execSQL(buildGalleryMediaSql());
            db.execSQL(buildTwitterMediaSql());
            db.execSQL(buildFacebookMediaSql());
            db.execSQL(buildContactsSuggestionSql());
            db.execSQL(buildNewFriendsSql());

            db.setTransactionSuccessful();
        } catch (final Exception e) {} finally {
            db.endTransaction();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        StringBuilder sb = new StringBuilder();
        sb.append("Upgrading sql ");
        sb.append(oldVersion);
        sb.append(" to ");
        sb.append(newVersion);
        // A stored version that is not lower than the target leaves the file untouched.
        if(oldVersion >= newVersion) {
            return;
        }

        // Each step checks the running version, then raises it, so a file falls through every
        // later step in turn. For example, a version-12 file runs the contacts_suggestion,
        // version_id, new_friends and voice snap steps. A new step must come after the last one,
        // and the step before it must raise oldVersion, or the new step is skipped.
        if(oldVersion == 1) {
            addUploadCountColumn(db);
            oldVersion++;
        }

        if(oldVersion == 2) {
            addLocationColumns(db);
            oldVersion++;
        }

        if(oldVersion == 3) {
            addTitleColumns(db);
            oldVersion++;
        }

        if(oldVersion == 4) {
            addChatHiddenColumn(db);
            oldVersion++;
        }

        if(oldVersion == 5) {
            // Every statement in this step uses "if not exists", so media tables that are already
            // present are kept.
            createMediaTables(db);
            oldVersion++;
        }

        if(oldVersion == 6) {
            addContactBlockedColumn(db);
            oldVersion++;
        }

        if(oldVersion == 7) {
            addContactStatusColumn(db);
            oldVersion++;
        }

        if(oldVersion == 8) {
            addBrowserUrlColumns(db);
            oldVersion++;
        }

        if(oldVersion == 9) {
            addZenviroChatHiddenColumn(db);
            oldVersion++;
        }

        if(oldVersion == 10) {
            addLiveAvatarColumns(db);
            oldVersion++;
        }

        if(oldVersion == 11) {
            addZenviroChatBlockedColumn(db);
            oldVersion++;
        }

        if(oldVersion == 12) {
            createContactsSuggestionTable(db);
            oldVersion++;
        }

        if(oldVersion == 13) {
            // Besides adding the column, this step sets the preference that makes
            // ChatUpgradeManager.migrateLegacyChatrooms run later.
            addVersionIdColumn(db);
            oldVersion++;
        }

        if(oldVersion == 14) {
            createNewFriendsTable(db);
            oldVersion++;
        }

        if(oldVersion == 15) {
            // This is the last step and the one every upgrade ends with; it does not need to raise
            // oldVersion.
            addVoiceSnapColumns(db);
        }
    }

    /**
     * Every chat keeps its messages in its own table, named "chat_" plus its _id in zenviro_chats.
     * This step also sets unread to 0 in every existing chat table, even where upload_count was
     * already there.
     */
    private void addUploadCountColumn(SQLiteDatabase db) {
        // Every chat row is walked, not only groups, because any chat may own a message table.
        Cursor c = db.query("zenviro_chats", null, null, null, null, null, null);

        while(c.moveToNext()) {
            String chatId = CursorUtil.getStringColumn(c, "_id");
            String tableName = "chat_" + chatId;

            // sqlite_master lists the schema objects. A chat with no message table is skipped, so
            // ALTER only runs on tables that exist.
            Cursor c1 = db.query("sqlite_master", null, "type = ? AND name = ? ;", new String[]{"table", tableName}, null, null, null);
            if(!c1.moveToFirst()) {
                c1.close();
                continue;
            }

            c1.close();

            // SQLite's ADD COLUMN has no "if not exists", so this check makes a rerun over an
            // already altered table a no-op.
            if(!columnExists(db, tableName, "upload_count")) {
                // SQLite needs a non-null default to add a not-null column; existing messages get
                // 0.
                db.execSQL("ALTER TABLE " + tableName + " ADD COLUMN upload_count integer not null default 0;");
            }

            db.execSQL("UPDATE " + tableName + " SET unread = 0;");
        }

        c.close();
    }

    /**
     * Walks the chats the same way as addUploadCountColumn and adds nullable real latitude and
     * longitude columns to each existing message table. The two columns are checked separately, so
     * a table that already has one still gets the other.
     */
    private void addLocationColumns(SQLiteDatabase db) {
        Cursor c = db.query("zenviro_chats", null, null, null, null, null, null);

        while(c.moveToNext()) {
            String chatId = CursorUtil.getStringColumn(c, "_id");
            String tableName = "chat_" + chatId;

            Cursor c1 = db.query("sqlite_master", null, "type = ? AND name = ? ;", new String[]{"table", tableName}, null, null, null);
            if(!c1.moveToFirst()) {
                c1.close();
                continue;
            }

            c1.close();

            if(!columnExists(db, tableName, "latitude")) {
                db.execSQL("ALTER TABLE " + tableName + " ADD COLUMN latitude real;");
            }

            if(!columnExists(db, tableName, "longitude")) {
                db.execSQL("ALTER TABLE " + tableName + " ADD COLUMN longitude real;");
            }
        }

        c.close();
    }

    /**
     * This alters zenviro_chats itself, not the per-chat tables.
     */
    private void addTitleColumns(SQLiteDatabase db) {
        String tableName = "zenviro_chats";
        Cursor c = db.query(tableName, null, null, null, null, null, null);

        if(!columnExists(db, tableName, "title")) {
            db.execSQL("ALTER TABLE " + tableName + " ADD COLUMN title text;");
        }

        // Existing chats read 0 for notification_timeout from the default, while title stays null.
        if(!columnExists(db, tableName, "notification_timeout")) {
            db.execSQL("ALTER TABLE " + tableName + " ADD COLUMN notification_timeout integer default 0;");
        }

        c.close();
    }

    /**
     * Adds a hidden column to each existing per-chat message table, with 0 for existing rows. The
     * version-9 step adds a separate hidden column to zenviro_chats itself.
     */
    private void addChatHiddenColumn(SQLiteDatabase db) {
        Cursor c = db.query("zenviro_chats", null, null, null, null, null, null);

        while(c.moveToNext()) {
            String chatId = CursorUtil.getStringColumn(c, "_id");
            String tableName = "chat_" + chatId;

            Cursor c1 = db.query("sqlite_master", null, "type = ? AND name = ? ;", new String[]{"table", tableName}, null, null, null);
            if(!c1.moveToFirst()) {
                c1.close();
                continue;
            }

            c1.close();

            if(!columnExists(db, tableName, "hidden")) {
                db.execSQL("ALTER TABLE " + tableName + " ADD COLUMN hidden integer not null default 0;");
            }
        }

        c.close();
    }

    /**
     * Adds base_media and the gallery, twitter and facebook media tables whose media_id points at
     * it.
     */
    private void createMediaTables(SQLiteDatabase db) {
        if(!tableExists(db, "base_media")) {
            db.execSQL(buildBaseMediaSql());
        }

        tableExists(db, "base_media");

        db.execSQL(buildGalleryMediaSql());
        db.execSQL(buildTwitterMediaSql());
        db.execSQL(buildFacebookMediaSql());
    }

    /**
     * Existing contacts get 0 for is_blocked through the default.
     */
    private void addContactBlockedColumn(SQLiteDatabase db) {
        String tableName = "base_contacts";
        Cursor c = db.query(tableName, null, null, null, null, null, null);

        if(!columnExists(db, tableName, "is_blocked")) {
            db.execSQL("ALTER TABLE " + tableName + " ADD COLUMN is_blocked integer not null default 0;");
        }

        c.close();
    }

    /**
     * user_status is nullable text with no default, so existing contacts read null.
     */
    private void addContactStatusColumn(SQLiteDatabase db) {
        String tableName = "base_contacts";
        Cursor c = db.query(tableName, null, null, null, null, null, null);

        if(!columnExists(db, tableName, "user_status")) {
            db.execSQL("ALTER TABLE " + tableName + " ADD COLUMN user_status text;");
        }

        c.close();
    }

    /**
     * Adds nullable browser_url and browser_preview_url text columns to each existing per-chat
     * message table, checking each column on its own.
     */
    private void addBrowserUrlColumns(SQLiteDatabase db) {
        Cursor c = db.query("zenviro_chats", null, null, null, null, null, null);

        while(c.moveToNext()) {
            String chatId = CursorUtil.getStringColumn(c, "_id");
            String tableName = "chat_" + chatId;

            Cursor c1 = db.query("sqlite_master", null, "type = ? AND name = ? ;", new String[]{"table", tableName}, null, null, null);
            if(!c1.moveToFirst()) {
                c1.close();
                continue;
            }

            c1.close();

            if(!columnExists(db, tableName, "browser_url")) {
                db.execSQL("ALTER TABLE " + tableName + " ADD COLUMN browser_url text;");
            }

            if(!columnExists(db, tableName, "browser_preview_url")) {
                db.execSQL("ALTER TABLE " + tableName + " ADD COLUMN browser_preview_url text;");
            }
        }

        c.close();
    }

    /**
     * Adds a chat-level hidden column to zenviro_chats, separate from the hidden column in each
     * message table, with 0 for existing chats.
     */
    private void addZenviroChatHiddenColumn(SQLiteDatabase db) {
        String tableName = "zenviro_chats";
        Cursor c = db.query(tableName, null, null, null, null, null, null);

        if(!columnExists(db, tableName, "hidden")) {
            db.execSQL("ALTER TABLE " + tableName + " ADD COLUMN hidden integer not null default 0;");
        }

        c.close();
    }

    /**
     * Adds nullable live_avatar_url and live_avatar_path text columns to each existing per-chat
     * message table.
     */
    private void addLiveAvatarColumns(SQLiteDatabase db) {
        Cursor c = db.query("zenviro_chats", null, null, null, null, null, null);

        while(c.moveToNext()) {
            String chatId = CursorUtil.getStringColumn(c, "_id");
            String tableName = "chat_" + chatId;

            Cursor c1 = db.query("sqlite_master", null, "type = ? AND name = ? ;", new String[]{"table", tableName}, null, null, null);
            if(!c1.moveToFirst()) {
                c1.close();
                continue;
            }

            c1.close();

            if(!columnExists(db, tableName, "live_avatar_url")) {
                db.execSQL("ALTER TABLE " + tableName + " ADD COLUMN live_avatar_url text;");
            }

            if(!columnExists(db, tableName, "live_avatar_path")) {
                db.execSQL("ALTER TABLE " + tableName + " ADD COLUMN live_avatar_path text;");
            }
        }

        c.close();
    }

    /**
     * Existing chats get 0 for is_blocked through the default.
     */
    private void addZenviroChatBlockedColumn(SQLiteDatabase db) {
        String tableName = "zenviro_chats";
        Cursor c = db.query(tableName, null, null, null, null, null, null);

        if(!columnExists(db, tableName, "is_blocked")) {
            db.execSQL("ALTER TABLE " + tableName + " ADD COLUMN is_blocked integer not null default 0;");
        }

        c.close();
    }

    /**
     * Uses a plain "create table", unlike the media tables' "if not exists".
     */
    private void createContactsSuggestionTable(SQLiteDatabase db) {
        db.execSQL(buildContactsSuggestionSql());
    }

    private void addVersionIdColumn(SQLiteDatabase db) {
        String tableName = "zenviro_chats";

        if(!columnExists(db, tableName, "version_id")) {
            // Existing chat rows get -1 from the default; ChatUpgradeManager writes -2 into the
            // rows it moves.
            db.execSQL("ALTER TABLE " + tableName + " ADD COLUMN version_id integer not null default -1;");
        }

        // The flag is set even when the column already existed, so each pass through this step
        // queues the legacy group migration.
        Prefs.putBoolean("should_upgrade_legacy_chatroom", true);
    }

    private void createNewFriendsTable(SQLiteDatabase db) {
        db.execSQL(buildNewFriendsSql());
    }

    /**
     * Adds nullable voice_snap_image_path and voice_snap_audio_path text columns to each existing
     * per-chat message table.
     */
    private void addVoiceSnapColumns(SQLiteDatabase db) {
        Cursor c = db.query("zenviro_chats", null, null, null, null, null, null);

        while(c.moveToNext()) {
            String chatId = CursorUtil.getStringColumn(c, "_id");
            String tableName = "chat_" + chatId;

            Cursor c1 = db.query("sqlite_master", null, "type = ? AND name = ? ;", new String[]{"table", tableName}, null, null, null);
            if(!c1.moveToFirst()) {
                c1.close();
                continue;
            }

            c1.close();

            if(!columnExists(db, tableName, "voice_snap_image_path")) {
                db.execSQL("ALTER TABLE " + tableName + " ADD COLUMN voice_snap_image_path text;");
            }

            if(!columnExists(db, tableName, "voice_snap_audio_path")) {
                db.execSQL("ALTER TABLE " + tableName + " ADD COLUMN voice_snap_audio_path text;");
            }
        }

        c.close();
    }

    private static boolean columnExists(SQLiteDatabase db, String tableName, String columnName) {
        boolean columnExists = false;

        String query = "PRAGMA table_info(" + tableName + ");";
        Cursor c = db.rawQuery(query, null);

        while(c.moveToNext()) {
            String currentColumnName = CursorUtil.getStringColumn(c, "name");
            if(columnName.equals(currentColumnName)) {
                columnExists = true;
                break;
            }
        }

        c.close();
        return columnExists;
    }

    public static boolean tableExists(SQLiteDatabase db, String tableName) {
        String dbTableName = "PRAGMA table_info(" + tableName + ");";
        Cursor c = db.rawQuery(dbTableName, null);
        boolean exists = c.getCount() > 0;
        c.close();
        return exists;
    }

    /**
     * Current shape of base_contacts, including is_blocked and user_status, which older files gain
     * through upgrade steps. Here is_blocked is not null with no default, unlike the upgrade's
     * default 0, so each insert has to supply it.
     */
    private String buildBaseContactsSql() {
        String sql = "create table base_contacts";
        sql += " ( ";
        sql += "_id integer primary key";
        sql += ", android_contact_id integer";
        sql += ", name text not null";
        sql += ", country_code text not null";
        sql += ", phone_number text not null";
        sql += ", is_zenviro integer not null";
        sql += ", has_image integer not null";
        sql += ", is_blocked integer not null";
        sql += ", user_status text";
        sql += ", time_joined integer";
        sql += ");";
        return sql;
    }

    /**
     * "on conflict ignore" turns a repeated (chat_id, base_contact_id) pair into a no-op instead
     * of an error. chat_id is text because zenviro_chats._id is text.
     */
    private String buildChatParticipantsSql() {
        String sql = "create table chat_participants";
        sql += " ( ";
        // AUTOINCREMENT stops SQLite from reusing _id values of deleted rows.
        sql += "_id integer primary key autoincrement";
        sql += ", base_contact_id integer not null";
        sql += ", chat_id text not null";
        sql += ", FOREIGN KEY (base_contact_id) REFERENCES base_contacts(_id)";
        sql += ", FOREIGN KEY (chat_id) REFERENCES zenviro_chats(_id)";
        sql += ", unique (chat_id, base_contact_id) on conflict ignore";
        sql += ");";
        return sql;
    }

    /**
     * _id is text, which lets ChatUpgradeManager replace it with an uppercase hash. The columns
     * added by steps 3, 9, 11 and 13 are present from the start, with the same defaults as those
     * steps.
     */
    private String buildZenviroChatsSql() {
        String sql = "create table zenviro_chats";
        sql += " ( ";
        sql += " _id text primary key";
        sql += ", is_group integer not null";
        sql += ", timestamp integer not null";
        sql += ", title text";
        sql += ", notification_timeout integer default 0";
        sql += ", hidden integer not null default 0";
        sql += ", is_blocked integer not null default 0";
        sql += ", version_id integer not null default -1";
        sql += ");";
        return sql;
    }

    /**
     * chat_id has no foreign key to zenviro_chats, so ChatUpgradeManager rewrites it itself when a
     * chat id changes. base_contact_id may be null.
     */
    private String buildChatAcksSql() {
        String sql = "create table chat_acks";
        sql += " ( ";
        sql += " ack_id integer primary key";
        sql += ", chat_id string not null";
        sql += ", ack_status integer not null";
        sql += ", base_contact_id integer";
        sql += ", FOREIGN KEY (base_contact_id) REFERENCES base_contacts(_id)";
        sql += ");";
        return sql;
    }

    /**
     * Parent row for media items: gallery_media, twitter_media and facebook_media each use
     * media_id both as their primary key and as a reference to base_media._id. Each item therefore
     * has one base row and at most one row per source table.
     */
    private String buildBaseMediaSql() {
        String sql = "create table if not exists base_media";
        sql += " ( ";
        sql += "_id integer primary key autoincrement";
        sql += ", media_source integer not null";
        sql += ", timestamp integer not null";
        sql += ");";
        return sql;
    }

    /**
     * Holds one row per gallery item, keyed by its base_media id, with a required gallery_id and
     * file path.
     */
    private String buildGalleryMediaSql() {
        String sql = "create table if not exists gallery_media";
        sql += " ( ";
        sql += "media_id integer primary key";
        sql += ", gallery_id integer not null";
        sql += ", gallery_media_path text not null";
        sql += ", FOREIGN KEY (media_id) REFERENCES base_media(_id)";
        sql += ");";
        return sql;
    }

    /**
     * Holds one row per twitter item, keyed by its base_media id. The retweet flag, retweet count
     * and favorite flag default to 0, and every other column is required.
     */
    private String buildTwitterMediaSql() {
        String sql = "create table if not exists twitter_media";
        sql += " ( ";
        sql += "media_id integer primary key";
        sql += ", twitter_user_id integer not null";
        sql += ", twitter_userscreen_name text not null";
        sql += ", twitter_external_status_id integer not null";
        sql += ", twitter_external_entity_id integer not null";
        sql += ", twitter_media_url text not null";
        sql += ", twitter_status_text text not null";
        sql += ", twitter_is_retweet integer not null default 0";
        sql += ", twitter_retweet_count integer not null default 0";
        sql += ", twitter_is_favorite integer not null default 0";
        sql += ", FOREIGN KEY (media_id) REFERENCES base_media(_id)";
        sql += ");";
        return sql;
    }

    /**
     * Holds one row per facebook item, keyed by its base_media id. Only owner, post and object ids
     * are required, and the like and comment counts default to 0.
     */
    private String buildFacebookMediaSql() {
        String sql = "create table if not exists facebook_media";
        sql += " ( ";
        sql += "media_id integer primary key";
        sql += ", facebook_caption text";
        sql += ", facebook_name text";
        sql += ", facebook_owner_id integer not null";
        sql += ", facebook_post_id text not null";
        sql += ", facebook_object_id integer not null";
        sql += ", facebook_like_count integer default 0";
        sql += ", facebook_comment_count integer default 0";
        sql += ", facebook_media_url text ";
        sql += ", facebook_media_large_url text ";
        sql += ", facebook_post_link text";
        sql += ", FOREIGN KEY (media_id) REFERENCES base_media(_id)";
        sql += ");";
        return sql;
    }

    /**
     * Has no foreign key: suggested contacts are identified by country_code and phone_number, not
     * by a base_contacts row.
     */
    private String buildContactsSuggestionSql() {
        String sql = "create table contacts_suggestion";
        sql += " ( ";
        sql += "_id integer primary key";
        sql += ", suggest_count integer not null default 0";
        sql += ", suggest_dismissed integer not null default 0";
        sql += ", suggest_invited integer not null default 0";
        sql += ", country_code text not null";
        sql += ", phone_number text not null";
        sql += ");";
        return sql;
    }

    /**
     * _id is both the primary key and a reference to base_contacts, so a contact has at most one
     * new_friends row. While foreign keys are on, the matching contact row must exist.
     */
    private String buildNewFriendsSql() {
        String sql = "create table new_friends";
        sql += " (";
        sql += "_id integer primary key";
        sql += ", time_joined integer not null default 0";
        sql += ", seen_by_user integer not null default 0";
        sql += ", FOREIGN KEY (_id) REFERENCES base_contacts(_id)";
        sql += ");";
        return sql;
    }
}
