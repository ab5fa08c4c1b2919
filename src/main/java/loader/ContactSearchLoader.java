/*
 * Loads device contacts that have a non-empty display name and a phone number, sorted by localized
 * name, filtered by the provider's search text when one is set. Each background load rereads the
 * query, resets the URI and rebuilds the selection, which excludes contacts whose ids appear in
 * the tracker's cursor. From start until reset the loader sits in ContactSearchRegistry, so a
 * registry update makes it reload.
 */
package loader;

import android.support.v4.content.CursorLoader;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.provider.ContactsContract;

import app.chat.CursorUtil;
import app.chat.tasks.SuggestionTracker;

import mobi.normerio.lib.serverproxy.TiklService;

public final class ContactSearchLoader extends CursorLoader {

	private final SearchQueryProvider queryProvider;

	public static final String[] PROJECTION = 
		{
		ContactsContract.Contacts._ID, 
		ContactsContract.Contacts.DISPLAY_NAME
		}; 

	private static final Uri CONTENT_URI = ContactsContract.Contacts.CONTENT_URI;
	private static final Uri CONTENT_FILTER_URI = ContactsContract.Contacts.CONTENT_FILTER_URI;

	public ContactSearchLoader(SearchQueryProvider queryProvider) {
		super(TiklService.appContext);
		this.queryProvider = queryProvider;
		
		setProjection(PROJECTION);
		setSortOrder(ContactsContract.Contacts.DISPLAY_NAME + " COLLATE LOCALIZED ASC"); 

		// This URI is only what the loader holds until the first load, since loadInBackground sets
		// the URI again before each query.
		String query = this.queryProvider.getSearchQuery();
		Uri baseUri;
		if (query != null && query.length() != 0) {
			// sqlEscapeString wraps the text in single quotes and doubles any quote inside, e.g.
			// O'Neil becomes 'O''Neil'; Uri.encode then percent-escapes it into one path segment.
			baseUri = Uri.withAppendedPath(CONTENT_FILTER_URI, 
					Uri.encode(DatabaseUtils.sqlEscapeString(query)));
		} else {
			baseUri = CONTENT_URI;
		}
		setUri(baseUri);
	}
	
	@Override
	public Cursor loadInBackground() {
		// Read again here because the query can change between loads; null or empty falls back to
		// the unfiltered contacts URI.
		String query = this.queryProvider.getSearchQuery();
		Uri baseUri;
		if (query != null && query.length() != 0) {
			baseUri = Uri.withAppendedPath(CONTENT_FILTER_URI, Uri.encode(query));
		} else {
			baseUri = CONTENT_URI;
		}
		setUri(baseUri);
		// The exclusion list is also rebuilt on each load so newly added contacts drop out.
		setSelection(buildSelection());
		// CursorLoader runs the query with the URI, projection, selection and sort order set
		// above.
		return super.loadInBackground();
	}

	/**
	 * For tracked ids 4 and 9 this returns ((display_name NOTNULL) AND (has_phone_number=1) AND
	 * (display_name != '' ) AND (_id NOT IN (4,9) )); with none tracked the list is empty, as in
	 * NOT IN ().
	 */
	private static String buildSelection() {
		String FILTER = "(" + ContactsContract.Contacts.DISPLAY_NAME + " NOTNULL)";
		FILTER += " AND (" + ContactsContract.Contacts.HAS_PHONE_NUMBER + "=1)"; 
		
		// we do not want to include the people that we have added anyway
		StringBuilder androidContactIds = new StringBuilder();

		// also filter out the items that we have already added
		Cursor contactCursor = SuggestionTracker.INSTANCE.getContactCursor();

		// A null cursor skips both the loop and the close.
		while (contactCursor != null && contactCursor.moveToNext()) {
			String androidId = CursorUtil.getStringColumn(contactCursor, 
					"android_contact_id");
			androidContactIds.append(androidId).append(",");
		}
		if (contactCursor != null) {
			contactCursor.close();
		}
		
		if (androidContactIds.length() != 0) {
			// Drops the comma left after the last id.
			androidContactIds.setLength(androidContactIds.length()-1);
		}
		
		String notIn = " AND (" + ContactsContract.Contacts.DISPLAY_NAME + " != '' ) AND "
				+ "(" + ContactsContract.Contacts._ID + " NOT IN (" 
				+ androidContactIds.toString() + ") )";
		
		FILTER = FILTER + notIn;

		return "(" + FILTER + ")";
	}

    @Override
    protected void onStartLoading() {
        super.onStartLoading();
        // Registered from start until reset, so registry updates reach this loader only in that
        // span.
        ContactSearchRegistry.register(this);
    }

    @Override
    protected void onReset() {
        super.onReset();
        ContactSearchRegistry.unregister(this);
    }

    @Override
    public void onContentChanged() {
    	super.onContentChanged();
    }
}
