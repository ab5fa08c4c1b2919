/*
 * Opens the user's SMS app with a set of recipients and a prefilled message. Recipients that fail
 * validation against the user's country code are dropped, and the rest are joined with a
 * separator. The intent is steered to a preferred messaging package when one resolves it, and
 * errors reach the user as toasts.
 */
package telephony;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import java.util.List;
import java.util.Set;

import mobi.normerio.app.ptt.client.ToastHelper;
import mobi.normerio.lib.serverproxy.TiklService;

public final class SmsSender {
    private static final NumberCache numberCache = new NumberCache(AccountSettings.INSTANCE.getCountryCode());
    /**
     * Builds from Samsung get comma-separated addresses; all others get semicolons.
     */
    private static String separator = (Build.MANUFACTURER.toLowerCase().contains("samsung") ? "," : ";");

    /**
     * Each kept recipient is followed by the separator, so two recipients give "a;b;" on
     * non-Samsung builds, in the set's iteration order. If no recipient passes, the intent still
     * launches with an empty address.
     */
    public static void sendSms(Context context, Set<String> recepients, String message) {
        if (recepients.isEmpty()) {
            ToastHelper.showToast(context, "Can't send SMS to an empty group", Toast.LENGTH_SHORT);
            return;
        }
        String url = "";
        for (String recepient : recepients) {
            if (NumberCache.isParseable(AccountSettings.INSTANCE.getCountryCode(), recepient)) {
                url = url + recepient + separator;
            }
        }
        launchSmsIntent(context, url, message);
    }

    /**
     * The address list goes both into the smsto: URI and into the address extra; the message goes
     * into sms_body.
     */
    private static void launchSmsIntent(Context context, String url, String message) {
        Uri uri = Uri.parse("smsto:" + url);
        Intent smsIntent = new Intent("android.intent.action.SENDTO", uri);
        smsIntent.putExtra("sms_body", message);
        smsIntent.putExtra("address", url);
        smsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        setSmsPackage(smsIntent);
        // Failures, such as no handler, are reported to the user with a toast.
        try {
            context.startActivity(smsIntent);
        } catch (Exception e) {
            ToastHelper.showToast(context, "Can't open an SMS app", Toast.LENGTH_SHORT);
        }
    }

    // Prefers a known stock messaging app when one can handle the intent
    private static void setSmsPackage(Intent smsIntent) {
        // Array order sets the preference. If nothing matches, the intent stays implicit.
        List<ResolveInfo> smsActivities = TiklService.appContext.getPackageManager().queryIntentActivities(smsIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (String packageStartName : new String[]{"com.android.mms", "com.motorola.messaging"}) {
            for (ResolveInfo info : smsActivities) {
                String packageName = info.activityInfo.packageName;
                if (packageName.startsWith(packageStartName)) {
                    smsIntent.setPackage(packageName);
                    return;
                }
            }
        }
    }
}
