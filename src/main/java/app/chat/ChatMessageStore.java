/*
 * Reads and writes per-chat message rows in tables named "chat_" plus a chat id, along with one
 * shared chat_acks table of pending acknowledgements. Reads go straight to ReadDatabase and return
 * a value or an open Cursor, which the caller must close. Writes are built as ContentValues and
 * enqueued on WriteDatabase as tasks, most carrying a follow-up task that wraps the caller's
 * Runnable. Most methods first check sqlite_master through chatTableExists. Reads return a default
 * when the table is absent, while insertMessage and the updaters queue table creation through
 * dropChatTable. The own participant id is cached in static state by loadParticipantId and used by
 * hasSentMessages.
 */
package app.chat;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import java.util.ArrayList;

import telephony.AccountSettings;
import telephony.GlobalizedNumber;
import telephony.GlobalizedNumberUtil;
import telephony.InvalidNumberException;

public final class ChatMessageStore
{
    /**
     * Cached numeric id of the local account; null until loadParticipantId succeeds, and not
     * recomputed once set.
     */
    private static Long participantId = null;
  /**
   * Account number as read from AccountSettings, kept between calls so a later attempt does not
   * read it again; reset to null when reading fails.
   */
  private static GlobalizedNumber parsedNumber;

  // Resolves the own participant id from the account number; falls back to the raw number if it can't be converted.
  public static void loadParticipantId()
  {
    if (participantId == null)
    {
      if (parsedNumber == null)
      {
        try
        {
          parsedNumber = AccountSettings.INSTANCE.getGlobalizedNumber();
        } catch (InvalidNumberException localInvalidParameterException) {
          parsedNumber = null;
          // A bad account number is rethrown unchecked, with the country code and number attached,
          // so callers such as hasSentMessages get a RuntimeException instead of running with a
          // null id.
          throw new RuntimeException("country code: " + AccountSettings.INSTANCE.getCountryCode() + " number: " + AccountSettings.INSTANCE.getPhoneNumber() + " original message: " + localInvalidParameterException.getMessage());
        }
      }
      try
      {
        // The id is the numeric form GlobalizedNumberUtil builds from the country code and the
        // national number.
        participantId = Long.valueOf(GlobalizedNumberUtil.toNumeric(parsedNumber.countryCode, parsedNumber.number));
      }
      catch (InvalidNumberException localInvalidParameterException)
      {
        // Long.parseLong throws NumberFormatException if the raw number holds non-digits, which
        // leaves participantId null.
        participantId = Long.parseLong(parsedNumber.number);
      }
    }
  }

  /**
   * True when the local account has at least one visible message in the chat: it queries rows sent
   * from the own participant id, newest first, limited to one row; false when the chat table does
   * not exist.
   */
  public static boolean hasSentMessages(String paramString)
  {
    boolean hasSent = false;
    if (!chatTableExists(paramString)) {
        return hasSent;

    }
      // Must run before the selection is built, since participantId stays null until loaded and
      // longValue() would throw.
      loadParticipantId();
      String selection = "hidden = 0 " + " AND from_participant_id = " + participantId.longValue();
      Cursor cursor = ReadDatabase.INSTANCE.getReadableDb().query("chat_" + paramString, null,selection,
              null, null, null, "_id desc", "1");
      if (cursor == null) {

      }else {
          // With limit "1" the count is 0 or 1, so reaching a first row already means true.
          if (cursor.moveToFirst()) {
              hasSent = cursor.getCount()>0;
          }
          cursor.close();
      }
      return hasSent;
  }

  /**
   * Sums the unread column over rows with hidden = 0, e.g. flags 1, 1, 0 give 2; returns 0 when
   * the table is missing or no cursor or row comes back.
   */
  public static int getUnreadCount(String paramString)
  {
    int unCount = 0;
    if (!chatTableExists(paramString))
      return unCount;
      String[] selCols = new String[] { "SUM(unread) as sum" };
      Cursor localCursor = ReadDatabase.INSTANCE.getReadableDb().query("chat_" + paramString, selCols,
              "hidden = 0", null, null, null, null);
      if (localCursor == null){
      }else {
          if (!localCursor.moveToFirst()) {
              localCursor.close();
          } else {
              // The aggregate comes back as a single row, read by the alias "sum" given in
              // selCols.
              unCount = CursorUtil.getIntColumn(localCursor, "sum");
              localCursor.close();
          }
      }
      return unCount;
  }

