/*
 * Reads the device's native output sample rate and output buffer size from the audio service,
 * using the shared application context. Each value comes back as text, is parsed to an int, and
 * becomes 0 when it cannot be read.
 */
package mobi.normerio.lib.audio;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import mobi.normerio.lib.serverproxy.TiklService;

/**
 * AudioManager.getProperty and these two property keys need API level 17.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public final class AudioProperties {

	public static int getSamplingRate(){
		AudioManager am = (AudioManager) TiklService.appContext.getSystemService(Context.AUDIO_SERVICE);
		String strrate = am.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE);
		int rate = 0;
		try{
			// A null or non-numeric property makes valueOf throw, which leaves rate at 0.
			rate = Integer.valueOf( strrate );
		}catch(Exception e){
			e.printStackTrace();
		}
		return rate;
	}

	public static int getFramesPerBuffer(){
	    AudioManager am = (AudioManager) TiklService.appContext.getSystemService(Context.AUDIO_SERVICE);
	    String strframes = am.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER);
	    int frames = 0;
	    
	    try{
	    	// As with the sample rate, a missing or unparseable value returns 0.
	    	frames = Integer.valueOf( strframes );
	    }catch(Exception e){
	    	e.printStackTrace();
	    }

		return frames;
	}
}
