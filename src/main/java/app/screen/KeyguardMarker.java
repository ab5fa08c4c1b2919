/*
 * Scheduled task that sets WakeManager's shared keyguardDisabled flag; disableKeyguard schedules
 * it 500 ms after disabling the keyguard.
 */
package app.screen;

/**
 * Set mark/flag on keyguard
 */
final class KeyguardMarker
    implements Runnable
{
    final WakeManager manager;

    KeyguardMarker(WakeManager manager)
    {
        this.manager = manager;
    }

    @Override
    public void run()
    {
        manager.keyguardDisabled = true;
    }
}
