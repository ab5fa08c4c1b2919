/*
 * Receives the search text after every edit, forwarded by SearchTextWatcher, including the empty
 * text after a clear.
 */
package mobi.normerio.lib.ui;

import android.text.Editable;

public interface SearchTextListener {
    void onSearchTextChanged(Editable text);
}
