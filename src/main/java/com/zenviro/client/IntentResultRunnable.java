package com.zenviro.client;

import android.content.Intent;

/**
 * Starts the intent for a result through MiddleManActivity, which hands the result back to the
 * setup screen's handleResult (source "zenviro_setup").
 */
final class IntentResultRunnable extends ActivityResultTask {

	IntentResultRunnable(SetupActivity activity, int requestCode, Intent intent) {
		super(activity, "zenviro_setup", requestCode, intent);
	}
}
