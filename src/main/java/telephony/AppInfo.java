/*
 * Reads the version name and code from the package manager for a fixed package name, returning
 * "0.2" and 1 when that package cannot be found.
 */
package telephony;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppInfo {
    public static String getVersionName(Context context) {
        PackageInfo pInfo = getPackageInfo2(context);
        return pInfo == null ? "0.2" : pInfo.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo pInfo = getPackageInfo2(context);
        return pInfo == null ? 1 : pInfo.versionCode;
    }

    /**
     * Returns null instead of throwing when the lookup fails; the callers turn that into their
     * fallback values.
     */
    private static PackageInfo getPackageInfo2(Context context) {
        PackageInfo pInfo = null;
        try {
            // Looks up this fixed package name, not the context's own package.
            pInfo = context.getPackageManager().getPackageInfo("com.zenviro.client", PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return pInfo;
    }
}
