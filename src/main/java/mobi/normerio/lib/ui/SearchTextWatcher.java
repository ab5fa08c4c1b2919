/*
 * Text watcher that keeps the clear button visible only while the field holds text, and forwards
 * each edit to the bar's listener.
 */
package mobi.normerio.lib.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class SearchTextWatcher implements TextWatcher {
  final ResponsiveInlineSearchBar searchBar;

  SearchTextWatcher(ResponsiveInlineSearchBar searchBar) {
    this.searchBar = searchBar;
  }


  public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
  }


  public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
  }


  /**
   * View.INVISIBLE keeps the button's space. The listener gets every change, including the empty
   * text after a clear.
   */
  public void afterTextChanged(Editable s) {
    // Reads the field itself rather than s; an empty string hides the button and any character
    // shows it.
    if (this.searchBar.searchEditText.getText().toString().length() <= 0) {
      this.searchBar.clearButton.setVisibility(View.INVISIBLE);
    } else {
      this.searchBar.clearButton.setVisibility(View.VISIBLE);
    }
    // The listener is read at each change, so setting a new one on the bar takes effect for
    // existing watchers.
    if (this.searchBar.textChangedListener != null) {
      this.searchBar.textChangedListener.onSearchTextChanged(s);
    }
  }
}
