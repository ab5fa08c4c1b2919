/*
 * Focus handler for the search edit text that shows the selected search icon while the field has
 * focus and the plain one otherwise, then redraws the bar.
 */
package mobi.normerio.lib.ui;

import android.view.View;

import app.resources.DrawableIds;

final class SearchFocusListener implements View.OnFocusChangeListener {
    final ResponsiveInlineSearchBar searchBar;

    SearchFocusListener(ResponsiveInlineSearchBar searchBar) {
        this.searchBar = searchBar;
    }

    /**
     * Runs both on gaining and on losing focus, including the clearFocus from BackButtonHandler.
     */
    public void onFocusChange(View view, boolean hasFocus) {
        if (this.searchBar.textChangedListener != null) {
            SearchTextListener searchTextListener = this.searchBar.textChangedListener;
        }
        if (hasFocus) {
            this.searchBar.searchIcon.setImageResource(DrawableIds.ic_search_selected);
        } else {
            this.searchBar.searchIcon.setImageResource(DrawableIds.ic_search);
        }
        this.searchBar.invalidate();
    }
}
