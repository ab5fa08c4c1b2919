/*
 * Plays a chat's queued incoming voice messages one after another. togglePlayback starts a
 * PlaybackThread that walks every stored message for the chat hash. For each existing media type
 * 11 file not sent by the local number, it beeps and plays the file, then hides the message and
 * deletes its file. A fair single-permit semaphore keeps files from overlapping: playQueued takes
 * the permit before each file, and onCompletion, registered as the player's completion listener,
 * gives it back. The volatile playing flag is the stop signal shared between togglePlayback's
 * caller and the playback thread.
 */
package mobi.normerio.lib.im;

import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.concurrent.Semaphore;

import app.chat.ChatMessageStore;
import app.chat.CursorUtil;
import mobi.normerio.lib.audio.NotificationPlayer;
import telephony.AccountSettings;
import telephony.GlobalizedNumber;
import telephony.GlobalizedNumberUtil;
import telephony.InvalidNumberException;

public final class VoicePlayer implements MediaPlayer.OnCompletionListener {
	/**
	 * Holds the player last created by playFile. togglePlayback only checks it for null before
	 * calling the static RawAudioPlayer.resetPlayback.
	 */
	private RawAudioPlayer player;
	private final Semaphore semaphore = new Semaphore(1,true); //Acquire and release must be called in matching pairs
	/**
	 * Set by togglePlayback and cleared by either side. It is volatile so the playback thread sees
	 * a stop made from another thread.
	 */
	private volatile boolean playing = false;


    /**
     * While playing, this clears the flag and resets the player, which stops the walk after the
     * current message. Otherwise it sets the flag and starts a fresh walk.
     */
    public void togglePlayback(String chatHash) {
        if (playing) {
            playing = false;
            if (player != null)
                try {
                    RawAudioPlayer.resetPlayback();
                } catch (Exception e) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Exception while stopping non null player");
                    sb.append(e);
                }

        } else {
            playing = true;
            new PlaybackThread(this, chatHash).start();
        }
    }

	final void playQueued(String chatHash) {
		int numPlayed = 0;

		// A null or empty cursor skips the loop, so numPlayed stays 0 and the no-message toast is
		// shown.
		Cursor cursor = ChatMessageStore.getAllChatMessages(chatHash);
		if (cursor != null && cursor.moveToFirst()) {
			boolean fromMe = false;
			do {
				int mediaType = CursorUtil.getIntColumn(cursor, "media_type");
				final int hidden =CursorUtil.getIntColumn(cursor, "hidden");
				final int _id = CursorUtil.getIntColumn(cursor, "_id");
				String absolutepath = CursorUtil.getStringColumn(cursor, "attachment_path");
				String countryCode = CursorUtil.getStringColumn(cursor, "country_code");
                String phoneNumber = CursorUtil.getStringColumn(cursor, "phone_number");
				int serverAck = CursorUtil.getIntColumn(cursor, "server_ack");
				int clientAck = CursorUtil.getIntColumn(cursor, "client_ack");
				int ackId = CursorUtil.getIntColumn(cursor, "ack_id");

                GlobalizedNumber mp = GlobalizedNumberUtil.createUnchecked(countryCode, phoneNumber);

				try {
					fromMe = mp.equals(AccountSettings.INSTANCE.getGlobalizedNumber());
				} catch (InvalidNumberException e) {
				}

				// Only media type 11 from another sender is played, the same type sendRecording
				// uses for voice recordings.
				if (!fromMe && mediaType==11) {
					if (absolutepath != null) {
						File file = new File(absolutepath);
						if (file.exists()) {
							// Counts files that exist, even if playing them then fails.
							numPlayed++;
							boolean acquired = false;
							boolean started = false;
							try {
								// Blocks until the previous file's onCompletion has released the
								// permit. The permit then stays taken until this file completes.
								semaphore.acquire();
								acquired = true;
								NotificationPlayer.getInstance().playPlayBeep();
								Thread.sleep(500);
								playFile(absolutepath);
								started = true;
								Thread.sleep(500);
							} catch (Exception e) {
								// Without a started file, onCompletion will not release the permit.
								if (acquired && !started)
									semaphore.release();
								StringBuilder sb = new StringBuilder();
								sb.append("Exception while playing");
								sb.append(e);
							}
						}
					}
				}
                try {
                    // Acquiring again waits for the file just started to finish, so a played
                    // message is deleted only after it played out. Trace: 656 takes the permit (0
                    // left), onCompletion returns it (1), here it is taken (0), the message is
                    // deleted, then it is released (1).
                    semaphore.acquire();
                    if (fromMe) {
                        // Own messages are removed only once both the client and server acks are
                        // 1.
                        if (clientAck == 1 && serverAck == 1)
                            deleteMessage(ackId, chatHash, absolutepath);
                    } else {
                        //Even if it was not actually played out on this device, we dequeue it anyway.
                        if (playing)
                            deleteMessage(ackId, chatHash, absolutepath);
                    }
                    semaphore.release();
                } catch (InterruptedException e) {

                }
				// The loop sees a stop only here, between messages.
				if (!cursor.moveToNext() || !playing)
					break;
			} while (true);
		}

		if (cursor != null)
			cursor.close();
		// Cleared so the next togglePlayback starts a new walk instead of treating itself as a
		// stop.
		playing = false;

		if (numPlayed==0) {  //Finished queue without anything playable?
			// Posted to the main looper because a toast needs a thread with a looper, and this is
			// the playback thread.
			Handler mHandler = new Handler(Looper.getMainLooper());
			mHandler.post(new ToastNotifier(this));
		}
	}

	private void playFile(final String file) {
		// Replaces player with a new RawAudioPlayer for the path and registers this object for
		// completion, so onCompletion frees the permit when the file ends.
		player = new RawAudioPlayer(file);
		player.setCompletionListener(this);
		player.getDuration();
		player.start2();
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// Pairs with the acquire before playFile in playQueued. The exception path there releases
		// only when no file started, so each permit is returned once.
		semaphore.release();
	}

	/**
	 * Call this to remove the message from the history and delete from storage
	 */
	private void deleteMessage(final int id, String chatHash, String attachmentPath) {
		// File deletion errors are caught here, so the message is still hidden in the store
		// afterwards.
		try {
			File file = new File(attachmentPath);
			if (file.exists()) {
				file.delete();
				file.exists();
			}
		} catch (Exception e) {
			StringBuilder sb = new StringBuilder();
			sb.append("Exception while deleting file:");
			sb.append(e);
		}
		// The stored message is identified by the ack_id value the caller read, not by _id.
		ChatMessageStore.hideMessage(chatHash, id, null);
	}

}
