package com.zenviro.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the delete intent of wearable notifications. The intent is ignored.
 */
public class ZenviroWearNotificationIntentReceiver extends BroadcastReceiver {

    /**
     * Any intent, including the wear delete intent built by NotificationPoster, is accepted and
     * left unhandled.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        new StringBuilder("zapvoice ignores intent:").append(intent);
    }

}
