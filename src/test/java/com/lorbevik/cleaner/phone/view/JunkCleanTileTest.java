package com.lorbevik.cleaner.phone.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lorbevik.cleaner.phone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class JunkCleanTileTest {

    @Test
    @Config(qualifiers = "w320dp-h240dp")
    public void animationEndsInResultWhoseButtonsAndBackWork() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.jnukClean.performClick();
        Intent accelerate = shadowOf(home).getNextStartedActivity();
        assertEquals(AccelerateActivity.class.getName(), accelerate.getComponent().getClassName());
        assertEquals("Junk Clean", accelerate.getStringExtra("title"));

        AccelerateActivity animation = Robolectric.buildActivity(AccelerateActivity.class, accelerate).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent resultIntent = shadowOf(animation).getNextStartedActivity();
        assertEquals(AccelerateResultActivity.class.getName(), resultIntent.getComponent().getClassName());
        assertTrue(animation.isFinishing());

        AccelerateResultActivity result = Robolectric.buildActivity(AccelerateResultActivity.class, resultIntent).setup().get();
        assertEquals("Junk Clean", result.barTitle.getText().toString());
        assertTrue(result.releasedSize.getText().toString().endsWith("MB"));
        assertOpens(result, R.id.goJunkCleanLayout, JunkCleanActivity.class);
        assertOpens(result, R.id.App, ApplicationQingLi.class);
        assertOpens(result, R.id.CPUCooling, CPUcoolingActivity.class);

        // Robolectric draws no frames, so a smooth scroll would never move.
        home.scrollView.setSmoothScrollingEnabled(false);
        result.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(result.isFinishing());
        int bottom = home.scrollView.getChildAt(0).getHeight() - home.scrollView.getHeight();
        assertTrue(bottom > 100);
        assertEquals(bottom, home.scrollView.getScrollY());
    }

    private static void assertOpens(AccelerateResultActivity result, int button, Class<?> screen) {
        result.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }
}
