package app.support;

import java.util.List;

/**
 * Stand-in for the analytics/crash SDK's runnable that calls each listener of a list collected by
 * WeakCallbackScheduler.flush; its code is not in this tree.
 */
final class ListDispatch implements Runnable {
    private final List listeners;

    ListDispatch(List listeners) {
        this.listeners = listeners;
    }

    @Override
    public void run() {
        for (Object l : listeners) {
            ((WeakListener) l).onDispatch();
        }
    }
}
