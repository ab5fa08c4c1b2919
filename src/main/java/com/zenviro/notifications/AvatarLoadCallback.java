/*
 * Adapts an image-load completion to NotificationCallback. Once the URL image helper reports a
 * load, it hands the stored item to the stored callback, whatever the bitmap or cache flag.
 */
package com.zenviro.notifications;

import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;

import android.graphics.Bitmap;
import android.widget.ImageView;

final class AvatarLoadCallback implements UrlImageViewCallback {

    final NotificationCallback callback;
    final NotificationItem item;

    AvatarLoadCallback(final NotificationCallback callback, final NotificationItem item) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public void onLoaded(ImageView imageView, Bitmap bitmap, String url, boolean loadedFromCache) {
       callback.onItemReady(item);
    }

}
