/*
 * Calls owner.update(), catching any Exception so none escapes run().
 */
package com.zenviro.client;

final class SafeUpdateRunnable implements Runnable {
	final CallActivity owner;

	SafeUpdateRunnable(CallActivity owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		try {
			owner.update();
		} catch (Exception ex) {

		}
	}
}
