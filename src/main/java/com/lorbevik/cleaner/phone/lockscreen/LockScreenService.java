package com.lorbevik.cleaner.phone.lockscreen;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.lorbevik.cleaner.phone.R;
import com.lorbevik.cleaner.phone.model.ScreenWakeManager;
import com.lorbevik.cleaner.phone.view.JunkCleanActivity;

/**
 * While it runs, each time the screen comes on it lifts the keyguard and shows the accelerate
 * screen.
 */
public class LockScreenService extends Service {
    private final BroadcastReceiver screenOnReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ScreenWakeManager.getInstance(context).acquireWakeLock();
            Intent accelerate = new Intent(context, JunkCleanActivity.class);
            accelerate.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            accelerate.putExtra("title", getString(R.string.accelerate));
            startActivity(accelerate);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(screenOnReceiver, new IntentFilter(Intent.ACTION_SCREEN_ON));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(screenOnReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
