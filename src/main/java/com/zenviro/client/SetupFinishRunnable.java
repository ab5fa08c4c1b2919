/*
 * When run, tells the setup activity to exit to the main screen through exitToMain; a null
 * activity makes it do nothing.
 */
package com.zenviro.client;

final class SetupFinishRunnable implements Runnable {
	final SetupController owner;
	final SetupActivity setupActivity;
	
	SetupFinishRunnable (SetupController owner, SetupActivity setupActivity) {
		this.owner = owner;
		this.setupActivity = setupActivity;
	}
	
	public void run() {
		if (setupActivity != null) {
			setupActivity.exitToMain();
		}
	}
}
