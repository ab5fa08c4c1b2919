/*
 * Background work for ContactManager.forceStart: it loads known numbers if needed, opens and
 * closes the tracker's contact cursor, and schedules a sync when the user's country code is not
 * blank, with no version or verification check.
 */
package app.chat.tasks;

import android.database.Cursor;

import telephony.AccountSettings;

final class ForceStartTask implements Runnable {
    final ContactManager manager;

    ForceStartTask(ContactManager manager) {
        this.manager = manager;

    }

    @Override public void run() {
        if (manager.knownNumbers == null)
            manager.loadKnownNumbers();

        Cursor cur = SuggestionTracker.INSTANCE.getContactCursor();
        if (cur != null)
            cur.close();

        String cc = AccountSettings.INSTANCE.getCountryCode();
        String sn = cc.replaceAll(" ", "");
        if (!sn.equals("")) {
            manager.scheduleSync();
        }
    }
}
