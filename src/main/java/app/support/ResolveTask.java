package app.support;

import android.content.Context;
import android.os.Handler;

/**
 * Resolves the key off the caller's thread, then posts the result to the callback.
 */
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
        // new Handler() needs a Looper on the running thread, or it throws.
        new Handler().post(new ResultRunnable(this, resolved));
    }
}
