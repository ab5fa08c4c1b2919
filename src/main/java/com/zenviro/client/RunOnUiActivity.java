/*
 * Runs the one queued static Runnable on the UI thread when created, clears it so it runs only
 * once, and finishes immediately.
 */
package com.zenviro.client;

import android.app.Activity;
import android.os.Bundle;

public class RunOnUiActivity extends Activity {
    private static Runnable pendingUiAction = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(pendingUiAction != null) {
            runOnUiThread(pendingUiAction);
        }
        pendingUiAction = null;

        finish();
    }
}
