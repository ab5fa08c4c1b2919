/*
 * Reads and writes the base_contacts table. Reads go straight through ReadDatabase's handle and
 * return cursors that the caller must close. Writes are built into ContentValues and queued on
 * WriteDatabase as UpsertRowTask or UpsertRowsTask. Row ids are derived from the country code and
 * number, and compareContactRow is checked first so that an unchanged contact queues nothing. Each
 * queued write is wrapped in CallbackRunnable, so the search registry is refreshed before the
 * caller's callback. Several read queries leave out rows whose number equals the account's own
 * phone number.
 */
package app.chat;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import app.chat.tasks.ContactManager;
import app.chat.tasks.ContactResolver;
import app.chat.tasks.SuggestCandidate;
import app.flavor.AppFlavor;
import telephony.AccountSettings;
import telephony.GlobalizedNumber;
import telephony.GlobalizedNumberUtil;
import telephony.InvalidNumberException;

import java.util.ArrayList;

public final class ContactTable {

    /**
     * Inserts the number with is_zenviro 1 when no row has the same country code and number. The
     * write is queued, and UpsertRowTask rechecks by country code and number when it runs, so a
     * repeated call before it lands updates instead of inserting twice.
     */
    public static void insertIfAbsent(GlobalizedNumber number) {

        // Both values are quoted with sqlEscapeString, so a null part becomes the literal text
        // null rather than SQL NULL.
        String whereClause = "country_code = " + DatabaseUtils.sqlEscapeString(String.valueOf(number.countryCode))
                + " and phone_number = " + DatabaseUtils.sqlEscapeString(String.valueOf(number.number));

        Cursor c = ReadDatabase.INSTANCE.getReadableDb().query("base_contacts",
                null, whereClause, null, null, null, "name");
        // When the query gives no cursor, the row is treated as absent and an insert is still
        // attempted.
        if (c == null) {
            ContactTable.insertContact(number, 1, 0, null, null);
        } else {
            // Any existing row stops the insert, even one with is_zenviro 0, and its flags are
            // left as they are.
            if (!c.moveToFirst()) {
                ContactTable.insertContact(number, 1, 0, null, null);
            }
            c.close();
        }
    }

    public static Cursor queryOtherContacts(final String conditions) {
        // conditions is joined in as raw SQL ahead of the owner filter, so it must hold no ?
        // placeholders, since the only bound argument is the account number. A condition
        // containing or should be parenthesised so that the filter applies to all of it.
        String whereClause = conditions + " and phone_number != ?";
        String[] whereArgs = new String[]{AccountSettings.INSTANCE.getPhoneNumber()};
        return ReadDatabase.INSTANCE.getReadableDb().query("base_contacts",
                null, whereClause, whereArgs, null, null, "name");
    }

    public static Cursor queryContactById(final long id) {
        // The id is a long, so concatenating it cannot break the SQL; the account's own row is
        // still excluded.
        String selection = "_id = " + id;
        return queryOtherContacts(selection);
    }

    public static String findCountryCode(final String phone) {
        String countryCode = null;
        if (phone == null) {
            // no number (none stored, none on the line) matches no row
            return null;
        }

        // Matches on phone_number alone, so if several country codes share the number, the row
        // that sorts first by name decides the result.
        String whereClause = "phone_number = ?";

        String[] whereArgs = new String[]{phone};

        Cursor cursor = ReadDatabase.INSTANCE.getReadableDb().query(
                "base_contacts",
                null, whereClause, whereArgs, null, null, "name");

        if (cursor != null) {
            // No matching row gives null.
            if (!cursor.moveToFirst()) {
                cursor.close();
            } else try {
                countryCode = CursorUtil.getStringColumn(cursor, "country_code");
            } catch (Exception e) {
            } finally {
                cursor.close();
            }
        }
        return countryCode;
    }

