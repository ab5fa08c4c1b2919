/*
 * Receives a loaded cursor from GenericCursorCallbacks, or null when the loader is reset.
 */
package loader;

import android.database.Cursor;

public interface CursorListener {

	public void onCursor(Cursor cursor);
}
