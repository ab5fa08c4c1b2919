/*
 * Connects a loader manager to a contact search: each created loader reads its search text from
 * the shared provider, and each finished cursor goes straight to the consumer, which gets null on
 * reset so it stops using the old cursor.
 */
package loader;

import android.support.v4.content.Loader;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager.LoaderCallbacks;

import com.zenviro.client.CursorConsumer;

public final class ContactSearchCallbacks 
implements LoaderCallbacks<Cursor> {

	private final CursorConsumer listener;
	private final SearchQueryProvider queryProvider;

	public ContactSearchCallbacks(CursorConsumer listener, SearchQueryProvider queryProvider) {
		this.listener = listener;
		this.queryProvider = queryProvider;
	}

	@Override
	public Loader<Cursor> onCreateLoader(int loaderId, Bundle args) {
		// The loaderId and args are ignored; the query reaches the loader through the provider,
		// not the Bundle.
		return new ContactSearchLoader(queryProvider);
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, 
			Cursor cursor) {
		deliverCursor(loader, cursor);
	}

	/**
	 * Only forwards the cursor; the loader argument is not used.
	 */
	public void deliverCursor(Loader<Cursor> loader, 
			Cursor cursor) {
		this.listener.acceptCursor(cursor);
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		listener.acceptCursor(null);
	}
}
