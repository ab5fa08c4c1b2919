package app.support;

/**
 * Stand-in for the analytics/crash SDK's listener type that WeakCallbackScheduler holds weakly;
 * its code is not in this tree.
 */
interface WeakListener {
    void onDispatch();
}
