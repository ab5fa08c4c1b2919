/*
 * Moves group chats from their old ids to ids derived from their members, then announces them to
 * the server. migrateLegacyChatrooms runs once after the schema step that adds version_id has set
 * its preference. For each group it renames the chat's message table and rewrites the id in
 * zenviro_chats, chat_participants and chat_acks, then sets the flag that sendPendingUpgrades
 * checks. sendPendingUpgrades sends a group invite for each group chat it can load and clears that
 * flag. computeChatId supplies each new id.
 */
package app.chat;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.resources.StringIds;
import config.Prefs;
import crypto.Md5Util;
import mobi.normerio.lib.im.ChatParticipant;
import mobi.normerio.lib.im.Conversation;
import mobi.normerio.lib.net.ServerConnection;
import mobi.normerio.lib.serverproxy.TiklService;
import telephony.AccountSettings;
import telephony.GlobalizedNumber;
import telephony.InvalidNumberException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public enum ChatUpgradeManager {

    INSTANCE;

    /**
     * Sends a group invite under the chat's hash, titled with the default group name resource. If
     * the user's own number can't be read, nothing is sent.
     */
    public void sendUpgradeChat(Conversation conv) {
        
        new StringBuilder("sendUpgradeChat for chat ").append(conv.getChatHash());
        String title = TiklService.appContext.getString(StringIds.default_group_name);
        GlobalizedNumber me = null;

        try {
            me = AccountSettings.INSTANCE.getGlobalizedNumber();
        } catch (Exception ign) {
            ign.printStackTrace();
        }

        if (me != null) {
            // One extra slot holds the user's own number at index 0. For example, 3 participants
            // give an array of 4, with the participants at indexes 1 to 3.
            GlobalizedNumber[] participants = new GlobalizedNumber[conv.getParticipantCount() + 1];
            participants[0] = me;
            System.arraycopy(conv.getParticipantContacts(), 0, participants, 1, conv.getParticipantCount());
            ServerConnection.getInstance().sendGroupInvite(conv.getChatHash(), participants, title);
        }
    }

    public void sendPendingUpgrades()
    {
        // The flag is cleared only after a non-null group-chat cursor has been walked to its end.
        // A null cursor leaves the flag set, so the sends are retried on a later call.
        if (Prefs.getBoolean2("should_send_chatroom_upgrade", false)) {
            Cursor c = ChatTable.queryGroupChats();
            if (c != null) {
                while (c.moveToNext()) {
                    // A group with no Conversation for its _id is skipped, yet it counts as
                    // handled once the flag is cleared.
                    Conversation conv = Conversation.getByHash(CursorUtil.getStringColumn(c, "_id"));
                    if (conv != null)
                        sendUpgradeChat(conv);
                }
                c.close();
                Prefs.putBoolean("should_send_chatroom_upgrade", false);
            }
        }
    }

    public void migrateLegacyChatrooms()
    {
        // The flag is cleared at the end, so the migration runs once per time the schema upgrade
        // sets it.
        if (Prefs.getBoolean2("should_upgrade_legacy_chatroom", false))
        {
            SQLiteDatabase db = WriteDatabase.INSTANCE.getWritableDb();

            // Only group chats are migrated; one-to-one chats keep their ids.
            Cursor c = db.query("zenviro_chats",
                    null,
                    "is_group = 1",
                    null,
                    null,
                    null,
                    null);
            // Disable foreign key constraint check
            db.execSQL("PRAGMA foreign_keys = OFF;");
            // Foreign keys stay off for the whole loop because zenviro_chats._id changes before
            // the chat_participants rows that point at it.
            while (c.moveToNext()) {
                String chatId = CursorUtil.getStringColumn(c, "_id");
                // Both the old and the new message table are named "chat_" plus the chat id.
                String tableName = "chat_" + chatId;
                String newChatId = INSTANCE.computeChatId(chatId);

                final String newTableName = "chat_" + newChatId;
                // no new id could be computed for this chat
                if (newChatId == null) {
                    ChatTable.deleteChat(chatId, null);
                    Conversation.evict(chatId);
                }
                else if (!newChatId.equals(chatId)) {

                    new StringBuilder("Migration chat: ").append(chatId).append(" to ").append(newChatId);
                    boolean abort = false;
                    // The table rename and the three id rewrites commit together. If any of them
                    // throws, the transaction ends without being marked successful and all four
                    // are rolled back; the chat is then deleted under its old id.
                    db.beginTransaction();
                    try {
                        db.execSQL("ALTER TABLE " + tableName + " RENAME TO " + newTableName + ";");
                        db.execSQL("UPDATE zenviro_chats SET _id = ?, version_id = -2 WHERE _id = ?;", new Object[]{newChatId, chatId});
                        db.execSQL("UPDATE chat_participants SET chat_id = ? WHERE chat_id = ?;", new Object[]{newChatId, chatId});
                        db.execSQL("UPDATE chat_acks SET chat_id = ? WHERE chat_id = ?;", new Object[]{newChatId, chatId});
                        db.setTransactionSuccessful();
                        abort = false;
                    } catch (Exception e) {
                        abort = true;
                    } finally {
                        db.endTransaction();
                    }

                    if (abort)
                        ChatTable.deleteChat(chatId, null);
                    // The old id is evicted whether the move committed or the chat was deleted.
                    Conversation.evict(chatId);
                }
            }
            c.close();
            // Enable foreign key constraint check
            db.execSQL("PRAGMA foreign_keys = ON;");
            Prefs.putBoolean("should_upgrade_legacy_chatroom", false);
            // Setting this flag hands over to sendPendingUpgrades, which later sends invites for
            // the groups under their new ids.
            Prefs.putBoolean("should_send_chatroom_upgrade", true);
        }
    }

    /**
     * Collects each participant's address plus the user's own number and sorts their toString
     * forms, so member order does not change the result. It then joins them with no separator,
     * hashes the result with Md5Util and uppercases it. For example, addresses "+2" and "+1" with
     * own number "+3" are joined as "+1+2+3" before hashing.
     */
    public String computeChatId(String chatId) {
        final String id;

        Conversation conv = Conversation.getByHash(chatId);
        if (conv == null)
            id = null;
        else {
            Collection<ChatParticipant> participants = conv.getParticipants();
            if (participants.isEmpty()) {
                id = null;
            } else {

                List<GlobalizedNumber> numbersHavingJoined = new ArrayList<>();
                for (ChatParticipant p : participants)
                {
                    numbersHavingJoined.add(p.getAddress());
                }

                try {
                    numbersHavingJoined.add(AccountSettings.INSTANCE.getGlobalizedNumber());
                } catch (InvalidNumberException e) {
                    e.printStackTrace();
                    // An invalid own number gives null, which the migration treats like a chat it
                    // cannot move.
                    return null;
                }

                final String[] addressesStringArray = new String[numbersHavingJoined.size()];
                int i = 0;
                for (GlobalizedNumber number : numbersHavingJoined) {
                    addressesStringArray[i++] = number.toString();
                }
                Arrays.sort(addressesStringArray);

                String joined = "";
                for (String address : addressesStringArray) {
                    joined = joined.concat(address);
                }
                final String hash = Md5Util.md5(joined);
                // Locale.ENGLISH keeps the uppercasing independent of the device locale.
                id = hash.toUpperCase(Locale.ENGLISH);
            }
        }

        return id;
    }
}