    public static int getDatabaseVersion() {
        // Reading the version through WriteDatabase.INSTANCE also initialises that enum on first
        // use, which opens the writable handle and starts its queue worker.
        return WriteDatabase.INSTANCE.getWritableDb().getVersion();
    }

    public static void warmUpDatabase() {
        // The cursor is closed unread; the only effect is to force the writable handle, and with
        // it the write queue, to be created.
        final Cursor c = WriteDatabase.INSTANCE.getWritableDb().query("base_contacts",
                null, null, null, null, null, null);
        c.close();
    }

    public static Cursor queryContactByNumber(final GlobalizedNumber number) {
        // Uses the same escaped country code and number match as insertIfAbsent, run through
        // queryOtherContacts so the account's own row never comes back.
        String whereClause = "country_code = " + DatabaseUtils.sqlEscapeString(String.valueOf(number.countryCode))
                + " and phone_number = " + DatabaseUtils.sqlEscapeString(String.valueOf(number.number));
        return queryOtherContacts(whereClause);
    }

    /**
     * Rows that are is_zenviro and not blocked, leaving out the owner.
     */
    public static Cursor queryZenviroContacts() {
        String whereClause = "is_zenviro = 1 and phone_number != ? and "
                + "is_blocked = 0";
        String[] whereArgs = new String[]{AccountSettings.INSTANCE.getPhoneNumber()};
        return ReadDatabase.INSTANCE.getReadableDb().query("base_contacts",
                null, whereClause, whereArgs, null, null, "name");
    }

    /**
     * Unlike queryZenviroContacts, this count includes blocked rows and the owner's own row.
     * Returns 0 when the query gives no cursor.
     */
    public static int countZenviroContacts() {
        final Cursor c = ReadDatabase.INSTANCE.getReadableDb().query("base_contacts",
                null, "is_zenviro = 1", null, null, null, "name");
        if (c == null) {
            return 0;
        }
        int count = c.getCount();
        c.close();
        return count;
    }

    /**
     * Returns -1 when either part of the number is null. Otherwise the name comes from
     * ContactResolver.resolveDisplayName and the result of insertContactByNumber is returned.
     */
    public static int insertContact(GlobalizedNumber number, int zenviro, int blocked,
                                 String userStatus, Runnable callback) {
        String countryCode = number.countryCode;
        String phoneNumber = number.number;

        if (countryCode == null || phoneNumber == null) {
            return -1;
        }

        String name = ContactResolver.resolveDisplayName(countryCode, phoneNumber);
        new StringBuilder("inserting into db name1: ").append(name).append(" blocked:").append(blocked);
        // Passes on upsertContact's result of 0, 1 or 2 unchanged.
        return insertContactByNumber(countryCode, phoneNumber, name,
                zenviro, blocked, userStatus, callback);
    }

    /**
     * Takes the device contact id and image flag from the caller instead of looking them up.
     * Returns -1 when the name or number is null, otherwise upsertContact's result.
     */
    public static int insertContactWithId(long androidContactId, String name,
                                   GlobalizedNumber number,
                                   int zenviro, int hasImage, int blocked,
                                   String userStatus, Runnable callback) {
        if (name == null || number == null) {
            return -1;
        }
        String countryCode = number.countryCode;
        String phoneNumber = number.number;
        new StringBuilder("inserting into db name2: ").append(name).append(" blocked:").append(blocked);
        return upsertContact(countryCode, phoneNumber, name, zenviro, androidContactId,
                hasImage, blocked, userStatus, callback);
    }

    public static int insertContactByNumber(String countryCode, String phoneNumber, String name,
                                     int zenviro, int blocked, String userStatus, Runnable callback) {
        if (countryCode == null || phoneNumber == null) {
            return -1;
        }
        // These defaults mean no linked device contact and no photo.
        long androidContactId = -1;
        int hasImage = 0;
        // Only the Zenviro flavor looks up the device contact and its photo. Other flavors store
        // -1 and 0.
        if (AppFlavor.isZenviro()) {
            androidContactId = ContactResolver.getContactId(phoneNumber);
            hasImage = (ContactResolver.hasContactPhoto(androidContactId)) ? 1 : 0;
        }
        new StringBuilder("inserting into db name3: ").append(name).append(" blocked:").append(blocked);
        return upsertContact(countryCode, phoneNumber, name, zenviro, androidContactId,
                hasImage, blocked, userStatus, callback);
    }

