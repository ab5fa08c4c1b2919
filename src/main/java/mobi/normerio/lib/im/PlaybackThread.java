/*
 * Thread that runs VoicePlayer.playQueued for one chat hash. togglePlayback starts a new one each
 * time playback is switched on, keeping the queue walk and its sleeps off the caller's thread.
 */
package mobi.normerio.lib.im;

final class PlaybackThread extends Thread {

	final VoicePlayer owner;
	final String chatHash;

	PlaybackThread(VoicePlayer owner, String chatHash) {
		this.owner = owner;
		this.chatHash = chatHash;
	}

	@Override
	public void run() {
		owner.playQueued(chatHash);
	}
}
