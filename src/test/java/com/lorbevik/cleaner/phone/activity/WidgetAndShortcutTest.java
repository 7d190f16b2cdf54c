package com.lorbevik.cleaner.phone.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.widget.TextView;

import com.lorbevik.cleaner.phone.R;
import com.lorbevik.cleaner.phone.view.JunkCleanActivity;
import com.lorbevik.cleaner.phone.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class WidgetAndShortcutTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void assertOpensJunkClean(Intent intent) {
        assertEquals(JunkCleanActivity.class.getName(), intent.getComponent().getClassName());
        JunkCleanActivity junk = Robolectric.buildActivity(JunkCleanActivity.class, intent).setup().get();
        assertEquals("Junk Clean", ((TextView) junk.findViewById(R.id.bar_title)).getText().toString());
    }

    @Test
    public void widgetButtonOpensJunkClean() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(CleanWidget.class, R.layout.widget_layout);
        widgets.getViewFor(id).findViewById(R.id.imageButton_widget).performClick();
        assertOpensJunkClean(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void shortcutSentAtStartOpensJunkClean() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent install = null;
        for (Intent broadcast : shadowOf(app).getBroadcastIntents()) {
            if ("com.android.launcher.action.INSTALL_SHORTCUT".equals(broadcast.getAction())) {
                install = broadcast;
            }
        }
        assertEquals("one key clean", install.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        assertOpensJunkClean(install.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT));
    }
}
