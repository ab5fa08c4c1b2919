/*
 * Stand-in for the Adjust SDK's install-referrer receiver (com.adjust.sdk:adjust-android), to which
 * ReferralReceiver forwards each INSTALL_REFERRER broadcast. The SDK and its server can't be had;
 * this one only logs the referrer it is given (tag "Adjust") and sends nothing.
 */
package com.adjust.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class AdjustReferrerReceiver extends BroadcastReceiver {
    private static final String TAG = "Adjust";

    public AdjustReferrerReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        Log.i(TAG, "referrer " + intent.getAction() + " " + intent.getStringExtra("referrer"));
    }
}
