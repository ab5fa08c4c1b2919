/*
 * Registers and unregisters one fixed component name as the media-button receiver with an
 * AudioManager. On a button broadcast it reads the key-event extra. The component name is built
 * from TiklService.appContext when the class loads, so that context must already be set the first
 * time this class is used.
 */
package mobi.normerio.lib.audio;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;

import mobi.normerio.lib.serverproxy.TiklService;

public class HeadsetControlReceiver extends BroadcastReceiver
{
    private static HeadsetCallback listener;
    public static ComponentName componentName = new ComponentName(TiklService.appContext.getPackageName(), HeadsetControlReceiver.class.getName());
    
    private static final HeadsetControlReceiver instance = new HeadsetControlReceiver();
    
    public static HeadsetControlReceiver getInstance() {
        return instance;
    }
    
    /**
     * The listener is static, so the last one set applies process-wide.
     */
    public static void setListener(final HeadsetCallback l) {
        HeadsetControlReceiver.listener = l;
    }
    @Override
    public void onReceive(final Context context, final Intent intent) {
        final KeyEvent event = (KeyEvent)intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
        // The key code is read only when a listener is set.
        if (listener != null) {
        	new StringBuilder("button pressed").append(event.getKeyCode());
        }
    }
    
    public static void registerButton(final AudioManager audioManager) {
        audioManager.registerMediaButtonEventReceiver(HeadsetControlReceiver.componentName);
    }
    
    public static void unregisterButton(final AudioManager audioManager) {
        audioManager.unregisterMediaButtonEventReceiver(HeadsetControlReceiver.componentName);
    }
}
