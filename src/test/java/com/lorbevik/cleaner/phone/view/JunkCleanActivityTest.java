/*
 * Covers the junk-clean flow from two ends. Opening the home screen posts notification 233,
 * showing a size in megabytes and a clean button. That button opens the junk-clean screen, which
 * saves its time extra to the app_sp preferences and removes the notification, and later
 * home-screen opens post none. Run on its own, the junk-clean scan reaches 100 within six seconds
 * and hands over to the result screen.
 */
package com.lorbevik.cleaner.phone.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lorbevik.cleaner.phone.R;
import com.lorbevik.cleaner.phone.model.SystemHelper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class JunkCleanActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    @Test
    public void cleanButtonSavesTimeAndRemovesNotificationForLaterStarts() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Notification posted = notifications.getNotification(233);
        assertNotNull(posted);
        // Inflates the notification's remote views against the application so they can be read and
        // clicked as a user would.
        View content = posted.contentView.apply(app, null);
        String size = ((TextView) content.findViewById(R.id.text_m)).getText().toString();
        // The size must be three digits from 100 to 299 followed by M; the text itself is the
        // failure message.
        assertTrue(size, size.matches("[12][0-9][0-9]M"));

        content.findViewById(R.id.btn_clean).performClick();
        Intent clean = shadowOf(app).getNextStartedActivity();
        assertEquals(JunkCleanActivity.class.getName(), clean.getComponent().getClassName());
        Robolectric.buildActivity(JunkCleanActivity.class, clean).setup();
        // The saved time must equal the intent's time extra; the default 0 comes back only if
        // nothing was saved.
        assertEquals(clean.getStringExtra("time"), SystemHelper.loadPreference(app, "app_sp", "time", "0"));
        assertEquals(0, notifications.size());

        Robolectric.buildActivity(MainActivity.class).setup();
        // A second home-screen open must not post the notification again once the time above is
        // saved.
        assertEquals(0, notifications.size());
    }

    @Test
    public void scanReachingFullOpensResultScreen() {
        Intent intent = new Intent(app, JunkCleanActivity.class).putExtra("title", "Junk Clean");
        JunkCleanActivity junk = Robolectric.buildActivity(JunkCleanActivity.class, intent).setup().get();
        // Six seconds of simulated time lets the scan's progress run all the way to full.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(100, junk.progressBar.getProgress());
        assertEquals("clean completed", junk.progressTv.getText().toString());

        Intent result = shadowOf(junk).getNextStartedActivity();
        assertEquals(AccelerateResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("Junk Clean", result.getStringExtra("title"));
        // The scan screen must finish itself after starting the result.
        assertTrue(junk.isFinishing());
    }
}
