/*
 * Checks how the running lock-screen service reacts when the screen turns on. It must start the
 * junk-clean screen titled Accelerate in a new task, and release the wake lock it takes within a
 * minute of simulated time.
 */
package com.lorbevik.cleaner.phone.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;

import com.lorbevik.cleaner.phone.view.JunkCleanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LockScreenServiceTest {

    @Test
    public void screenOnOpensAccelerateScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupService(LockScreenService.class);
        // Creating the service alone must open nothing; only the broadcast below should.
        assertNull(shadowOf(app).getNextStartedActivity());

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        // Broadcast receivers run on the main looper, so it must be idled before the started
        // activity can be seen.
        shadowOf(Looper.getMainLooper()).idle();
        Intent accelerate = shadowOf(app).getNextStartedActivity();
        assertEquals(JunkCleanActivity.class.getName(), accelerate.getComponent().getClassName());
        assertEquals("Accelerate", accelerate.getStringExtra("title"));
        // A service has no task of its own, so the activity it starts needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((accelerate.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(wakeLock.isHeld());
        // Moving the main looper's clock on by one minute lets any delayed work run, and the lock
        // must no longer be held after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertFalse(wakeLock.isHeld());
    }
}
