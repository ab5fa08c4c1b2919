/*
 * Adapter for the SMS share list that turns each contact row into one phone number. The first
 * ContactSearchLoader projection column gives the contact id and the second gives the name that
 * SimpleCursorAdapter shows. For each id it queries the phone table, merges numbers that normalize
 * alike, prefers an entry with state 2 and formats the result through a NumberCache. The
 * formatted, bidi-wrapped string is both the displayed text and the selection key, so getAllPhones
 * yields keys that match the host's selection set.
 */
package app.share;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.widget.TextView;

import app.resources.ViewIds;
import telephony.AccountSettings;
import telephony.GlobalizedNumber;
import telephony.GlobalizedNumberUtil;
import telephony.InvalidNumberException;
import telephony.NumberCache;
import loader.ContactSearchLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import mobi.normerio.lib.im.ContactEntry;

public final class PhoneContactsAdapter extends ContactListAdapter {
	private static final String idColumn;
	private static final String nameColumn2;
	private static final String[] projection;
	private static final int[] viewIds;
	protected static final String countryCode;
	private static final NumberCache phoneFormatter;
	
	static {
		idColumn = ContactSearchLoader.PROJECTION[0];
		nameColumn2 = ContactSearchLoader.PROJECTION[1];
		projection = new String[]{nameColumn2};
		viewIds = new int[]{ViewIds.android_contact_name};
	}
	
	static {
		// Read once when the class loads; this class does not see later changes to the account
		// country.
		countryCode = AccountSettings.INSTANCE.getCountryCode();
		phoneFormatter = new NumberCache(countryCode);
	}

	public PhoneContactsAdapter(Context context, MultiShareFragment host) {
		super(idColumn, projection, viewIds, context, host);
	}

	@Override
	String getNumberForContact(long id) {
		return getPrimaryNumber(context.getContentResolver(), id);
	}

	@Override
	String getDisplayText(TextView textNumber, long id) {
		// Returns the same string as getNumberForContact, so the displayed text and the selection
		// key stay identical.
		return getNumberForContact(id);
	}
	@Override
	Set<String> getAllPhones() {
		Cursor cursor = getCursor();
		
		if(cursor==null) return new HashSet<String>();

		// The list reads rows from this same cursor, so the position is saved here and restored
		// after the walk.
		int position = cursor.getPosition();
		
		Set<String> allPhones = new HashSet<String>();
		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			long phoneId = getIdFromCursor(cursor);
			// Each row runs its own content query, and a contact whose lookup gives null adds null
			// to the set.
			String phone = getNumberForContact(phoneId);
			allPhones.add(phone);
			cursor.moveToNext();
		}
		cursor.moveToPosition(position);
		return allPhones;
	}

	
	public static String getPrimaryNumber(ContentResolver resolver, long contactId) {
		ArrayList<ContactEntry> entries = queryPhoneNumbers(resolver, contactId);

		String primaryNumber = null;
		String primaryCountry = null;
		for (ContactEntry entry: entries) {
			// If several entries have state 2, the last one in HashMap iteration order wins; if
			// none do, the first in that order is used.
			if (entry.state == 2) {
				primaryCountry = entry.countryCode;
				primaryNumber = entry.phoneNumber;
			}
		}
		if (primaryCountry == null || primaryNumber == null) {
			if (entries.size() > 0) {
				primaryCountry = entries.get(0).countryCode;
				primaryNumber = entries.get(0).phoneNumber;
			}
		}
		try {
			// Any exception during formatting makes the method return null.
			return GlobalizedNumberUtil.wrapInBidiIsolate(phoneFormatter.getOrFallback(primaryCountry, primaryNumber));
		} catch (Exception ignore) {
		}

		return null;
	}
	
	// Collects the contact's phone numbers, keyed by their normalized form
	private static ArrayList<ContactEntry> queryPhoneNumbers(ContentResolver resolver, long contactId) {
		Cursor c = resolver.query(Phone.CONTENT_URI, null,  Phone.CONTACT_ID + " = ?", new String[] { Long.toString(contactId) }, null);
	
		int numberColumn = c.getColumnIndex(Phone.NUMBER);
		int dataColumn = c.getColumnIndex(Phone.TYPE);
	
		HashMap<String, ContactEntry> values = new HashMap<String, ContactEntry>();
		try {
			while (c.moveToNext()) {
				String number = c.getString(numberColumn);
				String normalizedNumber = null;
				if (number == null || number.length() == 0) continue;
				int type = c.getInt(dataColumn);
	
				GlobalizedNumber gn = null;
	
				try {
					gn = GlobalizedNumberUtil.create(countryCode, number);
					normalizedNumber = gn.toString();
				} catch (InvalidNumberException ignore) {
					// Fall back to a form derived from the unparsed number
					normalizedNumber = GlobalizedNumber.stripNonDigits(number);
				}

				// The first entry for a key is kept unless its state is outside 1, 2 and 3, and
				// then a later duplicate replaces it. Example: if 555-0100 and 5550100 both fail
				// to parse, both strip to 5550100 and share one entry.
				if (!values.containsKey(normalizedNumber) || !isUsableType(values.get(normalizedNumber).state)) {
					if (gn != null) {
						values.put(normalizedNumber, ContactEntry.getOrCreateWithState(gn, null, contactId, type, 0, null));
					} else {
						values.put(normalizedNumber, ContactEntry.getOrCreate(contactId, countryCode, number, null, type, 0, null));
					}
				}
			}
		} catch (Exception e) {
			new StringBuilder().append("Failed to get number: ").append(e);
		} finally {
			c.close();
		}
		return new ArrayList<ContactEntry>(values.values());
	}
	
	private static boolean isUsableType(int state) {
		return state == 2 || state == 1 || state == 3;
	}
}
