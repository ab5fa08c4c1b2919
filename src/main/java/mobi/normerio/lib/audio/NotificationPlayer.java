/*
 * Plays short notification sounds, vibrations and a ringtone for the app through one shared
 * instance. init must run first: it builds a SoundPool, loads the raw sound resources under fixed
 * integer keys, obtains the vibrator and preferences, and picks a ringtone. The play methods map
 * to those keys through playSound, which tracks the last stream so stopAll can silence it together
 * with the ringtone, media player and vibrator.
 */
package mobi.normerio.lib.audio;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.Settings;

import java.util.HashMap;

import mobi.normerio.lib.serverproxy.TiklService;
import app.resources.RawIds;

public final class NotificationPlayer {

	private static volatile NotificationPlayer instance = null;

    protected NotificationPlayer(){
    	
    }

    /**
     * Creates the instance on first call and returns the same one afterwards.
     */
    public static NotificationPlayer getInstance(){

        if(instance == null)
            instance = new NotificationPlayer();
        
        return instance;
    }

    private Context context;
    private SoundPool soundPool;
    private HashMap<Integer, Integer> soundIds;
    private Vibrator vibrator;
    private SharedPreferences preferences;
    
    private MediaPlayer mediaPlayer;

    private int currentStreamId = 0;
    private Ringtone ringtone;

    private int alertStreamId = 0;

    /**
     * Only the first call with a context takes effect; later calls keep the original context and
     * already loaded sounds.
     */
    public void init(Context context){

        if(this.context == null){

        	this.context = context;

            // Up to four sounds can play at once, all on the music stream.
            soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);

            soundIds = new HashMap<Integer, Integer>();

            // Keys 6, 25, 26, 27, 29 and 30 are what playSound and playPlayBeep look up; each
            // value is the sample id that SoundPool.load returns.
            soundIds.put(6, soundPool.load(this.context, RawIds.swooshsubtle, 1));
            soundIds.put(25, soundPool.load(this.context, RawIds.txtsent, 1));
            soundIds.put(26, soundPool.load(this.context, RawIds.txtrecv, 1));
            soundIds.put(27, soundPool.load(this.context, RawIds.missedtxt, 1));
            soundIds.put(29, soundPool.load(this.context, RawIds.playbeep, 1));
            soundIds.put(30, soundPool.load(this.context, RawIds.recordbeep, 1));
            vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
            // Preferences come from the shared application context, not the context passed in.
            preferences = PreferenceManager
            		.getDefaultSharedPreferences(TiklService.appContext);

            // Must run after preferences is set, since loadRingtone reads from it.
            loadRingtone();
            
          Uri ringtoneUri = 
             Uri.parse("android.resource://com.voxa.client/" + RawIds.swoosh);
          // The bundled raw sound is used only when loadRingtone left no ringtone, for example
          // when the custom ringtone setting is off.
          if (ringtone == null)
              ringtone = RingtoneManager.getRingtone(this.context, ringtoneUri);

        }

    }

    public void loadRingtone() {

        // With the setting off or absent, the current ringtone is left as it is.
        Boolean useCustomRingtone = preferences.getBoolean("customringtone", false);

        if ( useCustomRingtone ) {

            String storedUri = preferences.getString("ringtoneuri", "defaultnotify");

            // The "defaultnotify" value, which is also the fallback for a missing key, selects the
            // system default notification sound; any other value is parsed as a ringtone URI.
            if ( storedUri.equalsIgnoreCase("defaultnotify") ) {

                ringtone = RingtoneManager.getRingtone( context , Settings.System.DEFAULT_NOTIFICATION_URI );

            } else {
                Uri callLoopUri = Uri.parse(storedUri);
                ringtone = RingtoneManager.getRingtone(context, callLoopUri);
            }
        }
    }

    private void playSound(int soundKey) {

    	if( context != null){
	        AudioManager mgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
	        // Scales playback to the user's music volume as a fraction, e.g. level 7 of a maximum
	        // 15 gives about 0.47 for both channels.
	        float streamVolume = (float) mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
	        streamVolume = streamVolume / mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	        // Plays once at normal rate; the returned stream id is stored so stopAll can stop it,
	        // and is 0 when the sound could not be played.
	        currentStreamId = soundPool.play(soundIds.get(soundKey), streamVolume, streamVolume, 1, 0, 1f);
    	}
    }

    /**
     * Needs init, since the vibrator is used without a null check; the ringtone is null when its
     * sound could not be opened. An id of 0 means there is nothing to stop.
     */
    public synchronized void stopAll(){

        if( currentStreamId != 0 ){
            soundPool.stop( currentStreamId );
            currentStreamId = 0;
        }

        if (ringtone != null) {
            ringtone.stop();
        }

        if(mediaPlayer != null){
        	mediaPlayer.stop();
        	mediaPlayer.release();
        	mediaPlayer = null;
        }

        vibrator.cancel();
        
        if( alertStreamId != 0){
        	soundPool.stop( alertStreamId );
        	alertStreamId = 0;
        }
    }

    public synchronized void reset(){
    }

    /*
     * Sound Player Functions
     */

    public void playSwoosh() {

        playSound( 6 );

    }

    public void vibrate(){
        // A 50 ms buzz.
        vibrator.vibrate(50L);
    }

    public void playSwooshSubtle() {

        playSound( 6 );

    }

    public void playTextSent() {

        playSound( 25 );

    }

    public void playTextSentQuiet() {

        playSound( 25 );

    }

    public void playTextSentAlert() {

        playSound( 25 );

    }
    public void playTextReceived() {

        playSound( 26 );

    }

    public Uri getMissedTextUri () {
        // Builds a resource URI from the app's package name and the raw resource id of the
        // missed-text sound.
        String uri = "android.resource://" + TiklService.appContext.getPackageName() + "/" + RawIds.missedtxt;

        return Uri.parse(uri);
    }

    public Uri getDefaultMessageUri () {
        return getMissedTextUri();
    }

    public void playPlayBeep(){
    	 // Plays almost silently at 0.01 volume, and its stream id is not stored, so stopAll does
    	 // not stop it.
    	 soundPool.play(soundIds.get( 29 ), 0.01f, 0.01f, 1, 0, 1.0f);
    }

}
