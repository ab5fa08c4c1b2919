/*
 * Shared base for the app's activities: it initializes the service and account settings before the
 * framework's onCreate, tracks whether any activity is resumed, starts and stops metrics in
 * onStart and onStop, and sends the volume keys to VolumeControl.
 */
package com.zenviro.client;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.view.KeyEvent;

import app.share.NotificationScheduler;
import lifecycle.ActivityTracker;
import mobi.normerio.app.ptt.client.metrics.MetricsManager;
import mobi.normerio.lib.audio.VolumeControl;
import mobi.normerio.lib.serverproxy.TiklService;
import telephony.AccountSettings;
import telephony.DeviceInfo;

/**
 * Base activity holding logic shared by the app's activities.
 */
public class BaseActivity extends android.support.v7.app.AppCompatActivity {
	public void onCreate(final Bundle savedInstanceState) {
		// Runs before super.onCreate, so framework code and subclass code that follow see an
		// initialized service and context.
		TiklService.initialize(this);

		AccountSettings.INSTANCE.setContext(getApplicationContext());
		setupLollipopStyle();
		super.onCreate(savedInstanceState);
	}
	
	@TargetApi(21)
	private void setupLollipopStyle() {
		DeviceInfo.isAtLeastLollipop();
	}

	public void onStart() {
	    super.onStart();
	    if (!isMetricsDisabled()) {
	    	MetricsManager.INSTANCE.onResume(this);
	    }
	}

	/**
	 * @return True if metrics should not be recorded for this activity.
	 */
	public boolean isMetricsDisabled() {
		return false;
	}

	// Counts resumed activities to tell whether the app is in the foreground.
    private static int resumeCount = 0;
    /**
     * The count is static across all instances: onResume adds one and onPause removes one. One
     * resumed activity gives a count of 1 and foreground true; pausing it gives 0 and false.
     */
    static boolean foreground = false;
    
	public void onResume() {
	    if (++resumeCount > 0) {
	        foreground = true;
	    }
		super.onResume();

		try {
			NotificationScheduler.recordLaunchTime();
		} catch (Exception ex) {
			
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	    if (--resumeCount <= 0) {
	        foreground = false;
	    }
		ActivityTracker.onActivityPaused(this);
	}

	public void onStop() {
		MetricsManager.INSTANCE.onPause(this);
		super.onStop();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled;

		switch (keyCode) {
		// Volume keys return true so the event counts as handled; other keys get the default
		// handling.
		case KeyEvent.KEYCODE_VOLUME_DOWN:
	        VolumeControl.lowerVolume();
			handled = true;
			break;
		case KeyEvent.KEYCODE_VOLUME_UP:
	        VolumeControl.raiseVolume();
			handled = true;
			break;
		default:
			handled = super.onKeyDown(keyCode, event);
		}

		return handled;
	}
}
