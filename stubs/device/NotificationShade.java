package device;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

/**
 * The phone's notification shade: tapping a posted notification sends its content intent, as the status bar does
 * (and takes it away when it cancels on tap). Robolectric only keeps the posted notifications.
 */
final class NotificationShade {

    private NotificationShade() {
    }

    /** Taps the newest posted notification whose title or text contains text. */
    static void tap(Context app, String text) throws PendingIntent.CanceledException {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        android.service.notification.StatusBarNotification[] all = nm.getActiveNotifications();
        for (int i = all.length - 1; i >= 0; i--) {
            Notification n = all[i].getNotification();
            CharSequence title = n.extras.getCharSequence(Notification.EXTRA_TITLE);
            CharSequence body = n.extras.getCharSequence(Notification.EXTRA_TEXT);
            if ((title != null && title.toString().contains(text)) || (body != null && body.toString().contains(text))) {
                if (n.contentIntent == null) {
                    System.out.println("device: the notification \"" + title + "\" does nothing when tapped");
                    return;
                }
                n.contentIntent.send();
                if ((n.flags & Notification.FLAG_AUTO_CANCEL) != 0) nm.cancel(all[i].getTag(), all[i].getId());
                return;
            }
        }
        throw new IllegalArgumentException("no notification with " + text);
    }
}
