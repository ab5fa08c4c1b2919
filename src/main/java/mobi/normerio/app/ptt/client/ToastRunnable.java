package mobi.normerio.app.ptt.client;

import android.content.Context;
import android.widget.Toast;

/**
 * <p/>
 * A small reusable class to safely in the UI thread show toasts.
 */
final class ToastRunnable implements Runnable {
  final Context      context;
  final CharSequence text;
  final int          duration;

  /**
   * Holds its arguments unchanged until run; ToastHelper posts it to the active activity's UI
   * thread.
   */
  ToastRunnable(Context context, CharSequence text, int duration) {
    this.context = context;
    this.text = text;
    this.duration = duration;
  }

  @Override
  public void run() {
    Toast.makeText(context, text, duration).show();
  }
}
