/*
 * Runnable that resolves a key through the CacheManager on whichever thread runs it, then posts a
 * ResultRunnable holding this task and the resolved string to the main thread; the context and
 * callback stay as final fields reachable through this task.
 */
package app.support;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

final class ResolveTask implements Runnable {
    final CacheManager owner;
    final String key;
    final Context context;
    final ResultCallback callback;

    ResolveTask(CacheManager manager, String key, Context context, ResultCallback callback) {
        this.owner = manager;
        this.key = key;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        String resolved = owner.resolveKey(key);
        // The running thread may have no Looper, so post through the main Looper.
        new Handler(Looper.getMainLooper()).post(new ResultRunnable(this, resolved));
    }
}
