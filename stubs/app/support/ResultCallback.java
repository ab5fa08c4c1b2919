package app.support;

/**
 * Stand-in for the analytics/crash SDK's callback type that receives a resolved key (ResolveTask);
 * its code is not in this tree.
 */
interface ResultCallback {
    void onResult(String resolved);
}
