package device;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the phone's hardware keys and the toolbar's Up arrow, which carries no id to tap it by.
 * "key NAME" presses and releases a key (KeyEvent.KEYCODE_NAME, e.g. VOLUME_UP, VOLUME_DOWN) on the top activity's
 * window as the phone does and then tells the music stream's volume, which the volume keys change. "up" taps the
 * navigation button of the topmost toolbar that has one.
 */
final class Buttons {

    /** The phone's volumes at start: the music stream halfway up (Robolectric starts it at 0, where no key raises it). */
    static void start(Context app) {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2, 0);
    }

    static void key(Activity top, String name) {
        int code = KeyEvent.keyCodeFromString("KEYCODE_" + name.toUpperCase(java.util.Locale.ROOT));
        if (code == KeyEvent.KEYCODE_UNKNOWN) throw new IllegalArgumentException("no key " + name);
        long now = SystemClock.uptimeMillis();
        top.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0));
        top.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0));
        AudioManager audio = (AudioManager) top.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        System.out.println("audio: music volume " + audio.getStreamVolume(AudioManager.STREAM_MUSIC) + " of "
                + audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
    }

    /** @param roots the visible windows, topmost first */
    static void up(List<View> roots) {
        for (View root : roots) {
            List<View> bars = new ArrayList<>();
            collectToolbars(root, bars);
            for (int i = bars.size() - 1; i >= 0; i--) {
                View button = navigationButton(bars.get(i));
                if (button != null) {
                    button.performClick();
                    return;
                }
            }
        }
        throw new IllegalArgumentException("no toolbar with an Up button");
    }

    private static View navigationButton(View bar) {
        Drawable icon = bar instanceof android.support.v7.widget.Toolbar
                ? ((android.support.v7.widget.Toolbar) bar).getNavigationIcon()
                : ((android.widget.Toolbar) bar).getNavigationIcon();
        if (icon == null) return null;
        ViewGroup g = (ViewGroup) bar;
        for (int i = 0; i < g.getChildCount(); i++) {
            View child = g.getChildAt(i);
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == icon
                    && child.getVisibility() == View.VISIBLE) {
                return child;
            }
        }
        return null;
    }

    private static void collectToolbars(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof android.support.v7.widget.Toolbar || v instanceof android.widget.Toolbar) out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collectToolbars(g.getChildAt(i), out);
        }
    }
}
