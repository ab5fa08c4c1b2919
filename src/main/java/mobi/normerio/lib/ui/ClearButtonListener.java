/*
 * Click handler for the clear button: emptying the text fires SearchTextWatcher, which hides the
 * button again and passes the empty text to any search listener.
 */
package mobi.normerio.lib.ui;

import android.view.View;

final class ClearButtonListener implements View.OnClickListener {
  final ResponsiveInlineSearchBar searchBar;

  ClearButtonListener(ResponsiveInlineSearchBar searchBar) {
    this.searchBar = searchBar;
  }


  public void onClick(View view) {
    String tag = ResponsiveInlineSearchBar.TAG;
    this.searchBar.searchEditText.setText(null);
    this.searchBar.invalidate();
  }
}
