/*
 * Speaks an incoming caller's name aloud through the platform text-to-speech engine, as a single
 * enum instance. announce stores the name and repeat count and opens the engine; the engine then
 * calls onInit, which chooses a language, builds the spoken phrase and queues the repetitions.
 * stop shuts the engine down and also silences all notification sounds, and announce does nothing
 * again until stop has cleared the engine.
 */
package mobi.normerio.lib.audio;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

import mobi.normerio.lib.serverproxy.TiklService;
import app.resources.StringIds;

public enum TtsAnnouncer implements TextToSpeech.OnInitListener {
	INSTANCE;
	static String TAG = "TalkingCallerId";
	TextToSpeech tts;
	String callerName;
	int repeatCount;
	
	private boolean isLocaleAvailable(Locale l){
		int result = tts.isLanguageAvailable( l);
		// A locale counts as usable unless its voice data is missing or it is not supported at
		// all.
		return result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED  ;
	}
	@Override
	public synchronized  void onInit(int status) {
		// tts is null here when stop ran before the engine finished initialising, so nothing is
		// spoken.
		if(tts != null){
			if(status == TextToSpeech.SUCCESS){
				if( isLocaleAvailable( Locale.getDefault() )){
					// The phrase uses the localised template with the caller's name, in the
					// device's default language.
					callerName = String.format( TiklService.appContext.getString( StringIds.talkrayvoice_callfrom), callerName);
					tts.setLanguage( Locale.getDefault());
				}else if( isLocaleAvailable(Locale.US) ) {
					// Falls back to a fixed English phrase when the default language is
					// unavailable.
					callerName = "Voxa Call From "+callerName;
					tts.setLanguage( Locale.US );
				}else{
					// With neither language available, nothing is queued.
					NotificationPlayer.getInstance().reset();
					return;
				}
				tts.setSpeechRate(0.8f);
				// Each repeat queues the phrase followed by two seconds of silence, e.g. a count
				// of 3 gives phrase, pause, phrase, pause, phrase, pause.
				for(int i = 0; i < repeatCount; i++){
					tts.speak(callerName, TextToSpeech.QUEUE_ADD, null);
					tts.playSilence( 2000, TextToSpeech.QUEUE_ADD, null);
				}
			}else{
				NotificationPlayer.getInstance().reset();
			}
		}
	}
	private void open(){
		tts = new TextToSpeech(TiklService.appContext, this);
	}
	
	public synchronized void announce(String _callerName, int count){
		// Calls made while an engine is still open are ignored, including their name and count.
		if(tts == null){
			this.callerName = _callerName;
			this.repeatCount = count;
			open();
		}
	}
	
	public synchronized void stop(){
		if(tts != null){
			tts.shutdown();
			tts = null;
		}
		NotificationPlayer.getInstance().stopAll();
	}
}
