/*
 * Carries a boolean into SetupController.applyFirstFlag so that call can run later, wherever this
 * Runnable is executed.
 */
package com.zenviro.client;

final class FirstFlagRunnable implements Runnable {
	final SetupController owner;
	final boolean firstFlag;
	
	FirstFlagRunnable (SetupController owner, boolean firstFlag) {
		this.owner = owner;
		this.firstFlag = firstFlag;
	}
	
	public void run () {
		owner.applyFirstFlag(firstFlag);
	}
}
