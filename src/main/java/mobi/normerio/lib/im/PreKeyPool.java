/*
 * Singleton pool of prekey entries kept in an ExpiringQueue built with 40. addEntries wraps each
 * entry of a received Bundle2, takeWithTimeout polls one out and then checks the level, and
 * refillIfLow sends an asynchronous KeyIndex request when fewer than 20 remain. Replies come back
 * through addEntries, not as return values, so a take may return entries that an earlier request
 * delivered.
 */
package mobi.normerio.lib.im;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import app.chat.model.Bundle2;
import app.chat.model.Entry;
import app.chat.model.KeyIndex;
import app.util.ExpiringQueue;
import mobi.normerio.lib.net.ServerConnection;

/**
 * Pool of prekeys, refilled from the server as needed.
 */
public enum PreKeyPool {
	INSTANCE;

	private ExpiringQueue<PreKeyEntry> pool;

	private PreKeyPool() {
		this.pool = new ExpiringQueue<PreKeyEntry>(40);
	}

	public void requestPreKeys(final int numToRequest) {
		// The request id is a random int as a string and may be negative. This class keeps no
		// record of it.
		final String requestId = Integer.toString(new Random().nextInt());
		final KeyIndex indices = new KeyIndex(requestId, numToRequest);
		ServerConnection.getInstance().sendAsyncMessage(indices);
	}

	public void addEntries(Bundle2 incomingBundle) {
		for (Entry item : incomingBundle.entries) {
			pool.offer(new PreKeyEntry(item, incomingBundle.complete));
		}
	}

	PreKeyEntry take() {
		// Default wait of 2000 milliseconds.
		return takeWithTimeout(2000);
	}

	PreKeyEntry takeWithTimeout(int milliseconds) {
		PreKeyEntry val = pool.poll(14400000L, milliseconds, TimeUnit.MILLISECONDS);
		// The level check runs after every take, whether or not an entry came back, so a timed-out
		// poll still triggers a request below 20.
		refillIfLow();
		return val;
	}

	public void refillIfLow() {
        // Example: with 12 entries left, required is 8, yet only 5 are asked for. Each later take
        // repeats the request while the size stays under 20.
        final int required = 20 - pool.size();
        if (required > 0)
            requestPreKeys(5);
	}
}
