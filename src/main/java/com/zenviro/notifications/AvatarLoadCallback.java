package com.zenviro.notifications;

import images.ImageLoadListener;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

final class AvatarLoadCallback implements ImageLoadListener {

    final NotificationCallback callback;
    final NotificationItem item;

    AvatarLoadCallback(final NotificationCallback callback, final NotificationItem item) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public void onImageLoaded(ImageView imageView, Drawable bitmap, String url, boolean loadedFromCache) {
       // Runs for every load result, cached or not. The delivered drawable is unused;
       // EnqueueCallback reloads the item's icon itself.
       callback.onItemReady(item);
    }

}
