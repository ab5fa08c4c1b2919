/*
 * Plays a raw voice file on a background thread by reading 38-byte frames and feeding each one to
 * VoiceCodec, then posts completion to the main looper through CompletionNotifier. start2 starts
 * the thread, and stopPlayback clears this instance's running flag. resetPlayback clears the
 * class-wide playing flag for 100 ms before a new start, which gives a player that is already
 * running a window in which its loop can see false and end.
 */
package mobi.normerio.lib.im;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;

import mobi.normerio.lib.audio.VoiceCodec;

public final class RawAudioPlayer implements Runnable {

    private File file;
    /**
     * Static, so it is shared by every instance and resetPlayback affects all players.
     */
    private static boolean playing = false;
    
    private boolean running = false;
    
    MediaPlayer.OnCompletionListener completionListener = null;
    
    private int totalChunks = 0;
    private int remainingChunks = 0;
    
    public RawAudioPlayer(String filePath) {
        file = new File(filePath);
    }
    
	public void setCompletionListener(MediaPlayer.OnCompletionListener l) {
		completionListener = l;
	}
	
    public void start2() {
    	if (!running) {
    		resetPlayback();
    		playing = true;
    		running = true;
    		new Thread(this).start();
    	}
    }

	public static void resetPlayback() {
		playing = false;
		// Also clears AudioRecorder.isRecording, which ChatAudioPlayer checks before starting raw
		// playback.
		AudioRecorder.isRecording = false;
    	try {
    		Thread.sleep(100);
    	} catch (Exception ex) {
    		
    	}
	}
    
    public void stopPlayback() {
    	running = false;
    }
    
  
    /** Duration in milliseconds: 38-byte frames of 20 ms each. */
    public int getDuration() {
	  int duration = 0;
	  try {
		  // E.g. a 3800-byte file is 100 frames, giving 2000 ms; integer division drops a trailing
		  // partial frame.
		  duration = (int) ((file.length()/38L) * 20L);
	  } catch (Exception ex) {}
		  return duration;	  
    }
    
    @Override
    public void run() {
        
        byte[] data = new byte[38];
        final VoiceCodec codec = new VoiceCodec();
        BufferedInputStream bis = null;
        
        try {
            bis = new BufferedInputStream(new FileInputStream(file));
            
            // The frame count decides when reading stops, e.g. 3800 bytes gives 100 loop passes.
            remainingChunks = (int) (file.length()/38L);
            totalChunks = remainingChunks;
            
            codec.startPlayback();
            
            while (running && playing) {
            	
            	try {
            		bis.read(data);
                    codec.playFrame(data);
                    remainingChunks--;
                    
                    if (remainingChunks <= 0) {
                    	running = false;
                    }
                    
            	} catch (EOFException ex) {
            		running = false; // EOF - Stop playback
            	}
                
            }
            
            // Pause until playback is complete
            for (int i=0;i<20;i++) {
            	if (playing) 	
            		Thread.sleep(25L);
            }
            
            bis.close();  
            
        } catch (Exception e) {
        } finally {
        	// Runs on every exit path, so the codec is stopped and the listener notified even
        	// after an exception.
        	codec.stopPlayback();
        	if (bis != null) {
        		try {
        			bis.close();
        		} catch (Exception ignored) {
        		}
        	}
        	running = false;
        	notifyCompletion();
        }
    }
    
    private void notifyCompletion() {
    	// The listener runs on the UI thread, whichever thread finished playback.
    	Handler handler = new Handler(Looper.getMainLooper());
    	handler.post(new CompletionNotifier(this));
    }

}
