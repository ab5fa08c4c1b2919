/*
 * Defers SetupController.applyThirdFlag, with the boolean fixed at construction, until this
 * Runnable runs.
 */
package com.zenviro.client;

final class ThirdFlagRunnable implements Runnable {
	final SetupController owner;
	final boolean thirdFlag;
	
	ThirdFlagRunnable (SetupController owner, boolean thirdFlag) {
		this.owner = owner;
		this.thirdFlag = thirdFlag;
	}
	
	public void run() {
		owner.applyThirdFlag(thirdFlag);
	}
}
