/*
 * Carries a boolean into SetupController.applySecondFlag so the call happens later, when this
 * Runnable runs.
 */
package com.zenviro.client;

final class SecondFlagRunnable implements Runnable {
	final SetupController owner;
	final boolean secondFlag;
	
	SecondFlagRunnable(SetupController owner, boolean secondFlag) {
		this.owner = owner;
		this.secondFlag = secondFlag;
	}
	
	public void run () {
		owner.applySecondFlag(secondFlag);
	}
}
