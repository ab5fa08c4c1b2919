package mobi.normerio.lib.audio;

import android.media.AudioManager;

import app.call.CallController;

/**
 * One listener serves every request; it keeps the last manager and stream so focus can be requested
 * again after a loss.
 */
public enum AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {
  INSTANCE;

  private AudioManager audioManager = null;
  private int          streamType   = 0;

  @Override
  public void onAudioFocusChange(int focusChange) {
    // Regain audio focus while a session is in progress or the speaker is in use
	  if (null != audioManager && ( CallController.INSTANCE.isInSession() || CallController.INSTANCE.getSpeakerMode())) {
		// Any loss, whether permanent, transient or duckable, triggers an immediate re-request
		// with the stored stream.
		if ((AudioManager.AUDIOFOCUS_LOSS           == focusChange) ||
			(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT == focusChange) ||
			(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK == focusChange)){
			requestFocus(audioManager, streamType);
	     }
    }
  }

  private static void storeFocusRequest(AudioManager audioManager, int streamType) {
    AudioFocusManager.INSTANCE.audioManager = audioManager;
    AudioFocusManager.INSTANCE.streamType = streamType;
  }

  public static void requestFocus(AudioManager audioManager, int streamType) {
    if (null != audioManager) {
      // Stored even when the request is denied, so releaseFocus still abandons it.
      storeFocusRequest(audioManager, streamType);
      final int result = audioManager.requestAudioFocus(AudioFocusManager.INSTANCE, streamType, AudioManager.AUDIOFOCUS_GAIN);
      if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == result) {
        HeadsetControlReceiver.registerButton(audioManager);
      }
    }
  }

  /**
   * Does nothing when no request is stored; clearing audioManager also stops onAudioFocusChange
   * from requesting again.
   */
  public static void releaseFocus() {
    if (null != AudioFocusManager.INSTANCE.audioManager) {
      AudioFocusManager.INSTANCE.audioManager.abandonAudioFocus(AudioFocusManager.INSTANCE);
      HeadsetControlReceiver.unregisterButton(AudioFocusManager.INSTANCE.audioManager);
      AudioFocusManager.INSTANCE.audioManager = null;
    }
  }
}
