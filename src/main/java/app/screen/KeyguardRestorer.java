/*
 * Scheduled task that waits until no call screen is active and no call session runs, then asks
 * WakeManager to re-enable the keyguard.
 */
package app.screen;

import app.call.CallController;

import com.zenviro.client.CallActivity;

/**
 * Re-enable keyguard once call is over / disconnected.
 */
final class KeyguardRestorer
    implements Runnable
{
    final WakeManager manager;

    KeyguardRestorer(WakeManager manager)
    {
        this.manager = manager;
    }

    @Override
    public void run()
    {
        // Polls every 300 ms; an interrupt is ignored and the loop keeps waiting.
        while (CallActivity.isActive() || CallController.INSTANCE.isInSession()) {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
            }
        }
        manager.reenableKeyguard();
    }
}