  /**
   * Joins the chat table with base_contacts on sender id = contact _id and returns a cursor on the
   * newest visible message, or null if the table is missing. Both tables have _id, so the aliases
   * next to "*" expose the message id as _id and the contact id as base_contact_id.
   */
  public static Cursor getLatestChatMessage(String paramString)
  {
    Cursor cursor = null;
    if (chatTableExists(paramString)) {
        String dbTbls = "chat_" + paramString + "," + "base_contacts";
        String[] dbRows = new String[]{"*", "chat_" + paramString + "." + "_id" + " as " + "_id",
                "base_contacts." + "_id" + " as " + "base_contact_id"};
        String selection = "chat_" + paramString + "." + "from_participant_id" + " = " +
                "base_contacts." + "_id" + " and " + "chat_" + paramString + "." + "hidden" + " = 0";
        cursor = ReadDatabase.INSTANCE.getReadableDb().query(dbTbls, dbRows, selection, null, null, null, "_id desc", "1");
    }
      return cursor;
  }

  /**
   * Same join as getLatestChatMessage, narrowed to the visible message whose ack_id equals
   * paramInt, with at most one row. The comma join is an inner join, so a message whose sender has
   * no base_contacts row is not returned.
   */
  public static Cursor getMessageByAckId(String paramString, int paramInt)
  {
      Cursor cursor = null;
      if (!chatTableExists(paramString))
      {
      }else {

          String dbTbls = "chat_" + paramString + "," + "base_contacts";
          String[] dbRows = new String[]{"*", "chat_" + paramString + "." + "_id" + " as " + "_id",
                  "base_contacts." + "_id" + " as " + "base_contact_id"};
          String selection = "chat_" + paramString + "." + "from_participant_id" + " = " +
                  "base_contacts." + "_id" + " and " + "chat_" + paramString + "." + "ack_id" + " = " + paramInt +
                  " and " + "chat_" + paramString + "." + "hidden" + " = 0";
          cursor = ReadDatabase.INSTANCE.getReadableDb().query(dbTbls, dbRows, selection, null, null, null, null, "1");
      }
      return cursor;
  }

  /**
   * Every visible message of the chat joined with its sender contact, oldest first by _id and with
   * no limit; null if the table is missing.
   */
  public static Cursor getAllChatMessages(String paramString)
  {
      Cursor cursor = null;
      if (chatTableExists(paramString)) {
          String dbTbls = "chat_" + paramString + "," + "base_contacts";
          String[] dbRows = new String[]{"*", "chat_" + paramString + "." + "_id" + " as " + "_id",
                  "base_contacts." + "_id" + " as " + "base_contact_id"};
          String selection = "chat_" + paramString + "." + "from_participant_id" + " = " +
                  "base_contacts." + "_id" + " and " + "chat_" + paramString + "." + "hidden" + " = 0";
          cursor = ReadDatabase.INSTANCE.getReadableDb().query(dbTbls, dbRows, selection, null, null, null, "_id asc");
      }
      return cursor;
  }

  /**
   * Lists chat_id and ack_id pairs across all chats whose ack_status is still 0; markServerAcked
   * sets the status to 1 and deleteAck removes the row. No table-existence check is made here.
   */
  public static Cursor getPendingAcks()
  {
      String[] dbRows = new String[]{"chat_id", "ack_id"};
      return ReadDatabase.INSTANCE.getReadableDb().query("chat_acks", dbRows, "ack_status = 0", null, null, null, null);
  }

  /**
   * Looks in sqlite_master for a table named "chat_" plus the id, passed as a bound argument; e.g.
   * id 42 checks for table chat_42. It runs a query on every call.
   */
  public static boolean chatTableExists(String paramString)
  {
      boolean exists = false;
      String[] selectionArgs = new String[]{"table", "chat_" + paramString};
      Cursor cursor = ReadDatabase.INSTANCE.getReadableDb().query("sqlite_master", null, "type = ? AND name = ? ;",
              selectionArgs, null, null, null);
      if(cursor.moveToFirst()) {
          exists = true;
      }
      cursor.close();
      return exists;
  }

