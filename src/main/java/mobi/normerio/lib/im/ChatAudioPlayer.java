/*
 * Plays one voice message from a chat row and drives that row's progress bars and length label.
 * play() checks the message state and the local file, then starts either a RawAudioPlayer for type
 * 11 or an Android MediaPlayer for other types. It also runs itself on a new thread whose run()
 * loop posts countdown updates to a main-thread handler every 50 ms while the inherited playing
 * flag stays true. stop() and onCompletion() both clear that flag, release whichever player
 * exists, start an AudioDelayedStopTask and ask AutoPlayer for the next message.
 */
package mobi.normerio.lib.im;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

import app.call.CallController;
import app.resources.StringIds;
import app.resources.ViewIds;
import mobi.normerio.app.ptt.client.ToastHelper;
import mobi.normerio.lib.serverproxy.TiklService;
import mobi.normerio.lib.ui.Toasts;
import telephony.PhoneCallState;

public class ChatAudioPlayer extends ChatAudioPlayerView 
	implements MediaPlayer.OnCompletionListener, Runnable {

	/**
	 * play() creates one of these two depending on the message type; releasePlayers stops and
	 * nulls both.
	 */
	private MediaPlayer mediaPlayer = null;
	private RawAudioPlayer rawPlayer = null;
	
	/**
	 * Whole seconds from the payload; shown on the label and used as the countdown start in run().
	 */
	int durationSeconds;
	
	/**
	 * Bound to the main looper, so tasks posted from the progress thread still touch views on the
	 * UI thread.
	 */
	Handler handler;

	private final View view;

	/**
	 * The player of one stored voice message of session, shown in view's voice bars and length
	 * label.
	 */
	public ChatAudioPlayer(View view, Conversation session, ChatMessage message) {
		this.view = view;
		this.session = session;
		// The payload's sender id is the key passed to every session lookup in this class.
		this.index = message.payload.getSenderId();
		this.audioUrl = message.attachmentPath;
		this.durationSeconds = message.payload.getLength();
		this.handler = new Handler(Looper.getMainLooper());
		// The full length is posted to the main looper rather than set directly on the view.
		updateTimeDisplay();
	}

	@Override
	public View getView() {
		return view;
	}
	
	/**
	 * Formats durationSeconds, e.g. 75 becomes 1:15, and posts the text inside an
	 * AudioPlaybackStartTask.
	 */
	final void updateTimeDisplay() {
		
		String timeString = TimeFormatter.formatTime(durationSeconds);
		
		handler.post(new AudioPlaybackStartTask(this, timeString));
	}

	/** This will play or stop the playing audio file.
	 */
	@Override
	public void onClick(View v) {
		// Taps reach the base handler only while CallController reports no active session.
		if (!CallController.INSTANCE.isInSession()) {
			super.onClick(v);
		}
	}

	@Override
	public void play() {
		// The -99 values remain in the error text when the failure comes before the size or
		// duration is read.
		long fileSize = -99;
		int duration = -99;
		try {

			// An own message that is pending, flagged or without a local file cannot be played, so
			// a failed-media toast is shown instead.
			if(session.isMessageFromSelf(index) && 
	        	(session.isMessagePending(index) || 
	        	 session.isMessageFlagged(index) || 
	            	audioUrl == null)) {
	        		   
			   ToastHelper.showToastResId(getView().getContext(), StringIds.talkraytoast_failed_media, 5000);
	               return;
	        }
	           
				// Only messages from others reach this point in those states, and they are skipped
				// without a toast.
				if (session.isMessagePending(index) ||
					session.isMessageFlagged(index)) 
					return;

				// With no local path a download is requested and playback stops; a toast appears
				// only when downloadAttachmentById reports no message found.
				if(audioUrl == null) { 
				   boolean messageFound = session.downloadAttachmentById(index);
				   if (!messageFound) {
					   Toasts.showCannotPlayMediaToast(getView().getContext());
				   }
				   return;
				}

				// An empty file, or one whose size differs from a positive size given by
				// getMessageSubtype, is downloaded again, e.g. 3800 bytes on disk against 7600
				// reported; a reported size of 0 skips the comparison.
				long length = new File(audioUrl).length();
				long serverLength = session.getMessageSubtype(index);
				if (length == 0 ||
						(serverLength > 0 && length != serverLength)) {

                    new StringBuilder("File size does not match..downloading ").append(session.getMessageSubtype(index));
                    if (!session.downloadAttachmentById(index)) {
                	 Toasts.showCannotPlayMediaToast(getView().getContext());
                    }

                    return;
                } else {
                    new StringBuilder("File is already downladed at ").append(audioUrl);
                }
			
		} catch (Exception ex) {

		}

		// Reached once the checks pass, and also when any of them threw, since that exception is
		// swallowed above.
		try {
			fileSize = new File(audioUrl).length();
			// Type 11 goes through RawAudioPlayer and is refused while AudioRecorder.isRecording
			// is set; every other type is prepared by MediaPlayer.
			if (session.getMessageType(index) == 11) {
        		if (AudioRecorder.isRecording) {
        			return;
        		}
            
        		// Set before the progress thread starts; the loop in run() ends as soon as it
        		// reads false.
        		playing = true;
        		rawPlayer = new RawAudioPlayer(audioUrl);
        		// When raw playback ends, CompletionNotifier calls onCompletion here with a null
        		// MediaPlayer.
        		rawPlayer.setCompletionListener(this);
        		duration = rawPlayer.getDuration();
        		rawPlayer.start2();
			} else {

				mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(audioUrl);
                // prepare() blocks until the source is ready, so getDuration below returns the
                // length in ms.
                mediaPlayer.prepare();
                duration = mediaPlayer.getDuration();
                mediaPlayer.setOnCompletionListener(this);
                mediaPlayer.start();
                new StringBuilder("Playing audio ").append(audioUrl);
			}
           
            // The progress thread is started for whichever player was created.
            new Thread(this).start();
            
            
       } catch (Exception ex) {
    	   StringWriter sw = new StringWriter();
    	   PrintWriter pw = new PrintWriter(sw);
    	   ex.printStackTrace(pw);
    	  
    	   showError("File=" + audioUrl + "\nLength=" + fileSize + "\nDuration=" + duration+"\n" +sw.toString());
    	   // stop() releases any player created before the failure and moves AutoPlayer on to the
    	   // next message.
    	   stop();
       }
	}
	
	/**
	 * Shows the generic cannot-play toast, and only while the view and its context exist.
	 */
	private void showError(String msg) {
		View view = getView();
		if (view != null) {
			Context ctx = view.getContext();
			if (ctx != null) {
				Toast.makeText(ctx, ctx.getString(StringIds.cannot_play_media), Toast.LENGTH_LONG).show();
			}

		}
		
	}
	
	/**
	 * Ends playback, puts the full duration back on the display once the progress thread has shown
	 * its end, and lets AutoPlayer move on to the next message.
	 */
	@Override
	public void stop() {
		playing = false;
		
		if (index >= 0) {
			new StringBuilder("Marking index as read : ").append(index);
		}
		
		// Clearing playing and releasing first makes the progress loop end before AutoPlayer
		// starts another message.
		releasePlayers();
		
		new Thread(new AudioDelayedStopTask(this)).start();
		
		AutoPlayer.INSTANCE.playNext(this);
		
	}
	
	/**
	 * Synchronized because stop, onCompletion and the progress thread in run() all call it;
	 * nulling each field after stopping keeps a second call from touching a released player.
	 */
	private synchronized void releasePlayers() {
		playing = false;
		if (rawPlayer != null) {
			rawPlayer.stopPlayback();
			rawPlayer = null;
		}
		
		if (mediaPlayer != null) {
			try {
				// MediaPlayer.stop() throws in states such as never prepared; the finally still
				// releases the player.
				mediaPlayer.stop();
			} catch (Exception ex) {
				
			} finally {
				mediaPlayer.release();
				mediaPlayer = null;
			}
		}
	}

	/**
	 * MediaPlayer calls this at the end of the file, and CompletionNotifier calls it with null for
	 * raw playback; unlike stop(), AutoPlayer is asked for the next message before the
	 * delayed-stop thread starts.
	 */
	@Override
	public void onCompletion(MediaPlayer mp) {
		playing = false;
		if (index >= 0) {
			new StringBuilder("Marking index as read : ").append(index);
		}
		
		releasePlayers();
		
		AutoPlayer.INSTANCE.playNext(this);
		
		new Thread(new AudioDelayedStopTask(this)).start();
		
		
	}
	
	

	@Override
	/** Track elapsed time while playing audio
	 * 
	 */
	public void run() {
		// elapsed starts at the full length and counts down, so the label shows time left rounded
		// up: a 7 s message shows 0:07 at 7000 and 6950 ms, then 0:06 once 6000 ms remain.
		int total = durationSeconds * 1000;
		int elapsed = durationSeconds * 1000;
				
		handler.post(new AudioStopTask(this));
		
		while(playing) {
			try {
				int seconds = (int)Math.ceil(elapsed/1000.0);
				String timeString = TimeFormatter.formatTime(seconds);
			
				handler.post(new AudioProgressTask(this, timeString, total, elapsed));
				
				// A call session or an active phone call releases the players; releasePlayers
				// clears playing, so the loop ends on its next check.
				if (CallController.INSTANCE.isInSession()) {
					releasePlayers();	
				}
				
				if (PhoneCallState.isCallInProgress(TiklService.appContext)) {
					releasePlayers();
				}
				// 50 ms per tick, so the label and bar get about 20 updates per second.
				Thread.sleep(50);
				elapsed -= 50;
			} catch (Exception ex) {
				new StringBuilder("Exception in progress thread ").append(ex);
			}
		}
		
		
		// Once the loop ends, the label is reset to 0:00 through AudioCompleteTask.
		String timeString = TimeFormatter.formatTime(0);
		
		handler.post(new AudioCompleteTask(this, timeString));
					
	}

	

	/**
	 * Picks the sender-side or receiver-side length label by isMessageFromSelf; a missing view or
	 * label is ignored.
	 */
	@Override
	protected void loadAudio(String text) {
		View view = getView();
		if (view != null) {
			int voiceTickId = session.isMessageFromSelf(index) ? ViewIds.talk_chat_voice_me_media_length :
                ViewIds.talk_chat_voice_media_length;
			TextView statusView  = (TextView) view.findViewById(voiceTickId);
			if(statusView != null) { 
				statusView.setText(text);
			}
		}		
		
	}
	
	/**
	 * Shows the active bar at percentage with secondary progress cleared and hides the stopped
	 * bar.
	 */
	protected void setProgress(int percentage) {
		View view = getView();
		if (view != null) {
			int voiceTick = session.isMessageFromSelf(index) ? ViewIds.talk_chat_me_media_voice :
	                ViewIds.talk_chat_media_voice;
			int voiceTickStopped = session.isMessageFromSelf(index)? ViewIds.talk_chat_me_media_voice_stopped :
				ViewIds.talk_chat_media_voice_stopped;
				
				
			ProgressBar pbar = (ProgressBar) view.findViewById(voiceTick);
			ProgressBar pbarSt = (ProgressBar) view.findViewById(voiceTickStopped);
			
			if (pbar != null) {
				pbar.setVisibility(View.VISIBLE);
				pbar.setSecondaryProgress(0);
				pbar.setProgress(percentage);
			}
			
			if (pbarSt != null) {
				pbarSt.setVisibility(View.INVISIBLE);
			}
		}
	}
	
	/**
	 * Reverse of showPlayingState: hides the active bar and shows the stopped bar reset to zero.
	 */
	protected void showStoppedState() {
		View view = getView();
		if (view != null) {
			int voiceTick = session.isMessageFromSelf(index) ? ViewIds.talk_chat_me_media_voice :
	                ViewIds.talk_chat_media_voice;
			int voiceTickStopped = session.isMessageFromSelf(index)? ViewIds.talk_chat_me_media_voice_stopped :
				ViewIds.talk_chat_media_voice_stopped;
				
			ProgressBar pbar = (ProgressBar) view.findViewById(voiceTick);
			ProgressBar pbarSt = (ProgressBar) view.findViewById(voiceTickStopped);
			
			if (pbar != null) {
				pbar.setVisibility(View.INVISIBLE);
			}
			
			if (pbarSt != null) {
				pbarSt.setSecondaryProgress(0);
				pbarSt.setProgress(0);
				pbarSt.setVisibility(View.VISIBLE);
			}
		}
	}
	
	/**
	 * Changes visibility only and leaves the progress value as setProgress last set it.
	 */
	protected void showPlayingState() {
		View view = getView();
		if (view != null) {
			int voiceTick = session.isMessageFromSelf(index) ? ViewIds.talk_chat_me_media_voice :
	                ViewIds.talk_chat_media_voice;
			int voiceTickStopped = session.isMessageFromSelf(index)? ViewIds.talk_chat_me_media_voice_stopped :
				ViewIds.talk_chat_media_voice_stopped;
				
			ProgressBar pbar = (ProgressBar) view.findViewById(voiceTick);
			ProgressBar pbarSt = (ProgressBar) view.findViewById(voiceTickStopped);
			
			if (pbar != null) {
				pbar.setVisibility(View.VISIBLE);
			}
			
			if (pbarSt != null) {
				pbarSt.setVisibility(View.INVISIBLE);
			}
		}
	}
	
	
}
