/*
 * Background work for ContactManager.start: it loads known numbers if needed, opens and closes the
 * tracker's contact cursor, and schedules a sync at most once per app version. A sync is scheduled
 * only when the stored "last_run_version" is below the current version code and the phone number
 * is verified.
 */
package app.chat.tasks;

import android.content.SharedPreferences;
import android.database.Cursor;

import config.Prefs;
import telephony.AccountSettings;
import telephony.AppInfo;

final class VersionCheckTask implements Runnable {
    final ContactManager manager;

    VersionCheckTask(ContactManager manager) {
        this.manager = manager;
    }
    @Override public void run() {
        if (manager.knownNumbers == null)
            manager.loadKnownNumbers();

        Cursor cur = SuggestionTracker.INSTANCE.getContactCursor();
        if (cur != null)
            cur.close();

        String countryCode = AccountSettings.INSTANCE.getCountryCode();
        String phoneNumber = countryCode.replaceAll(" ", "");
        if (!phoneNumber.equals("")) {
            int currentVersion = AppInfo.getVersionCode(manager.context);
            // The default 0 makes a first install count as a new version.
            if (manager.prefs.getInt("last_run_version", 0) < currentVersion) {
                if (Prefs.isPhoneNumberVerified()) {
                    // The version is stored only on verified runs, so an unverified start leaves
                    // it unchanged and a later start tries again.
                    SharedPreferences.Editor efi = manager.prefs.edit();
                    efi.putInt("last_run_version", currentVersion);
                    efi.commit();
                    manager.scheduleSync();
                }
            }
        }
    }
}
