package com.zenviro.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the delete intent of wearable notifications: the dismissed chat's notification is
 * cleared (NotificationPoster.clearChat).
 */
public class ZenviroWearNotificationIntentReceiver extends BroadcastReceiver {

    /**
     * Only the wear delete intent built by NotificationPoster is handled; any other is ignored.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.zenviro.client.notifications.wearable.WEAR_DELETED".equals(intent.getAction())) {
            NotificationPoster.clearChat(intent.getStringExtra("com.zenviro.client.notifications.wearable.CHAT_HASH"));
            return;
        }
        new StringBuilder("zapvoice ignores intent:").append(intent);
    }

}
