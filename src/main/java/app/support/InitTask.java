/*
 * Runnable that prepares the CrashConfig with the stored context when it is not yet ready, then
 * always calls CrashConfig.initialize with the config, context and force flag.
 */
package app.support;

import android.content.Context;

final class InitTask implements Runnable {
    private CrashConfig host;
    private boolean force;
    private Context context;

    InitTask(CrashConfig config, Context ctx, boolean refresh) {
        host = config;
        context = ctx;
        force = refresh;
    }

    @Override
    public final void run() {
        if (!host.ready) {
            host.prepare(context);
        }
        CrashConfig.initialize(host, context, force);
    }
}
