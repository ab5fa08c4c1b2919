/*
 * Shows toasts: two fixed string-resource messages, one long and one short, plus a caller-supplied
 * long message.
 */
package mobi.normerio.lib.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public final class Toasts {
  public static void showCannotPlayMediaToast(Context context) {
    Toast.makeText(context, app.resources.StringIds.cannot_play_media, Toast.LENGTH_LONG).show();
  }
  
  public static void showMissingAvatarToast(Context context) {
    Toast.makeText(context, app.resources.StringIds.talkrayalert_setupprofile_missingavatar, Toast.LENGTH_SHORT).show();
  }
  
  public static void showToastAtTop(Context context, String message) {
    Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
    // Pins the toast to the top edge with zero x and y offset, instead of the default position.
    toast.setGravity(Gravity.TOP, 0, 0);
    toast.show();
  }
}
