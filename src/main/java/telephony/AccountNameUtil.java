/*
 * Returns the name of the first account of type com.google on the device, or null when there is
 * none or the lookup throws.
 */
package telephony;

import android.accounts.AccountManager;

import mobi.normerio.lib.serverproxy.TiklService;

public final class AccountNameUtil {
    public static String getGoogleAccountName() {
        try {
            return AccountManager.get(TiklService.appContext).getAccountsByType("com.google")[0].name;
        } catch (Exception e) {
            new StringBuilder("Exception while getting display name...").append(e);
            return null;
        }
    }
}
