/*
 * Resolves the toast text and posts a ToastRunnable on the UI thread of the active main activity.
 * When no activity instance is active, the toast is dropped.
 */
package mobi.normerio.app.ptt.client;

import android.content.Context;

import com.zenviro.client.ZenviroMainActivity;

public final class ToastHelper {
	
  private static String TAG    = "TiklToast";

  /**
   * Looks the string up through the given context's resources, then takes the same path as
   * showToast.
   */
  public static void showToastResId(Context context, int strResId, int duration) {
    String text = context.getResources().getString(strResId);
    ToastHelper.showToast(context, text, duration);
  }

  public static void showToast(Context context, CharSequence text, int duration) {
    if (ZenviroMainActivity.activeInstance != null) {
    	new StringBuilder("show toast:").append(text).append(" for ").append(duration);
    	ZenviroMainActivity.activeInstance.runOnUiThread(new ToastRunnable(context, text, duration));
    }
  }
}
