/*
 * Singleton that owns the app's wake locks and its temporary keyguard override. The constructor
 * creates a screen, a partial and a proximity wake lock from the power service, and the acquire
 * and release methods check isHeld first, so repeated calls do not stack. disableKeyguard acquires
 * the partial lock, disables the keyguard through a KeyguardLock, and schedules two tasks on
 * TaskExecutor: KeyguardMarker sets the keyguardDisabled flag after 500 ms, and KeyguardRestorer,
 * after 10 s, waits for calls to end and then calls reenableKeyguard. The flag is static and
 * volatile because it is shared between callers and those tasks.
 */
package app.screen;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;
import android.view.WindowManager;

import mobi.normerio.lib.serverproxy.TiklService;

import support.TaskExecutor;

public enum WakeManager
{
    INSTANCE;

    private static final int[] lockFlags = {
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON,
        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD,
        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED,
        WindowManager.LayoutParams.FLAG_IGNORE_CHEEK_PRESSES,
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
    };

    private boolean enabled = false;
    private int PROXIMITY_SCREEN_OFF_WAKE_LOCK = 0x00000020;
    /**
     * Set only by KeyguardMarker and cleared only by a successful reenableKeyguard; it gates both
     * disableKeyguard and reenableKeyguard.
     */
    static volatile boolean keyguardDisabled = false;

    private PowerManager powerManager;
    private PowerManager.WakeLock screenWakeLock;
    private PowerManager.WakeLock partialWakeLock;
    private PowerManager.WakeLock proximityWakeLock;

    /**
     * Non-null while this manager holds a keyguard override; reenableKeyguard clears it so a later
     * disableKeyguard can create a new one.
     */
    private volatile KeyguardManager.KeyguardLock keyguardLock;

    private WakeManager()
    {
        int levelAndFlags;
        final String SCREEN_TAG = "mWakeLock";
        final String PARTIAL_TAG = "mPartialLock";
        final String PROXIMITY_TAG = "mProximityLock";

        powerManager = (PowerManager) TiklService.appContext.getSystemService(Context.POWER_SERVICE);

        // A dim screen lock that also turns the screen on when it is acquired.
        levelAndFlags =
            PowerManager.ACQUIRE_CAUSES_WAKEUP |
            PowerManager.SCREEN_DIM_WAKE_LOCK;
        screenWakeLock = powerManager.newWakeLock(levelAndFlags, SCREEN_TAG);
        partialWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, PARTIAL_TAG);
        proximityWakeLock = powerManager.newWakeLock(PROXIMITY_SCREEN_OFF_WAKE_LOCK, PROXIMITY_TAG);
    }

    /**
     * Disable keyguard for activity and lock with partial wake lock.
     *
     * After 500 millisecs mark keyguard as disabled.
     *
     * @param activity activity used to get the keyguard service
     */
    public void disableKeyguard(Activity activity)
    {
        // Acts only when the system keyguard restricts input and no override is pending or active,
        // so a second call before the restore does nothing.
        if (isKeyguardLocked() && !keyguardDisabled && keyguardLock == null)
        {
            /* Keyguard locked */
            acquirePartialLock();

            try
            {
                String TAG = "keyguard";
                KeyguardManager keyguardMgr =
                    (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
                keyguardLock = keyguardMgr.newKeyguardLock(TAG);
                if (keyguardLock != null)
                {
                    keyguardLock.disableKeyguard();
                    // The flag is set 500 ms later, so reenableKeyguard has no effect until then.
                    TaskExecutor.schedule(new KeyguardMarker(this), 500);
                }
            }
            catch (Exception ex)
            {
            }

            /*
             * Re-enable keyguard once no call is active
             */
            scheduleKeyguardRestore();
        }
    }

    /**
     * Re-enable the keyguard if it was disabled by disableKeyguard.
     */
    public void reenableKeyguard()
    {
        // Does nothing until KeyguardMarker has run, even if keyguardLock is already set.
        if (keyguardDisabled)
        {
            if (keyguardLock != null)
            {
                try
                {
                    if (keyguardLock != null)
                    {
                        keyguardLock.reenableKeyguard();
                        keyguardDisabled = false;
                    }
                } catch (Exception ex)
                {
                }
                // Cleared even when re-enabling throws, so the old lock is not reused.
                keyguardLock = null;
            }
        }
    }

    /**
     *
     * @return Internal flag keyguardDisabled.
     * @note internal flag only, doesn't imply the system's state.
     */
    public static boolean isKeyguardDisabled()
    {
        return (keyguardDisabled);
    }

    public void scheduleKeyguardRestore()
    {
        // The restorer starts after 10 s and then keeps polling until calls are over.
        final long DELAY = 10000;
        TaskExecutor.schedule(new KeyguardRestorer(this), DELAY);
    }

    /**
     * If partial wake lock is not held acquire it for 45 seconds.
     * After 45 seconds we release wake lock.
     */
    public void acquirePartialLock()
    {
        // Only a fresh acquire schedules a release, so calling again while the lock is held does
        // not extend the 45 s.
        if (!partialWakeLock.isHeld())
        {
            partialWakeLock.acquire();
            schedulePartialRelease(45);
        }
    }

    /**
     * Release partial wake lock
     */
    public void releasePartialLock()
    {
        if (partialWakeLock.isHeld())
        {
            partialWakeLock.release();
        }
    }

    public void schedulePartialRelease(int secs)
    {
        // Converts seconds to milliseconds; for example, 45 gives 45000.
        final long wait = secs * 1000;
        TaskExecutor.schedule(new PartialLockReleaser(this), wait);
    }

    public void acquireScreenLock()
    {
        // The isHeld check pairs one acquire with one release on the reference-counted lock.
        if (!screenWakeLock.isHeld())
        {
            screenWakeLock.acquire();
        }
    }

    public void releaseScreenLock()
    {
        if (screenWakeLock.isHeld())
        {
            screenWakeLock.release();
        }
    }

    /**
     *
     * @return True if the screen is on, false otherwise.
     */
    public static boolean isScreenOn()
    {
        PowerManager pm = (PowerManager) TiklService.appContext.getSystemService(Context.POWER_SERVICE);
        return (pm.isScreenOn());
    }

    /**
     *
     * @return True if the keyguard is in restricted input mode, false otherwise.
     */
    public static boolean isKeyguardLocked()
    {
        KeyguardManager km =
                (KeyguardManager) TiklService.appContext.getSystemService(Context.KEYGUARD_SERVICE);
        // Uses the application context, so it works without an activity.
        return (km.inKeyguardRestrictedInputMode());
    }
}
