/*
 * Static helpers over the platform contacts provider: list phone rows, build a hash-to-number map,
 * and look up names, contact ids and photos for a number. hasContactName and resolveDisplayName
 * share nameCache, which is keyed by the number with any country prefix cut off and filled only on
 * hits, so misses query again. The photo helpers chain: build the photo URI, decode it to a
 * drawable to prove it exists, and return the URI only when decoding succeeds.
 */
package app.chat.tasks;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.ContactsContract;

import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import app.flavor.AppFlavor;
import crypto.Md5Util;
import mobi.normerio.lib.serverproxy.TiklService;
import telephony.AccountSettings;
import telephony.GlobalizedNumber;
import telephony.GlobalizedNumberUtil;
import telephony.InvalidNumberException;

public final class ContactResolver {
    private static final Uri CONTENT_URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;

    /**
     * Never cleared; a cached name lets hasContactName answer true and resolveDisplayName answer
     * without a provider query.
     */
    private static HashMap<String, String> nameCache = new HashMap<String, String>();

    /**
     * Rows come sorted by display name; the result may be null.
     */
    public static Cursor queryPhoneRows(Context c) {
        return c.getContentResolver().query(
                CONTENT_URI,
                new String[]{
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER
                },
                null,
                null,
                "display_name COLLATE LOCALIZED ASC");
    }

    /**
     * Each device number is normalised with the user's country code and keyed by the MD5 of its
     * globalized string, mapping to that string; duplicates collapse into one entry and numbers
     * that fail to parse are skipped. Returns null, not an empty map, when there is no cursor or
     * no rows.
     */
    public static ConcurrentHashMap<String, String> buildNumberMap() {
        Context c = TiklService.appContext;
        ConcurrentHashMap knownNumbers = new ConcurrentHashMap();
        Cursor cursor = queryPhoneRows(c);
        if (cursor == null) return null;
        try {
            if (cursor.getCount() <= 0) return null;
            while (cursor.moveToNext()) {
                int datacol = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                String currentNumber = cursor.getString(datacol);
                try {
                    GlobalizedNumber gphone = GlobalizedNumberUtil.create(
                            AccountSettings.INSTANCE.getCountryCode(),
                            currentNumber);
                    String globalizedNumber = gphone.toString();
                    String hash = "";
                    if (!"".equals(globalizedNumber)) {
                        hash = Md5Util.md5(globalizedNumber);
                        knownNumbers.put(hash, globalizedNumber);
                    }
                } catch (InvalidNumberException e) {

                } catch (IllegalArgumentException e) {

                }
            }
        } finally {
            cursor.close();
        }
        return knownNumbers;
    }