  /**
   * Clears the unread flag of the message with this ack id, so that row no longer adds to
   * getUnreadCount; the caller's runnable is passed on wrapped in RefreshAllTask. Does nothing
   * when the chat table is absent.
   */
  public static void markRead(String paramString, int paramInt, Runnable paramRunnable)
  {
      new StringBuilder("markRead: ").append(paramString).append(" msgId: ").append(paramInt);

      if (!chatTableExists(paramString))
      {

      }else {

        new StringBuilder("markRead: ").append(paramString).append(" msgId: ").append(paramInt);

        // This WHERE clause matches on ack_id, so the message is picked by its ack id, not by its
        // _id.
        String dbTbls = "ack_id = " + paramInt;
        ContentValues values = new ContentValues();
        values.put("unread", Integer.valueOf(0));

        WriteDatabase.INSTANCE.enqueue(new UpdateRowTask("chat_" + paramString, values, dbTbls,
                null, new RefreshAllTask(paramRunnable)));

      }
  }

  /**
   * Sets hidden to 1, which drops the rows from every query above; ChatReloadTask receives the chat
   * id and the caller's runnable.
   */
  public static void hideMessage(String paramString, int paramInt, Runnable paramRunnable)
  {
    new StringBuilder("hideMessage: ").append(paramString).append(" msgId: ").append(paramInt);

    if (!chatTableExists(paramString))
    {

    }else {

      new StringBuilder("hideMessage: ").append(paramString).append(" msgId: ").append(paramInt);

      String dbTbls = "ack_id = " + paramInt;
      ContentValues values = new ContentValues();
      values.put("hidden", Integer.valueOf(1));

      WriteDatabase.INSTANCE.enqueue(new UpdateRowTask("chat_" + paramString,
              values, dbTbls, null, new RefreshAllTask(new ChatReloadTask(paramString, paramRunnable))));

    }
  }

  /**
   * Records a server acknowledgement with one queued UpdateRowsTask: server_ack = 1 on the message
   * row and ack_status = 1 on the chat_acks row, which drops it from getPendingAcks.
   */
  public static void markServerAcked(String paramString, int paramInt, Runnable paramRunnable)
  {
    new StringBuilder("markServerAcked: ").append(paramString).append(" ack_id: ").append(paramInt);
    if (!chatTableExists(paramString)){

    }else {

      new StringBuilder("markServerAcked: ").append(paramString).append(" ack_id: ").append(paramInt);
      String strAck = "ack_id = " + paramInt;
      // chat_acks holds rows of every chat, so its filter also needs chat_id; sqlEscapeString
      // quotes the id as a string literal, e.g. 42 becomes '42'.
      String strChatAck = strAck + " AND " + "chat_id" + " = " + DatabaseUtils.sqlEscapeString(paramString);
      ContentValues chatVals = new ContentValues();
      chatVals.put("server_ack", Integer.valueOf(1));
      ContentValues ackVals = new ContentValues();
      ackVals.put("ack_status", Integer.valueOf(1));
      // The three lists are parallel: index 0 pairs the chat table with strAck and chatVals, and
      // index 1 pairs chat_acks with strChatAck and ackVals. Reordering one list alone would
      // mismatch them.
      ArrayList tables = new ArrayList();
      tables.add("chat_" + paramString);
      tables.add("chat_acks");
      ArrayList selection = new ArrayList();
      selection.add(strAck);
              selection.add(strChatAck);
      ArrayList value = new ArrayList();
              value.add(chatVals);
              value.add(ackVals);

              WriteDatabase.INSTANCE.enqueue(new UpdateRowsTask(tables,
              value, selection, new RefreshLocalTask(paramRunnable)));
    }
  }

  /**
   * Sets client_ack = 1 on the message with this ack id; unlike markServerAcked, it leaves
   * chat_acks untouched.
   */
  public static void markClientAcked(String paramString, int ackId, Runnable paramRunnable)
  {
    new StringBuilder("markClientAcked: ").append(paramString).append(" ack_id: ").append(ackId);
    if (!chatTableExists(paramString)){

    }else {

      new StringBuilder("markClientAcked: ").append(paramString).append(" ack_id: ").append(ackId);
      String strAckId = "ack_id = " + ackId;
      ContentValues values = new ContentValues();
      values.put("client_ack", Integer.valueOf(1));
      WriteDatabase.INSTANCE.enqueue(new UpdateRowTask("chat_" + paramString, values, strAckId, null,
              new RefreshLocalTask(paramRunnable)));

    }
  }

