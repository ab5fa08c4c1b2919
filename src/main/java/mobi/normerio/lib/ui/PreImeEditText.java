/*
 * EditText that reports back-key releases to an optional BackButtonListener before the input
 * method handles them.
 */
package mobi.normerio.lib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class PreImeEditText extends EditText {

    private BackButtonListener backButtonListener;

    public PreImeEditText(Context context) {
        super(context);
    }

    public PreImeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreImeEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {

        boolean return_flag;
        // Only the key-up of back is intercepted; the key-down and all other keys take the default
        // path.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            // Returning false lets the back event continue to the input method, so the keyboard
            // can still close after the listener runs.
            return_flag = false;
            if (backButtonListener != null) {
                backButtonListener.onBackPressed();
            }
        } else {
            return_flag = super.onKeyPreIme(keyCode, event);
        }
        return return_flag;
    }

    public void setBackButtonListener(BackButtonListener backButtonListener) {
        // A single listener is kept; a later call replaces it, and null stops the callbacks.
        this.backButtonListener = backButtonListener;
    }
}
