/*
 * Holds listeners through weak references and, on each flush, posts the ones still reachable as a
 * single ListDispatch to a Handler on the constructing thread's Looper. The constructor and every
 * flush prune cleared references and restart a delayed cleanupTask on the supplied handler. Both
 * methods synchronize on the instance, so pruning and snapshotting never interleave.
 */
package app.support;

import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class WeakCallbackScheduler {
    private List listeners = new ArrayList();
    private Handler handler;
    private Handler postHandler;
    private int intervalMs;
    private Runnable cleanupTask;

    WeakCallbackScheduler(Handler h, int interval) {
        handler = h;
        // The no-argument Handler binds to the calling thread's Looper, so the constructor must
        // run on a thread that has one.
        postHandler = new Handler();
        intervalMs = interval;
        cleanupTask = new CleanupRunnable(this);
        // cleanupTask must be assigned before this call, since scheduleCleanup posts it.
        scheduleCleanup();
    }

    final synchronized void flush() {
        // Strong references in this snapshot keep listeners alive until dispatch; when none
        // survive, an empty list is still posted.
        List pending = new ArrayList();
        Iterator iter = listeners.iterator();
        while (iter.hasNext()) {
            // get() returns null once the listener has been collected; such entries are skipped
            // here and removed by scheduleCleanup.
            WeakListener l = (WeakListener) ((WeakReference) iter.next()).get();
            if (l != null) {
                pending.add(l);
            }
        }
        postHandler.post(new ListDispatch(pending));
        scheduleCleanup();
    }

    private synchronized void scheduleCleanup() {
        Iterator iter = listeners.iterator();
        while (iter.hasNext()) {
            if (((WeakReference) iter.next()).get() == null) {
                iter.remove();
            }
        }
        // Cancelling any pending cleanupTask before reposting pushes the next run back by
        // intervalMs on each call instead of stacking copies.
        handler.removeCallbacks(cleanupTask);
        handler.postDelayed(cleanupTask, (long) intervalMs);
    }
}
