package com.lorbevik.cleaner.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.format.Formatter;
import android.widget.TextView;

import com.lorbevik.cleaner.phone.Base.MyApp;
import com.lorbevik.cleaner.phone.fragment.Device_information;
import com.lorbevik.cleaner.phone.lockscreen.LockScreenService;
import com.lorbevik.cleaner.phone.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsTotalAndAvailableMemory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApp);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 3_500_000_000L;
        memory.availMem = 1_200_000_000L;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, launch).create().get();

        assertEquals("/3.5GB", ((TextView) home.findViewById(R.id.sdcardSize)).getText().toString());
        assertEquals(Formatter.formatFileSize(app, 1_200_000_000L),
                ((TextView) home.findViewById(R.id.scanSize)).getText().toString());
        assertEquals(LockScreenService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        home.getSupportFragmentManager().executePendingTransactions();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.menu_frame) instanceof Device_information);
    }
}
