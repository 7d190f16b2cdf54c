/*
 * Checks the temperature shown on the CPU cooling screen. It reads the battery's sticky broadcast
 * and shows whole degrees. Once its rotation animation has ended, it keeps the shown value even
 * when a new battery broadcast arrives.
 */
package com.lorbevik.cleaner.phone.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CpuCoolingTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * EXTRA_TEMPERATURE is in tenths of a degree Celsius, so 357 means 35.7 degrees.
     */
    private static Intent battery(int tenths) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, tenths);
    }

    private CPUcoolingActivity openWithBattery(Intent screen, int tenths) {
        // A sticky broadcast stays available to receivers registered later, so the activity built
        // next reads this value when it starts.
        app.sendStickyBroadcast(battery(tenths));
        return Robolectric.buildActivity(CPUcoolingActivity.class, screen).setup().get();
    }

    @Test
    public void temperatureFollowsBatteryUntilRotationEnds() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.cpucooling.performClick();
        Intent screen = shadowOf(home).getNextStartedActivity();
        assertEquals(CPUcoolingActivity.class.getName(), screen.getComponent().getClassName());
        // 357 tenths shows as 35, not 36, so the value is cut to whole degrees rather than
        // rounded; 402 below likewise gives 40.
        assertEquals("35℃", openWithBattery(screen, 357).mTemperature.getText().toString());
        CPUcoolingActivity cooling = openWithBattery(screen, 402);
        assertEquals("40℃", cooling.mTemperature.getText().toString());

        // the rotation has ended: the reading taken stays, whatever the battery says now
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After two seconds the pattern accepts the reading taken or one degree below it.
        assertTrue(cooling.mTemperature.getText().toString().matches("(40|39)℃"));
        // 500 tenths would show as 50; the screen must ignore it now.
        app.sendBroadcast(battery(500));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("40℃", cooling.mTemperature.getText().toString());
    }
}
