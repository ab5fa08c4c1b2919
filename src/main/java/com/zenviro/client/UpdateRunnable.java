/*
 * Calls owner.update() with no catch, unlike SafeUpdateRunnable, so exceptions propagate.
 */
package com.zenviro.client;

final class UpdateRunnable implements Runnable {
	final CallActivity owner;

	UpdateRunnable(CallActivity owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.update();
	}
}
