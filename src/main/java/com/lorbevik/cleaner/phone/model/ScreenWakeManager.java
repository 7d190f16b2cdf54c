/*
 * Keeps one shared instance that wakes the screen and dismisses the keyguard. The constructor
 * fetches the power and keyguard services once; acquireWakeLock then takes a timed wake lock and
 * swaps the keyguard lock under a static lock so that concurrent calls do not interleave.
 */
package com.lorbevik.cleaner.phone.model;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;

public class ScreenWakeManager {
    /**
     * 10 * 1000 = 10,000 ms, ten seconds.
     */
    private static final long WAKE_LOCK_TIMEOUT = 10 * 1000;
    private static final Object lock = new Object();
    private static ScreenWakeManager instance = null;
    private PowerManager powerManager;
    private PowerManager.WakeLock wakeLock;
    private KeyguardManager keyguardManager;
    private KeyguardManager.KeyguardLock keyguardLock;

    private ScreenWakeManager(Context context) {
        powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
    }

    /**
     * The first call's context supplies the services; later calls ignore their argument and return
     * the same instance.
     */
    public static ScreenWakeManager getInstance(Context context) {
        if (instance == null) {
            instance = new ScreenWakeManager(context);
        }

        return instance;
    }

    public void acquireWakeLock() {
        synchronized (lock) {
            // Each call builds a fresh wake lock and overwrites the field; an earlier one stays
            // held until its own timeout ends.
            wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK
                    | PowerManager.ACQUIRE_CAUSES_WAKEUP, "Tag");
            // Held for at most WAKE_LOCK_TIMEOUT ms, then the usual screen timeout applies again.
            wakeLock.acquire(WAKE_LOCK_TIMEOUT);

            //解锁
            // Release keyguard
            if (keyguardLock != null) {
                keyguardLock.reenableKeyguard();
                keyguardLock = null;
            }

            // Any earlier keyguard lock has just been re-enabled, so at most one disable from this
            // class is in effect at a time; a null manager skips keyguard handling.
            if (keyguardManager != null) {
                try {
                    keyguardLock = keyguardManager
                            .newKeyguardLock(getClass().toString());
                    keyguardLock.disableKeyguard();
                } catch (Exception e) {
                    // A failure to disable the keyguard is only logged. The wake lock acquired
                    // above stays held until its timeout.
                    e.printStackTrace();
                }
            }

        }
    }

    public boolean isScreenOn() {
        return powerManager.isScreenOn();
    }
}