  /**
   * Removes chat_acks rows with this ack id in every chat, since chat_id is not matched; no
   * follow-up task is queued.
   */
  public static void deleteAck(int paramInt)
  {
    String[]  pks = new String[] { Integer.toString(paramInt) };
        WriteDatabase.INSTANCE.enqueue(new DeleteRowsTask("chat_acks", "ack_id = ?", pks, null));
        }

  /**
   * Enqueues CreateChatTableTask for this id, handing it paramRunnable wrapped in
   * RefreshLocalTask.
   */
  public static void dropChatTable(String paramString, Runnable paramRunnable)
  {
      WriteDatabase.INSTANCE.enqueue(new CreateChatTableTask(paramString, new RefreshLocalTask(paramRunnable)));
  }

  /**
   * Builds one message row from the arguments and, for local_event_type 0, a chat_acks row too,
   * then writes both with a single InsertRowsTask.
   */
  public static void insertMessage(String paramString1, long paramLong1, long paramLong2,
                                   int paramInt1, String paramString2, String paramString3, int paramInt2, int ackId, String paramString4, int paramInt3, String paramString5, String paramString6,
                                   String paramString7, String paramString8, int paramInt4, int paramInt5, int paramInt6, String paramString9, String paramString10,
                                   int paramInt7, int paramInt8, int paramInt9, double paramDouble1, double paramDouble2, int paramInt10,
                                   String paramString11, String paramString12, String paramString13, String paramString14, Runnable paramRunnable)
  {

        ContentValues msgVals = new ContentValues();
        msgVals.put("from_participant_id", Long.valueOf(paramLong1));
        msgVals.put("timestamp", Long.valueOf(paramLong2));
        msgVals.put("local_event_type", Integer.valueOf(paramInt1));
        msgVals.put("preview_path", paramString2);
        msgVals.put("attachment_path", paramString3);
        msgVals.put("unread", Integer.valueOf(paramInt2));
        msgVals.put("ack_id", Integer.valueOf(ackId));
        msgVals.put("message", paramString4);
        msgVals.put("media_type", Integer.valueOf(paramInt3));
        msgVals.put("url", paramString5);
        msgVals.put("preview_url", paramString6);
        msgVals.put("browser_url", paramString7);
        msgVals.put("browser_preview_url", paramString8);
        msgVals.put("length", Integer.valueOf(paramInt4));
        msgVals.put("preview_size", Integer.valueOf(paramInt5));
        msgVals.put("attachment_size", Integer.valueOf(paramInt6));
        msgVals.put("preview_ext", paramString9);
        msgVals.put("attachment_ext", paramString10);
        msgVals.put("special_flag", Integer.valueOf(paramInt7));
        msgVals.put("server_ack", Integer.valueOf(paramInt8));
        msgVals.put("client_ack", Integer.valueOf(paramInt9));
        msgVals.put("latitude", Double.valueOf(paramDouble1));
        msgVals.put("longitude", Double.valueOf(paramDouble2));
        msgVals.put("hidden", Integer.valueOf(paramInt10));
        msgVals.put("live_avatar_url", paramString11);
        msgVals.put("live_avatar_path", paramString12);
        msgVals.put("voice_snap_image_path", paramString13);
        msgVals.put("voice_snap_audio_path", paramString14);

      // Parallel lists: the table at index i receives the ContentValues at index i, and the chat
      // table is always first.
      ArrayList<String> destTbls = new ArrayList();
      ArrayList<ContentValues> values = new ArrayList();

      String dbName = "chat_" + paramString1;
      destTbls.add(dbName);
      values.add(msgVals);

      // Only event type 0 gets a pending-ack row. Its ack_status reuses the server_ack argument,
      // so a message inserted already server-acked (1) never shows in getPendingAcks.
      if (paramInt1 == 0)
      {
          ContentValues ackVals = new ContentValues();
          ackVals.put("ack_id", Integer.valueOf(ackId));
          ackVals.put("chat_id", paramString1);
          ackVals.put("ack_status", Integer.valueOf(paramInt8));
          destTbls.add("chat_acks");
          values.add(ackVals);
      }

      // With no chat table yet, the insert is handed to dropChatTable as the callback of the
      // queued creation task; otherwise it is enqueued directly.
      if (!chatTableExists(paramString1)) {
          dropChatTable(paramString1, new InsertRowsTask(destTbls, values, new RefreshLocalTask(paramRunnable)));
      }else {
          WriteDatabase.INSTANCE.enqueue(new InsertRowsTask(destTbls, values, new RefreshLocalTask(paramRunnable)));
      }
  }

