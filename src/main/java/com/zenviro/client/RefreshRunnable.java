/*
 * Re-enables the keyguard unless CallActivity.keepAwake is true when it runs.
 */
package com.zenviro.client;

import app.screen.WakeManager;

final class RefreshRunnable implements Runnable {
	final CallActivity owner;

	RefreshRunnable(CallActivity owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (!CallActivity.keepAwake)
			WakeManager.INSTANCE.reenableKeyguard();
	}
}
