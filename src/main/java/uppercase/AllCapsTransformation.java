/*
 * Shows a view's text in upper case, using the locale read once at construction, so this instance
 * does not follow later locale changes. Null text stays null, and focus changes do nothing.
 */
package uppercase;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformation implements TransformationMethod {

  private Locale locale;
  
  public AllCapsTransformation(Context context) {
    locale = context.getResources().getConfiguration().locale;
  }
  
  @Override
  public CharSequence getTransformation(CharSequence source, View view) {
    return source != null ? source.toString().toUpperCase(locale) : null;
  }

  @Override
  public void onFocusChanged(
      View view,
      CharSequence sourceText, 
      boolean focused, 
      int direction, 
      Rect previouslyFocusedRect) {
    // No action.
  }
}
