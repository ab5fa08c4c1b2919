package com.zenviro.client;

import android.app.Activity;
import android.content.Intent;

import support.IntentFactory;

/**
 * Starts the intent for a result through MiddleManActivity, which hands the result back to the
 * screen named by "from": the main screen's handleActivityResult ("zenviro_main") or the setup
 * screen's handleResult ("zenviro_setup").
 */
class ActivityResultTask implements Runnable {
	final Activity activity;
	final String from;
	final int requestCode;
	final Intent intent;

	ActivityResultTask(ZenviroMainActivity activity, int requestCode, Intent intent) {
		this(activity, "zenviro_main", requestCode, intent);
	}

	ActivityResultTask(Activity activity, String from, int requestCode, Intent intent) {
		this.activity = activity;
		this.from = from;
		this.requestCode = requestCode;
		this.intent = intent;
	}

	@Override
	public void run() {
		Intent middleMan = IntentFactory.middleManIntent(activity);
		middleMan.putExtra("from", from);
		middleMan.putExtra("request_code", requestCode);
		middleMan.putExtra("intent", intent);
		activity.startActivity(middleMan);
	}
}
