/*
 * Posted to the main looper by RawAudioPlayer; calls its completion listener with null, if one is
 * set.
 */
package mobi.normerio.lib.im;

final class CompletionNotifier implements Runnable {

	final RawAudioPlayer owner;
	
	CompletionNotifier(RawAudioPlayer owner) {
		this.owner = owner;
		
	}
	
	@Override
	public void run() {
		if (owner.completionListener != null) {
			owner.completionListener.onCompletion(null);
		}
		
	}

}