    public static boolean hasContactName(String callerCountryCode, String number) {
        if (number == null) return false;

        if ("Me".equals(number)) {
            return false;
        }

        Context context = TiklService.appContext;
        if (context == null) return false;

        // The first three characters are cut, so "44#2071234567" becomes "2071234567".
        if (number.contains("#")) {
            number = number.substring(3);
        }

        String exists = nameCache.get(number);
        if (exists != null) {
            return true;
        }

        // PhoneLookup matches the number against device contacts; only the first row is used.
        Uri contactUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        String[] columns = new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup.NUMBER};
        Cursor cursor = context.getContentResolver().query(contactUri, columns, null, null, null);
        if (cursor == null) return false;
        try {
            if (cursor.moveToFirst()) {
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
                new StringBuilder("Returning name number mapping ").append(number).append("=").append(name);
                nameCache.put(number, name);
                return true;
            } else {
                try {
                    GlobalizedNumberUtil.formatForDisplay(callerCountryCode, number);
                } catch (Exception n) {

                }
                return false;
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Null yields "number not found", "Me" is returned unchanged, and a missing context returns
     * the number as given. A provider hit is cached; a miss returns the formatted number, or the
     * stripped raw number if formatting throws, and is not cached.
     */
    public static String resolveDisplayName(String callerCountryCode, String number) {
        if (number == null) return "number not found";

        if ("Me".equals(number)) {
            return number;
        }

        Context context = TiklService.appContext;
        if (context == null) return number;

        if (number.contains("#")) {
            number = number.substring(3);
        }

        String exists = nameCache.get(number);
        if (exists != null) return exists;

        Uri contactUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        String[] columns = new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup.NUMBER};
        Cursor cursor = context.getContentResolver().query(contactUri, columns, null, null, null);
        if (cursor == null) return number;
        try {
            if (cursor.moveToFirst()) {
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
                new StringBuilder("Returning name number mapping ").append(number).append("=").append(name);
                nameCache.put(number, name);
                return name;
            } else {
                try {
                    number = GlobalizedNumberUtil.formatForDisplay(callerCountryCode, number);
                } catch (Exception n) {
                    //conversion failed
                    //so just pass through the raw number
                }
                return number;
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * "Me" is replaced by the user's own phone number. 0 means no match, no context or any query
     * error.
     */
    public static long getContactId(String number) {
        if ("Me".equals(number)) {
            number = AccountSettings.INSTANCE.getPhoneNumber();
        }

        Context context = TiklService.appContext;
        if (context == null) return 0;

        if (number.contains("#")) {
            number = number.substring(3);
        }

        String[] columns = new String[]{ContactsContract.PhoneLookup._ID};
        Uri contactUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(contactUri, columns, null, null, null);
            if (cursor == null) return 0;
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(cursor.getColumnIndex(ContactsContract.PhoneLookup._ID));
                new StringBuilder("Returning contactId number mapping ").append(number).append("=").append(id);
                return id;
            } else {
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Always null outside the Zenviro flavor.
     */
    public static String getPhotoUriForNumber(String number) {
        // A number that matches no contact still produces a photo URI for id 0, which then fails
        // the decode check and gives null.
        if (!AppFlavor.isZenviro()) return null;
        long contactId;
        if ("Me".equals(number)) {
            contactId = getContactId(AccountSettings.INSTANCE.getPhoneNumber());
        } else {
            contactId = getContactId(number);
        }
        return getPhotoUriString(contactId);
    }

    /**
     * Returns a cursor already on its first row, or null when there is no row or the query throws;
     * the caller must close it.
     */
    public static Cursor queryContactData(long id) {
        Cursor c = null;
        try {
            c = TiklService.appContext.getContentResolver().query(
                    CONTENT_URI,
                    null,
                    "contact_id=" + id,
                    null, null);

            if (c != null) {
                if (!c.moveToFirst()) {
                    c.close();
                    c = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            c = null;
        }
        return c;
    }

    public static String getPhotoUriString(long contactId) {
        Uri uri = getPhotoUriIfValid(contactId);
        return uri != null ? uri.toString() : null;
    }

    /**
     * Returns the URI only when it decodes to a drawable.
     */
    public static Uri getPhotoUriIfValid(long contactId) {
        Uri photoUri = buildContactPhotoUri(contactId);
        if (!hasDrawable(photoUri)) {
            return null;
        }
        return photoUri;
    }

    /**
     * Builds the contact's photo sub-path, for example contacts/42/photo for id 42.
     */
    public static Uri buildContactPhotoUri(long contactId) {
        Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
        return Uri.withAppendedPath(contactUri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);
    }

    public static boolean hasContactPhoto(long id) {
        // Ids 0 and -1 mean no contact and skip the decode.
        if (id == 0 || id == -1) return false;
        return hasDrawable(buildContactPhotoUri(id));
    }

    /**
     * The argument is parsed as a URI string, not looked up as a phone number.
     */
    public static boolean hasPhotoForNumber(String number) {
        if (number == null) return false;
        Uri uri = Uri.parse(number);
        return hasDrawable(uri);
    }

    private static boolean hasDrawable(Uri photoUri) {
        return (photoUri != null && resolvePhotoUri(photoUri) != null);
    }

    /**
     * content URIs are opened through the content resolver and decoded from the stream; any other
     * URI is treated as a file path. Returns the input URI only when a drawable was decoded, and
     * null otherwise.
     */
    public static Uri resolvePhotoUri(Uri photoUri) {
        if (TiklService.appContext.getResources() == null) {
            return null;
        }

        if (photoUri == null) {
            return null;
        }

        Drawable drawable;

        if ("content".equals(photoUri.getScheme())) {
            InputStream in = null;
            try {
                in = TiklService.appContext.getContentResolver().openInputStream(photoUri);
                drawable = Drawable.createFromStream(in, null);
            } catch (Exception e) {
                new StringBuilder("Unable to open content: ").append(photoUri);
                return null;
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        } else {
            String filename = photoUri.toString();
            drawable = Drawable.createFromPath(filename);
        }

        if (drawable == null) {
            System.out.println("resolveUri failed on bad bitmap uri: " + photoUri);
            return null;
        }

        return photoUri;
    }
}
