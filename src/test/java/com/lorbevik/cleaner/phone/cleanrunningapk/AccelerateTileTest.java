package com.lorbevik.cleaner.phone.cleanrunningapk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Debug;
import android.provider.Settings;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lorbevik.cleaner.phone.R;
import com.lorbevik.cleaner.phone.TestApps;
import com.lorbevik.cleaner.phone.view.JunkCleanActivity;
import com.lorbevik.cleaner.phone.view.MainActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

@RunWith(RobolectricTestRunner.class)
public class AccelerateTileTest {

    @Test
    public void withServiceOffTheGuideOpensAccessibilitySettings() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.accelerate).performClick();
        Intent guide = shadowOf(home).getNextStartedActivity();
        assertEquals(CleanAccesGuideDialog.class.getName(), guide.getComponent().getClassName());

        CleanAccesGuideDialog dialog = Robolectric.buildActivity(CleanAccesGuideDialog.class, guide).setup().get();
        dialog.findViewById(R.id.btn_open_settings).performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(dialog).getNextStartedActivity().getAction());
        assertTrue(dialog.isFinishing());
    }

    /**
     * Robolectric's ActivityManager answers no process memory; a device reports each process's.
     */
    @Implements(ActivityManager.class)
    public static class ShadowProcessMemory extends ShadowActivityManager {
        @Implementation
        protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
            Debug.MemoryInfo memory = new Debug.MemoryInfo();
            memory.dalvikPrivateDirty = pids[0] * 10;
            return new Debug.MemoryInfo[]{memory};
        }
    }

    @Test
    @Config(shadows = ShadowProcessMemory.class)
    public void withServiceOnJunkCleanListsUserAppsAndOpensTheirDetails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<ActivityManager.RunningServiceInfo> services = new ArrayList<>();
        services.add(runningApp("com.example.notes", "Notes", 0, 101));
        services.add(runningApp("com.example.game", "Game", 0, 102));
        services.add(runningApp("com.android.phone", "Phone", ApplicationInfo.FLAG_SYSTEM, 103));
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(services);
        ServiceController<CleanAccessService> service = Robolectric.buildService(CleanAccessService.class).create();
        service.get().onServiceConnected();

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.accelerate).performClick();
        Intent clean = shadowOf(home).getNextStartedActivity();
        assertEquals(JunkCleanActivity.class.getName(), clean.getComponent().getClassName());
        assertEquals("clean", clean.getStringExtra("msg"));

        JunkCleanActivity junk = Robolectric.buildActivity(JunkCleanActivity.class, clean).setup().get();
        ListAdapter rows = ((ListView) junk.findViewById(R.id.listview_junk)).getAdapter();
        Set<String> labels = new HashSet<>();
        for (int i = 0; i < rows.getCount(); i++) {
            labels.add(((TextView) rows.getView(i, null, null).findViewById(R.id.tv_junk)).getText().toString());
        }
        assertEquals(Set.of("Notes", "Game"), labels);

        Set<String> details = new HashSet<>();
        int relaunches = 0;
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; ) {
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started == null) {
                if (relaunches > 0) {
                    end = Math.min(end, System.currentTimeMillis() + 500);
                }
                Thread.sleep(20);
            } else if (Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(started.getAction())) {
                details.add(started.getData().getSchemeSpecificPart());
            } else if (JunkCleanActivity.class.getName().equals(started.getComponent().getClassName())) {
                relaunches++;
            }
        }
        assertEquals(Set.of("com.example.notes", "com.example.game"), details);
        assertEquals(1, relaunches);
        service.destroy();
    }

    private static ActivityManager.RunningServiceInfo runningApp(String packageName, String label, int flags, int pid) {
        TestApps.install(packageName, label, flags);
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(packageName, packageName + ".Worker");
        running.process = packageName;
        running.pid = pid;
        return running;
    }
}
