/*
 * Static helpers that read the default display's metrics on each call and derive pixel sizes from
 * them, plus a fixed debug flag and the main activity class.
 */
package app.screen;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.zenviro.client.ZenviroMainActivity;

import mobi.normerio.lib.serverproxy.TiklService;

/**
 * Helper class to get screen dimensions, densities, etc.,
 */
public final class ScreenUtils {

    public static int getScreenWidth(){
        int mode = TiklService.appContext.getResources().getConfiguration().orientation;
        // Width follows the current orientation, since the metrics are read fresh on each call.
        DisplayMetrics dim = getDisplayMetrics();
        return dim.widthPixels;
    }

    public static float dpToPx(float dp){
        DisplayMetrics metrics = getDisplayMetrics();
        // For example, density 2.0 turns 16 dp into 32 px.
        return metrics.density * dp;
    }

    private static DisplayMetrics getDisplayMetrics() {
        WindowManager wm = (WindowManager)TiklService.appContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dim = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dim); /* Copy default display metrics to dim */
        return (dim);
    }

    public static boolean isDebug(){
        return (debug);
    }

    private static boolean computeDebug() {
        final boolean debug = false;
        return (debug);
    }
    /**
     * Computed once when the class loads; computeDebug always yields false, so isDebug returns
     * false.
     */
    private static final boolean debug = computeDebug();

    public static Class<? extends FragmentActivity> getMainActivityClass() {
        return (ZenviroMainActivity.class);
    }
}