    public static int upsertContact(String countryCode, String phoneNumber, String name,
                                     int zenviro, long androidContactId, int hasImage,
                                     int blocked, String userStatus, Runnable callback) {
        new StringBuilder("insertOrUpdateContact country: ").append(countryCode).append(" phone num: ")
                .append(phoneNumber).append(" blocked:").append(blocked);
        long contactId;
        // The _id comes from toNumeric. If that rejects the number, the phone number alone is
        // parsed, so 5551234 gives id 5551234, and non-digit text throws NumberFormatException to
        // the caller.
        try {
            contactId = GlobalizedNumberUtil.toNumeric(countryCode, phoneNumber);
        } catch (InvalidNumberException e) {
            contactId = Long.parseLong(phoneNumber);
        }
        // The comparison uses the name as passed in, before resolveDisplayName below may change
        // it.
        int result = compareContactRow(contactId,
                countryCode, phoneNumber, name, zenviro, androidContactId, hasImage, blocked,
                userStatus);
        // For an unchanged row nothing is queued, and neither the registry update nor the callback
        // runs.
        if (result == 0) {
            return 0;
        }


        name = resolveDisplayName(name, countryCode, phoneNumber);

        // The queued task finds the row by country code and number, not by _id.
        String whereClause = "country_code = " + DatabaseUtils.sqlEscapeString(String.valueOf(countryCode))
                + " and phone_number = " + DatabaseUtils.sqlEscapeString(String.valueOf(phoneNumber));

        ContentValues values = new ContentValues();

        // _id is written explicitly so that the stored id matches the one compareContactRow looks
        // up next time.
        values.put("_id", contactId);
        values.put("android_contact_id", androidContactId);
        values.put("name", name);
        values.put("country_code", countryCode);
        values.put("phone_number", phoneNumber);
        values.put("is_zenviro", zenviro);
        values.put("has_image", hasImage);
        values.put("is_blocked", blocked);
        values.put("user_status", userStatus);

        // CallbackRunnable refreshes the search registry after the write even when callback is
        // null.
        Runnable task =
                new UpsertRowTask("base_contacts", values, whereClause, null, new CallbackRunnable(callback));
        WriteDatabase.INSTANCE.enqueue(task);

        // A compare result of -1 (no row with this id) returns 1, and a changed row returns 2.
        return (result == 1) ? 2 : 1;
    }

    /**
     * Swaps in ContactManager's name only when the given name is exactly formatForDisplay's text
     * for this number and ContactManager has a name. Otherwise, or if either call throws, the name
     * is returned as given.
     */
    public static String resolveDisplayName(String name, String countryCode, String phoneNumber) {
        try {
            String display = GlobalizedNumberUtil.formatForDisplay(countryCode, phoneNumber);
            String name2 = ContactManager.INSTANCE.getDisplayName(new GlobalizedNumber(countryCode,
                    phoneNumber));
            if (display.equals(name) && name2 != null) {
                name = name2;
            }
        } catch (Exception ignored) {
        }

        return name;
    }

