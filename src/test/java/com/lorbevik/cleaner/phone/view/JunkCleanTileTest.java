/*
 * Follows the junk-clean tile from the home screen through the accelerate animation to its result
 * screen. It checks the result's title, its freed size and its three shortcut buttons, and that
 * back scrolls the home screen to its bottom. A second test leaves the animation at two moments
 * and checks that nothing is started afterwards.
 */
package com.lorbevik.cleaner.phone.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lorbevik.cleaner.phone.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class JunkCleanTileTest {

    @Test
    @Config(qualifiers = "w320dp-h240dp")
    public void animationEndsInResultWhoseButtonsAndBackWork() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.junkClean.performClick();
        Intent accelerate = shadowOf(home).getNextStartedActivity();
        assertEquals(AccelerateActivity.class.getName(), accelerate.getComponent().getClassName());
        assertEquals("Junk Clean", accelerate.getStringExtra("title"));

        AccelerateActivity animation = Robolectric.buildActivity(AccelerateActivity.class, accelerate).setup().get();
        // A single idle must be enough for the animation to finish and start the result screen.
        shadowOf(Looper.getMainLooper()).idle();
        Intent resultIntent = shadowOf(animation).getNextStartedActivity();
        assertEquals(AccelerateResultActivity.class.getName(), resultIntent.getComponent().getClassName());
        assertTrue(animation.isFinishing());

        AccelerateResultActivity result = Robolectric.buildActivity(AccelerateResultActivity.class, resultIntent).setup().get();
        assertEquals("Junk Clean", result.barTitle.getText().toString());
        // The freed amount varies, so only its MB unit is checked.
        assertTrue(result.releasedSize.getText().toString().endsWith("MB"));
        assertOpens(result, R.id.goJunkCleanLayout, JunkCleanActivity.class);
        assertOpens(result, R.id.App, ApplicationQingLi.class);
        assertOpens(result, R.id.CPUCooling, CPUcoolingActivity.class);

        // Robolectric draws no frames, so a smooth scroll would never move.
        home.scrollView.setSmoothScrollingEnabled(false);
        result.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(result.isFinishing());
        // The furthest scroll position is the content height minus the visible height; requiring
        // more than 100 pixels keeps the check meaningful.
        int bottom = home.scrollView.getChildAt(0).getHeight() - home.scrollView.getHeight();
        assertTrue(bottom > 100);
        assertEquals(bottom, home.scrollView.getScrollY());
    }

    @Test
    public void leavingDuringScaleOrRotationOpensNothing() {
        // Frames then come only as the clock moves, so the screen can be left mid-animation.
        ShadowChoreographer.setPaused(true);
        Intent accelerate = new Intent().putExtra("title", "Junk Clean");
        // Leaves at 2 s and at 5 s, the two moments the test's name places in the scale phase and
        // in the rotation.
        for (int leaveAtMillis : new int[]{2000, 5000}) {
            ActivityController<AccelerateActivity> animation =
                    Robolectric.buildActivity(AccelerateActivity.class, accelerate).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(leaveAtMillis));
            // Tearing the activity down mid-animation must stop its hand-off to the result screen.
            animation.pause().stop().destroy();
            // Ten more seconds gives any remaining callback time to run, and none may start an
            // activity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            assertNull(shadowOf(animation.get()).getNextStartedActivity());
        }
    }

    /**
     * Clicks a result button, idles so posted work runs, then checks which screen the click
     * started.
     */
    private static void assertOpens(AccelerateResultActivity result, int button, Class<?> screen) {
        result.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }
}
