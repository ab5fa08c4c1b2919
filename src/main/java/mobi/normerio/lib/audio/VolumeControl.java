/*
 * Raises or lowers the music stream's volume by one step through the audio service, showing the
 * system volume panel each time, using the shared application context.
 */
package mobi.normerio.lib.audio;

import android.content.Context;
import android.media.AudioManager;

import mobi.normerio.lib.serverproxy.TiklService;

public final class VolumeControl {

	public static void raiseVolume(){
		AudioManager manager = (AudioManager) TiklService.appContext.getSystemService( Context.AUDIO_SERVICE );
		manager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
	}

	public static void lowerVolume(){
		AudioManager manager = (AudioManager) TiklService.appContext.getSystemService( Context.AUDIO_SERVICE );
		manager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
	}
}
