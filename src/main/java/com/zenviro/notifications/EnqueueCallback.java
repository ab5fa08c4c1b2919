/*
 * Reloads the item's large icon, then puts the item on NotificationPoster's queue for posting.
 */
package com.zenviro.notifications;

final class EnqueueCallback implements NotificationCallback {

    @Override
    public void onItemReady(final NotificationItem item) {
        item.refreshLargeIcon();
        NotificationPoster.enqueue(item);
    }
}
