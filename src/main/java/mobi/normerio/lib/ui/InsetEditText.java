package mobi.normerio.lib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import app.resources.DrawableIds;

public class InsetEditText extends EditText {

    public InsetEditText(Context context) {
        super(context);
    }

    public InsetEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(DrawableIds.selectable_edit_text);
    }

    /**
     * This constructor and the two-argument one swap the background; views built through the
     * one-argument constructor keep the theme's default.
     */
    public InsetEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundResource(DrawableIds.selectable_edit_text);
    }

}
