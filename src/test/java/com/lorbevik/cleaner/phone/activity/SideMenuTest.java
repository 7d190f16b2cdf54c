package com.lorbevik.cleaner.phone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorbevik.cleaner.phone.R;
import com.lorbevik.cleaner.phone.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SideMenuTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void menuButtonShowsMenuWhoseRowsOpenTheirScreens() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        View menu = home.findViewById(R.id.menu_frame);
        assertFalse(menu.isShown());

        home.findViewById(R.id.cehua).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(menu.isShown());
        int offset = app.getResources().getDimensionPixelSize(R.dimen.slidingmenu_offset);
        assertEquals(app.getResources().getDisplayMetrics().widthPixels - offset, menu.getWidth());

        assertRowOpens(home, R.id.row_device_information, PhoneActivity.class);
        assertRowOpens(home, R.id.row_bluetooth, BuetoothActivity.class);
        assertRowOpens(home, R.id.row_camera, CameraActivitty.class);

        home.findViewById(R.id.cehua).performClick();
        assertFalse(menu.isShown());
    }

    private static void assertRowOpens(MainActivity home, int row, Class<?> screen) {
        home.findViewById(row).performClick();
        assertEquals(screen.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    private void sendBattery(int level, int temperature) {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void phoneScreenShowsBuildAndFollowsBattery() {
        // Android hands a sticky broadcast to a new receiver after onCreate; Robolectric hands it
        // over inside registerReceiver, before the views are bound, so it comes after the start.
        PhoneActivity phone = Robolectric.buildActivity(PhoneActivity.class).setup().get();
        sendBattery(45, 315);
        assertEquals(Build.BRAND, phone.producer.getText().toString());
        assertEquals(Build.MODEL, phone.model.getText().toString());
        assertEquals(Build.VERSION.RELEASE, phone.system.getText().toString());
        assertEquals("45%", phone.electricity.getText().toString());
        assertEquals("31.5℃", phone.temperature.getText().toString());
        assertEquals("Device information", ((TextView) phone.findViewById(R.id.bar_title_c_h)).getText().toString());

        sendBattery(80, 402);
        assertEquals("80%", phone.electricity.getText().toString());
        assertEquals("40.2℃", phone.temperature.getText().toString());
    }

    @Test
    public void bluetoothOpensSettingsAndCameraShowsItsPhoto() {
        BuetoothActivity bluetooth = Robolectric.buildActivity(BuetoothActivity.class).setup().get();
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(bluetooth).getNextStartedActivity().getAction());
        assertTrue(bluetooth.isFinishing());

        CameraActivitty camera = Robolectric.buildActivity(CameraActivitty.class).setup().get();
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        assertFalse(camera.isFinishing());
        ImageView photo = camera.findViewById(R.id.imageview_camera);
        shadowOf(camera).receiveResult(capture, Activity.RESULT_CANCELED, null);
        assertNull(photo.getDrawable());

        Bitmap taken = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", taken));
        assertSame(taken, ((BitmapDrawable) photo.getDrawable()).getBitmap());
    }
}
