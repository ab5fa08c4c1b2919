package device;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the phone's contacts: Android's contacts provider (authority com.android.contacts), which Robolectric
 * doesn't have, and the contacts app's "new contact" screen. The contacts live in an in-memory SQLite database and are
 * served through the tables the app reads: ContactsContract.Contacts (also /filter/TEXT), Data, CommonDataKinds.Phone
 * and PhoneLookup (/phone_lookup/NUMBER, matched as Android does with PhoneNumberUtils.compare). Contacts have no
 * photos. A run gives its contacts in a file named by the system property device.contacts, one "name,number" a line
 * (lines with the same name are one contact with several numbers; # starts a comment); the device commands
 * "contact add NAME,NUMBER" and "contact remove NAME" change them as the user would in the contacts app, and every
 * change notifies the observers of Contacts.CONTENT_URI and Phone.CONTENT_URI, the URIs the cursors watch.
 */
public class Contacts extends ContentProvider {
    private static final String PHONE = ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE;

    private static final int CONTACTS = 1, CONTACT = 2, CONTACTS_FILTER = 3, CONTACT_PHOTO = 4, DATA = 5,
            DATUM = 6, PHONES = 7, PHONE_ROW = 8, PHONES_FILTER = 9, PHONE_LOOKUP = 10;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        String a = ContactsContract.AUTHORITY;
        MATCHER.addURI(a, "contacts", CONTACTS);
        MATCHER.addURI(a, "contacts/filter", CONTACTS);
        MATCHER.addURI(a, "contacts/filter/*", CONTACTS_FILTER);
        MATCHER.addURI(a, "contacts/#", CONTACT);
        MATCHER.addURI(a, "contacts/#/photo", CONTACT_PHOTO);
        MATCHER.addURI(a, "data", DATA);
        MATCHER.addURI(a, "data/#", DATUM);
        MATCHER.addURI(a, "data/phones", PHONES);
        MATCHER.addURI(a, "data/phones/filter", PHONES);
        MATCHER.addURI(a, "data/phones/filter/*", PHONES_FILTER);
        MATCHER.addURI(a, "data/phones/#", PHONE_ROW);
        MATCHER.addURI(a, "phone_lookup/*", PHONE_LOOKUP);
    }

    /** The provider Robolectric runs, once install has been called. */
    private static Contacts instance;
    /** The activity waiting for the contacts app's new-contact screen, and the intent it sent. */
    private static Activity inserting;
    private static Intent insertRequest;

    private SQLiteDatabase db;

    /** Registers the provider and fills it from the file named by device.contacts, if any. */
    public static Contacts install(Application app) throws IOException {
        instance = Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        String file = System.getProperty("device.contacts", "");
        if (!file.isEmpty()) {
            try (BufferedReader in = new BufferedReader(new FileReader(file))) {
                String line;
                while ((line = in.readLine()) != null) {
                    line = line.trim();
                    if (line.isEmpty() || line.startsWith("#")) continue;
                    int comma = line.lastIndexOf(',');
                    if (comma < 0) throw new IOException(file + ": not \"name,number\": " + line);
                    instance.store(line.substring(0, comma).trim(), line.substring(comma + 1).trim(), false);
                }
            }
            System.out.println("device: " + instance.count() + " contacts from " + file);
        }
        return instance;
    }

    /** The device command "contact add NAME,NUMBER" or "contact remove NAME". */
    static void command(String args) {
        String[] words = args.trim().split("\\s+", 2);
        if (words.length < 2) throw new IllegalArgumentException("usage: contact add NAME,NUMBER | contact remove NAME");
        if (words[0].equals("add")) {
            int comma = words[1].lastIndexOf(',');
            if (comma < 0) throw new IllegalArgumentException("usage: contact add NAME,NUMBER");
            long id = instance.add(words[1].substring(0, comma).trim(), words[1].substring(comma + 1).trim());
            System.out.println("device: contact " + id + " saved");
            if (inserting != null) {
                // The contacts app opened for a new contact returns it to the app that asked.
                if (!inserting.isFinishing() && !inserting.isDestroyed()) {
                    shadowOf(inserting).receiveResult(insertRequest, Activity.RESULT_OK,
                            new Intent().setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id)));
                }
                inserting = null;
                insertRequest = null;
            }
        } else if (words[0].equals("remove")) {
            int removed = instance.remove(words[1].trim());
            System.out.println("device: " + removed + " contact(s) named " + words[1].trim() + " removed");
        } else {
            throw new IllegalArgumentException("usage: contact add NAME,NUMBER | contact remove NAME");
        }
    }

    /**
     * The contacts app's answer to an intent no app activity takes: ACTION_INSERT of a contact opens its new-contact
     * screen, which the next "contact add" saves. Returns false for other intents.
     */
    static boolean open(Intent intent, Activity from) {
        if (!Intent.ACTION_INSERT.equals(intent.getAction())
                || !ContactsContract.Contacts.CONTENT_TYPE.equals(intent.getType())) {
            return false;
        }
        String phone = intent.getStringExtra(ContactsContract.Intents.Insert.PHONE);
        System.out.println("device: contacts app: new contact" + (phone != null ? " with number " + phone : "")
                + " (contact add NAME,NUMBER saves it)");
        inserting = from;
        insertRequest = intent;
        return true;
    }

    // ---- the contacts

    /**
     * Adds the number to the contact of that name (a new one if there is none) and tells the observers, as the
     * contacts app's save does; returns the contact's id.
     */
    public long add(String name, String number) {
        return store(name, number, true);
    }

    private long store(String name, String number, boolean notify) {
        long id;
        try (Cursor c = db.rawQuery("select _id from contacts where display_name = ?", new String[]{name})) {
            if (c.moveToFirst()) {
                id = c.getLong(0);
            } else {
                ContentValues contact = new ContentValues();
                contact.put("display_name", name);
                id = db.insert("contacts", null, contact);
                ContentValues lookup = new ContentValues();
                lookup.put("lookup", "device-" + id);
                db.update("contacts", lookup, "_id = ?", new String[]{String.valueOf(id)});
            }
        }
        ContentValues phone = new ContentValues();
        phone.put("contact_id", id);
        phone.put("mimetype", PHONE);
        phone.put("data1", number);
        phone.put("data2", ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
        phone.put("data4", PhoneNumberUtils.normalizeNumber(number));
        db.insert("data", null, phone);
        if (notify) notifyChange();
        return id;
    }

    /** Removes the contacts of that name and tells the observers; returns how many there were. */
    public int remove(String name) {
        String[] args = {name};
        db.delete("data", "contact_id in (select _id from contacts where display_name = ?)", args);
        int removed = db.delete("contacts", "display_name = ?", args);
        if (removed > 0) notifyChange();
        return removed;
    }

    int count() {
        try (Cursor c = db.rawQuery("select count(*) from contacts", null)) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    private void notifyChange() {
        getContext().getContentResolver().notifyChange(ContactsContract.Contacts.CONTENT_URI, null);
        getContext().getContentResolver().notifyChange(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null);
    }

    // ---- the provider

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("create table contacts (_id integer primary key autoincrement, display_name text, lookup text)");
        db.execSQL("create table data (_id integer primary key autoincrement, contact_id integer not null,"
                + " mimetype text not null, data1 text, data2 integer, data3 text, data4 text)");
        String contactColumns = "contacts.display_name as display_name, contacts.display_name as display_name_primary,"
                + " contacts.display_name as display_name_alt, contacts.lookup as lookup, 0 as photo_id,"
                + " null as photo_uri, null as photo_thumb_uri, 0 as starred, 1 as in_visible_group,"
                + " exists (select 1 from data p where p.contact_id = contacts._id and p.mimetype = '" + PHONE + "')"
                + " as has_phone_number";
        db.execSQL("create view view_contacts as select contacts._id as _id, " + contactColumns + " from contacts");
        db.execSQL("create view view_data as select data._id as _id, data.contact_id as contact_id,"
                + " data.contact_id as raw_contact_id, data.mimetype as mimetype, data.data1 as data1,"
                + " data.data2 as data2, data.data3 as data3, data.data4 as data4, " + contactColumns
                + " from data join contacts on contacts._id = data.contact_id");
        db.execSQL("create view view_phones as select * from view_data where mimetype = '" + PHONE + "'");
        db.execSQL("create view view_phone_lookup as select contact_id as _id, display_name, lookup, photo_id,"
                + " photo_uri, photo_thumb_uri, starred, in_visible_group, has_phone_number, data1 as number,"
                + " data2 as type, data3 as label, data4 as normalized_number, _id as data_id from view_phones");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        List<String> args = new ArrayList<>(); // the values of the URI's own condition, ahead of the caller's
        Uri watched = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        switch (MATCHER.match(uri)) {
            case CONTACTS:
                qb.setTables("view_contacts");
                watched = ContactsContract.Contacts.CONTENT_URI;
                break;
            case CONTACT:
                qb.setTables("view_contacts");
                qb.appendWhere("_id = " + placeholders(args, ContentUris.parseId(uri)));
                watched = ContactsContract.Contacts.CONTENT_URI;
                break;
            case CONTACTS_FILTER:
                qb.setTables("view_contacts");
                qb.appendWhere("_id in (" + placeholders(args, contactsMatching(uri.getLastPathSegment()).toArray()) + ")");
                watched = ContactsContract.Contacts.CONTENT_URI;
                break;
            case CONTACT_PHOTO:
                // No contact has a photo: the photo table of a contact is empty.
                qb.setTables("view_data");
                qb.appendWhere("0");
                break;
            case DATA:
                qb.setTables("view_data");
                break;
            case DATUM:
                qb.setTables("view_data");
                qb.appendWhere("_id = " + placeholders(args, ContentUris.parseId(uri)));
                break;
            case PHONES:
                qb.setTables("view_phones");
                break;
            case PHONE_ROW:
                qb.setTables("view_phones");
                qb.appendWhere("_id = " + placeholders(args, ContentUris.parseId(uri)));
                break;
            case PHONES_FILTER:
                qb.setTables("view_phones");
                qb.appendWhere("contact_id in (" + placeholders(args, contactsMatching(uri.getLastPathSegment()).toArray()) + ")");
                break;
            case PHONE_LOOKUP:
                qb.setTables("view_phone_lookup");
                qb.appendWhere("data_id in (" + placeholders(args, phonesMatching(uri.getLastPathSegment()).toArray()) + ")");
                break;
            default:
                throw new IllegalArgumentException("contacts: unknown URI " + uri);
        }
        if (selectionArgs != null) args.addAll(Arrays.asList(selectionArgs));
        Cursor c = qb.query(db, projection, selection, args.toArray(new String[0]), null, null, sortOrder);
        c.setNotificationUri(getContext().getContentResolver(), watched);
        return c;
    }

    /** Contacts with a name word starting with each word of the text, or a number starting with its digits. */
    private List<Long> contactsMatching(String text) {
        List<Long> ids = new ArrayList<>();
        String[] wanted = text == null ? new String[0] : text.trim().toLowerCase(Locale.ROOT).split("\\s+");
        String digits = text == null ? "" : PhoneNumberUtils.normalizeNumber(text);
        try (Cursor c = db.rawQuery("select _id, display_name from contacts", null)) {
            while (c.moveToNext()) {
                String[] words = String.valueOf(c.getString(1)).toLowerCase(Locale.ROOT).split("\\s+");
                boolean all = true;
                for (String w : wanted) {
                    boolean found = false;
                    for (String word : words) found |= word.startsWith(w);
                    all &= found;
                }
                if (all || (!digits.isEmpty() && hasNumberStarting(c.getLong(0), digits))) ids.add(c.getLong(0));
            }
        }
        return ids;
    }

    private boolean hasNumberStarting(long contactId, String digits) {
        try (Cursor c = db.rawQuery("select data4 from data where contact_id = ? and mimetype = ?",
                new String[]{String.valueOf(contactId), PHONE})) {
            while (c.moveToNext()) {
                String n = c.getString(0);
                if (n != null && (n.startsWith(digits) || n.replace("+", "").startsWith(digits))) return true;
            }
        }
        return false;
    }

    /** Phone rows whose number is the same number as the given one (PhoneNumberUtils.compare). */
    private List<Long> phonesMatching(String number) {
        List<Long> ids = new ArrayList<>();
        try (Cursor c = db.rawQuery("select _id, data1 from data where mimetype = ?", new String[]{PHONE})) {
            while (c.moveToNext()) {
                if (number != null && PhoneNumberUtils.compare(getContext(), c.getString(1), number)) {
                    ids.add(c.getLong(0));
                }
            }
        }
        return ids;
    }

    /** One "?" a value, the values added to ARGS. */
    private static String placeholders(List<String> args, Object... values) {
        StringBuilder sb = new StringBuilder();
        for (Object v : values) {
            sb.append(sb.length() > 0 ? ",?" : "?");
            args.add(String.valueOf(v));
        }
        return sb.toString();
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        throw new FileNotFoundException("contacts: no photo at " + uri);
    }

    @Override
    public String getType(Uri uri) {
        switch (MATCHER.match(uri)) {
            case CONTACTS:
            case CONTACTS_FILTER:
                return ContactsContract.Contacts.CONTENT_TYPE;
            case CONTACT:
                return ContactsContract.Contacts.CONTENT_ITEM_TYPE;
            case PHONES:
            case PHONES_FILTER:
                return ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE;
            case PHONE_ROW:
                return PHONE;
            case PHONE_LOOKUP:
                return ContactsContract.PhoneLookup.CONTENT_TYPE;
            case DATA:
                return ContactsContract.Data.CONTENT_TYPE;
            default:
                return null;
        }
    }

    /** The app only reads the contacts; changes come from the contacts app (the device commands). */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("contacts: the stand-in is changed through the device commands");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("contacts: the stand-in is changed through the device commands");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("contacts: the stand-in is changed through the device commands");
    }
}
