/*
 * Scheduled task that releases WakeManager's partial wake lock; schedulePartialRelease queues it
 * after the requested number of seconds.
 */
package app.screen;

/**
 * Release the WakeManager's partial wake lock
 */
final class PartialLockReleaser
    implements Runnable
{
    final WakeManager manager;

    PartialLockReleaser(WakeManager manager)
    {
        this.manager = manager;
    }

    @Override
    public void run()
    {
        manager.releasePartialLock();
    }
}
