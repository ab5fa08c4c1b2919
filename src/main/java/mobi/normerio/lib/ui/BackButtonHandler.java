/*
 * Back-key callback for the search bar's edit text: clearing focus there makes SearchFocusListener
 * switch back to the unselected search icon.
 */
package mobi.normerio.lib.ui;

final class BackButtonHandler implements BackButtonListener {
  final ResponsiveInlineSearchBar searchBar;

  BackButtonHandler(ResponsiveInlineSearchBar searchBar) {
    this.searchBar = searchBar;
  }


  public void onBackPressed() {
    this.searchBar.searchEditText.clearFocus();
  }
}
