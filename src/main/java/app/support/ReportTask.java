/*
 * Runnable that constructs a MessageBox with the given report type and reads the CacheManager's
 * errorHandler into a local.
 */
package app.support;

final class ReportTask implements Runnable {
    private CacheManager cacheManager;
    private int reportType;

    ReportTask(CacheManager mgr, int t) {
        cacheManager = mgr;
        reportType = t;
    }

    @Override
    public final void run() {
        new MessageBox(reportType);
        Object handler = cacheManager.errorHandler;
    }
}
