/*
 * Receives a NotificationItem once it is ready for the next step.
 */
package com.zenviro.notifications;

public interface NotificationCallback {
    public void onItemReady(final NotificationItem item);
}
