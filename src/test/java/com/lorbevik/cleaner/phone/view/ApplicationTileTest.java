/*
 * Walks from the home screen's application tile into the app list screen. It checks that the
 * screen lists installed user apps, hides pure system apps, and that a row's uninstall button asks
 * the system to delete that package. The list fills after setup, so the test polls for the adapter
 * before it reads any rows.
 */
package com.lorbevik.cleaner.phone.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lorbevik.cleaner.phone.R;
import com.lorbevik.cleaner.phone.TestApps;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTileTest {

    @Test
    public void listsUserAppsWithUninstallButtons() throws Exception {
        TestApps.install("com.example.notes", "Notes", 0);
        TestApps.install("com.example.game", "Game", 0);
        TestApps.install("com.android.phone", "Phone", ApplicationInfo.FLAG_SYSTEM);
        // Four installs cover the user-app rule: two plain apps, a system app that must be hidden,
        // and an updated system app that must still be listed.
        TestApps.install("com.android.chrome", "Chrome", ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP);

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.application.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        ApplicationQingLi screen = Robolectric.buildActivity(ApplicationQingLi.class, intent).setup().get();
        ListView list = screen.findViewById(R.id.lv_appmanage);
        // Waits up to five seconds of real time. Sleeping lets work off the main thread finish,
        // and idling the main looper delivers what it posted to the list.
        for (long end = System.currentTimeMillis() + 5000; list.getAdapter() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Once the rows are in place, the loading text must be hidden.
        assertEquals(View.GONE, screen.tvJiazai.getVisibility());

        ListAdapter adapter = list.getAdapter();
        Map<String, View> rows = new HashMap<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Builds each row through the adapter and keys it by its shown name, so the checks
            // below don't depend on row order.
            View row = adapter.getView(i, null, list);
            rows.put(((TextView) row.findViewById(R.id.tv_name)).getText().toString(), row);
        }
        assertTrue(rows.keySet().containsAll(List.of("Notes", "Game", "Chrome")));
        assertFalse(rows.containsKey("Phone"));

        rows.get("Notes").findViewById(R.id.bt_unload).performClick();
        Intent delete = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        // The delete request must carry a package: URI naming exactly the tapped app.
        assertEquals("package:com.example.notes", delete.getDataString());
    }
}
