/*
 * Search box built from an inflated layout holding an edit text, a search icon and a clear button.
 * Package-private fields are shared with small helper listeners. SearchFocusListener swaps the
 * icon, BackButtonHandler drops focus on back, and ClearButtonListener empties the text.
 * SearchTextWatcher toggles the clear button and forwards text to the registered
 * SearchTextListener.
 */
package mobi.normerio.lib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public class ResponsiveInlineSearchBar extends FrameLayout {

    static final String TAG = ResponsiveInlineSearchBar.class.getSimpleName();
    PreImeEditText searchEditText;
    ImageView clearButton;
    ImageView searchIcon;
    SearchTextListener textChangedListener;

    public ResponsiveInlineSearchBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public ResponsiveInlineSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ResponsiveInlineSearchBar(Context context) {
        super(context);
        initViews();
    }

    public void setHintText(String hintText) {
        searchEditText.setHint(hintText);
    }


    private void initViews() {
        // Inflates into this frame; the layout must provide a PreImeEditText and two ImageViews
        // under these ids, or the casts and listener setup fail.
        View searchBarView = inflate(getContext(), LayoutIds.search_bar_container, this);
        searchEditText = (PreImeEditText) searchBarView.findViewById(ViewIds.zenviro_search_edittext);
        searchIcon = (ImageView) searchBarView.findViewById(ViewIds.zenviro_search_icon);
        clearButton = (ImageView) searchBarView.findViewById(ViewIds.zenviro_search_clear);
        // Starts hidden because the field starts empty.
        clearButton.setVisibility(View.INVISIBLE);

        searchEditText.setOnFocusChangeListener(new SearchFocusListener(this));

        searchEditText.setBackButtonListener(new BackButtonHandler(this));

        clearButton.setOnClickListener(new ClearButtonListener(this));
    }

    public void setTextChangedListener(SearchTextListener textChangedListener) {
        this.textChangedListener = textChangedListener;
        // Each call adds another watcher, and every watcher forwards to the current listener, so
        // calling this twice delivers each change twice.
        this.searchEditText.addTextChangedListener(new SearchTextWatcher(this));
    }
}
