package com.lorbevik.cleaner.phone.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.lorbevik.cleaner.phone.view.BaseActivity;
import com.tracking.stats.AppStatsTracker;

public class BuetoothActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // This screen only forwards to the system Bluetooth settings. Finishing at once keeps it off
      // the back stack.
      Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
        startActivity(intent);
        finish();
    }

    @Override
    public void onPause() {
      super.onPause();
        AppStatsTracker.onPause(this);
    }

    @Override
    protected void onResume() {
      super.onResume();
        AppStatsTracker.onResume(this);
    }
}
