/*
 * Checks the status on the home screen. On first open the status reads clean completed and nothing
 * is started; taps on the circle or background open the junk-clean result screen. The label goes
 * back to Junk Clean once the end time saved in the native_ad preferences is more than 150 seconds
 * old. Back opens a native-ad screen, which its own back then closes.
 */
package com.lorbevik.cleaner.phone.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.lorbevik.cleaner.phone.activity.NativeAdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void firstCompletionOpensNoResultLaterOnesDo() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(View.VISIBLE, home.tvLc.getVisibility());
        assertEquals("clean completed", home.tvLc.getText().toString());
        // Showing the completed state on open must not start a result screen; only the taps below
        // do.
        assertNull(shadowOf(home).getNextStartedActivity());

        home.homeCircle.performClick();
        // Idling runs whatever the click posted to the main looper before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertResultScreen(shadowOf(home).getNextStartedActivity());

        home.homeBg.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertResultScreen(shadowOf(home).getNextStartedActivity());
    }

    private static void assertResultScreen(Intent intent) {
        assertEquals(AccelerateResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Junk Clean", intent.getStringExtra("title"));
    }

    @Test
    public void resumeRestoresJunkCleanLabelAfter150Seconds() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();

        // Right after setup the saved end time is recent, so resume keeps the completed label.
        controller.pause().resume();
        assertEquals("clean completed", home.tvLc.getText().toString());

        // Writes an end time 151 seconds back, one second past the 150-second window, so the next
        // resume must reset the label. commit writes synchronously, so the resume sees the new
        // value.
        home.getSharedPreferences("native_ad", Context.MODE_PRIVATE).edit()
                .putLong("endAnimationTime", System.currentTimeMillis() - 151_000).commit();
        controller.pause().resume();
        assertEquals("Junk Clean", home.tvLc.getText().toString());
    }

    @Test
    public void backOpensNativeAdScreenWhichBackCloses() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only the down event is sent, and it alone must open the ad screen.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent ad = shadowOf(home).getNextStartedActivity();
        assertEquals(NativeAdActivity.class.getName(), ad.getComponent().getClassName());

        NativeAdActivity screen = Robolectric.buildActivity(NativeAdActivity.class, ad).setup().get();
        // Back on the ad screen must finish it.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
