/*
 * Runnable that reloads a CrashConfig's settings and then its state, schedules a RefreshRunnable
 * wrapping itself after CrashConfig.REFRESH_DELAY unless it was built as one-shot, and persists
 * storage while CrashConfig.syncEnabled is set.
 */
package app.support;

import android.content.Context;

final class RefreshTask implements Runnable {
    final CrashConfig host;
    private boolean once;
    final Context context;

    RefreshTask(CrashConfig config, boolean oneShot, Context ctx) {
        host = config;
        once = oneShot;
        context = ctx;
    }

    @Override
    public final void run() {
        host.loadSettings();
        host.refreshState();
        if (!once) {
            host.handler.postDelayed(new RefreshRunnable(this), CrashConfig.REFRESH_DELAY);
        }
        if (CrashConfig.syncEnabled) {
            host.storage.persist();
        }
    }
}
