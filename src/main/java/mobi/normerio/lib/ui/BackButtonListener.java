/*
 * Callback that PreImeEditText invokes when the back key is released, before the input method sees
 * it.
 */
package mobi.normerio.lib.ui;

public interface BackButtonListener {
    void onBackPressed();
}