    public static void upsertContacts(final ArrayList<SuggestCandidate> results,
                                       final Runnable callback) {
        // valuesList and argsList are filled in step, so entry i of each describes the same
        // contact.
        ArrayList<ContentValues> valuesList = new ArrayList<>();
        ArrayList<String[]> argsList = new ArrayList<>();
        for (SuggestCandidate s : results) {

            long contactId;
            try {
                // Uses the same _id derivation as upsertContact. A NumberFormatException on
                // non-numeric input aborts the whole batch before anything is queued.
                contactId = GlobalizedNumberUtil.toNumeric(s.address.countryCode, s.address.number);
            } catch (InvalidNumberException e) {
                contactId = Long.parseLong(s.address.number);
            }

            // unchanged rows are skipped
            if (!AppFlavor.isZenviro() && compareContactRow(contactId, s.address.countryCode, s.address.number,
                    s.name, s.priority, s.lookupId, s.favorite, s.rank,
                    s.note) == 0) {
                // In the Zenviro flavor this check is skipped and every candidate is written.
                continue;
            }

            s.name = resolveDisplayName(s.name, s.address.countryCode, s.address.number);

            new StringBuilder("inserting: ").append(s.address.number).append(" name: ").append(s.name)
                    .append(" blocked:").append(s.rank);

            ContentValues values = new ContentValues();

            // Candidate fields map to columns as follows: priority to is_zenviro, favorite to
            // has_image, rank to is_blocked, note to user_status and lookupId to
            // android_contact_id.
            values.put("_id", contactId);
            values.put("android_contact_id", s.lookupId);
            values.put("name", s.name);
            values.put("country_code", s.address.countryCode);
            values.put("phone_number", s.address.number);
            values.put("is_zenviro", s.priority);
            values.put("has_image", s.favorite);
            values.put("is_blocked", s.rank);
            values.put("user_status", s.note);


            valuesList.add(values);
            String[] whereArgs = new String[]{s.address.countryCode, s.address.number};
            argsList.add(whereArgs);
        }

        // One clause serves every row; entry i of argsList supplies its country code and number.
        String whereClause = "country_code = ? and phone_number = ?";
        // The task is queued even when every candidate was skipped, so the registry update and the
        // callback still run.
        Runnable task =
                new UpsertRowsTask("base_contacts", valuesList, whereClause, argsList,
                        new CallbackRunnable(callback));
        WriteDatabase.INSTANCE.enqueue(task);

    }

    /**
     * Returns -1 if no row with this id exists, 1 if the stored row differs and 0 if it is unchanged.
     */
    public static int compareContactRow(long id, String countryCode, String phoneNumber, String name,
                                         int zenviro, long androidContactId, int hasImage,
                                         int blocked, String userStatus) {
        // The long id is spliced in directly, so no escaping is needed.
        String whereClause = "_id = " + id;

        Cursor c = ReadDatabase.INSTANCE.getReadableDb().query("base_contacts",
                null, whereClause, null, null, null, null, null);

        // No cursor counts as no row.
        if (c == null) {
            return -1;
        }

        if (!c.moveToFirst()) {
            c.close();
            return -1;
        } else if (androidContactId != CursorUtil.getLongColumn(c, "android_contact_id")) {
            c.close();
            return 1;
        } else if (!name.equals(CursorUtil.getStringColumn(c, "name"))) {
            c.close();
            return 1;
        } else if (!countryCode.equals(CursorUtil.getStringColumn(c, "country_code"))) {
            c.close();
            return 1;
        } else if (!phoneNumber.equals(CursorUtil.getStringColumn(c, "phone_number"))) {
            c.close();
            return 1;
        } else if (zenviro != CursorUtil.getIntColumn(c, "is_zenviro")) {
            c.close();
            return 1;
        } else if (hasImage != CursorUtil.getIntColumn(c, "has_image")) {
            c.close();
            return 1;
        } else if (blocked != CursorUtil.getIntColumn(c, "is_blocked")) {
            c.close();
            return 1;
        } else {
            // Two null statuses count as equal; a null against a value, or two different values,
            // count as a change.
            String s = CursorUtil.getStringColumn(c, "user_status");
            if ((userStatus != null && s == null) ||
                    (userStatus == null && s != null) ||
                    (userStatus != null && s != null && !userStatus.equals(s))) {
                c.close();
                return 1;
            }
        }
        c.close();
        return 0;
    }
}