  /**
   * Sets attachment_path of the message with this ack id. When the chat table is missing it only
   * queues table creation with no callback, and paramRunnable is not run. Unlike the other
   * updaters, the runnable goes to UpdateRowTask without a RefreshLocalTask wrapper.
   */
  public static void updateAttachment(String paramString1, int ackId, String paramString2, Runnable paramRunnable)
  {
      if (!chatTableExists(paramString1)){
          dropChatTable(paramString1, null);
      }else {

          new StringBuilder("updateAttachment:").append(paramString1).append(" ackid: ").append(ackId);

          String strAckId = "ack_id = " + ackId;
          ContentValues values = new ContentValues();
          values.put("attachment_path", paramString2);
          WriteDatabase.INSTANCE.enqueue(new UpdateRowTask("chat_" + paramString1, values, strAckId, null,
                  paramRunnable));

      }
  }

  /**
   * Same pattern as updateAttachment for preview_path, but the caller's runnable is wrapped in
   * RefreshLocalTask.
   */
  public static void updatePreview(String paramString1, int ackId, String paramString2, Runnable paramRunnable)
  {
    if (!chatTableExists(paramString1))
    {
        dropChatTable(paramString1, null);
    }else {

        new StringBuilder("updatePreview:").append(paramString1).append(" ackid: ").append(ackId);
        String strAckId = "ack_id = " + ackId;
        ContentValues values = new ContentValues();
        values.put("preview_path", paramString2);
        WriteDatabase.INSTANCE.enqueue(new UpdateRowTask("chat_" + paramString1, values, strAckId, null,
                new RefreshLocalTask(paramRunnable)));

    }
  }

  /**
   * Same pattern as updatePreview, applied to live_avatar_path.
   */
  public static void updateLiveAvatarPath(String paramString1, int ackId, String paramString2, Runnable paramRunnable)
  {
    if (!chatTableExists(paramString1)){
        dropChatTable(paramString1, null);
    }else {

        new StringBuilder("updateLiveAvatarPath:").append(paramString1).append(" ackid: ").append(ackId);
        String strAckId = "ack_id = " + ackId;
        ContentValues values = new ContentValues();
        values.put("live_avatar_path", paramString2);
        WriteDatabase.INSTANCE.enqueue(new UpdateRowTask("chat_" + paramString1, values, strAckId, null,
                new RefreshLocalTask(paramRunnable)));

    }
  }

  /**
   * Replaces four URL columns of the message in one update: url, preview_url, browser_url and
   * browser_preview_url, taken from the arguments in that order.
   */
  public static void updateAttachmentUrl(String paramString1, int ackId, String paramString2, String paramString3,
                                         String paramString4, String paramString5, Runnable paramRunnable)
  {
      if (!chatTableExists(paramString1)) {
          dropChatTable(paramString1, null);
      }else {
          new StringBuilder("updateAttachmentUrl:").append(paramString1)
                  .append(" ackid: ").append(ackId);

          String strAckId = "ack_id = " + ackId;
          ContentValues values = new ContentValues();
          values.put("url", paramString2);
          values.put("preview_url", paramString3);
          values.put("browser_url", paramString4);
          values.put("browser_preview_url", paramString5);
          WriteDatabase.INSTANCE.enqueue(new UpdateRowTask("chat_" + paramString1, values, strAckId, null,
                  new RefreshLocalTask(paramRunnable)));
      }

  }

  /**
   * AckUploadCountTask gets only the table name and ack id; no callback is involved.
   */
  public static void updateUploadCount(String paramString, int ackId, Runnable paramRunnable)
  {

      if (!chatTableExists(paramString)) {
          dropChatTable(paramString, null);

      }else {
          new StringBuilder("updateUploadCount:").append(paramString)
                  .append(" ackid: ").append(ackId);

          // The task gets the full table name, "chat_" plus the id.
          String dbName = "chat_" + paramString;
          WriteDatabase.INSTANCE.enqueue(new AckUploadCountTask(dbName, ackId));
        }
    }
}
