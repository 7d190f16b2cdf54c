package com.lorbevik.cleaner.phone.activity;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorbevik.cleaner.phone.R;
import com.lorbevik.cleaner.phone.view.BaseActivity;
import com.tracking.stats.AppStatsTracker;

import java.text.DecimalFormat;

import xq.example.com.sdklib.SdkManager;

public class PhoneActivity extends BaseActivity {
    @BindView(R.id.bar_back_layout)
    FrameLayout barBackLayout;
    @BindView(R.id.producer)
    TextView producer;
    @BindView(R.id.model)
    TextView model;
    @BindView(R.id.system)
    TextView system;
    @BindView(R.id.runmemory)
    TextView runmemory;
    @BindView(R.id.storagespace)
    TextView storagespace;
    @BindView(R.id.elecctricity)
    TextView electricity;
    @BindView(R.id.temperature)
    TextView temperature;
    private String batteryStatus;
    private String batteryHealth;
    private double rawTemperature;
    DecimalFormat gbFormat = new DecimalFormat("#.##");
    private BatteryLevelReceiver batteryLevelReceiver;

    /**
     * ACTION_BATTERY_CHANGED is sticky, so the current battery state is delivered as soon as this
     * receiver is registered, on the main thread.
     */
    private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                // The temperature extra is in tenths of a degree Celsius. For example, 315 is
                // shown as 31.5℃ below.
                rawTemperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);

                // A status code not listed here leaves batteryStatus at its previous value, which
                // starts as null.
                switch (intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)) {
                    case BatteryManager.BATTERY_STATUS_UNKNOWN:
                        batteryStatus = "未知道状态";
                        break;
                    case BatteryManager.BATTERY_STATUS_CHARGING:
                        batteryStatus = "充电状态";
                        break;
                    case BatteryManager.BATTERY_STATUS_DISCHARGING:
                        batteryStatus = "放电状态";
                        break;
                    case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                        batteryStatus = "未充电";
                        break;
                    case BatteryManager.BATTERY_STATUS_FULL:
                        batteryStatus = "充满电";
                        break;
                }

                // Health codes not listed here, such as cold or unspecified failure, leave
                // batteryHealth unchanged.
                switch (intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN)) {
                    case BatteryManager.BATTERY_HEALTH_UNKNOWN:
                        batteryHealth = "未知错误";
                        break;
                    case BatteryManager.BATTERY_HEALTH_GOOD:
                        batteryHealth = "状态良好";
                        break;
                    case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                        batteryHealth = "电池过热";
                        break;
                    case BatteryManager.BATTERY_HEALTH_DEAD:
                        batteryHealth = "电池没有电";
                        break;
                    case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                        batteryHealth = "电池电压过高";
                        break;
                }
                temperature.setText( rawTemperature / 10.0 +"℃");
            }
        }
    };

    /**
     * Returns total RAM in bytes.
     */
    public static long getTotalMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);

        return mi.totalMem;
    }

    /**
     * Returns total capacity of the data partition. The block size is widened to long before
     * multiplying, so 4096 × 15,000,000 blocks gives 61,440,000,000 bytes without overflow.
     */
    public static String getStorageSize(Context context) {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = statFs.getBlockSize();
        long blockCount = statFs.getBlockCount();
        long totalSize = blockSize * blockCount;

        return Formatter.formatFileSize(context, totalSize);
    }

    private void fillDeviceInfo() {
        // fill device info
        producer.setText(android.os.Build.BRAND);

        model.setText(android.os.Build.MODEL);

        system.setText(android.os.Build.VERSION.RELEASE);

        storagespace.setText(getStorageSize(this));

        // Uses decimal gigabytes. For example, 3,900,000,000 bytes shows as "3.9GB".
        runmemory.setText(gbFormat.format(getTotalMemory(this) / 1000000000.0) + "GB");

        // A second receiver fills the level. Both are unregistered in onDestroy.
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        batteryLevelReceiver = new BatteryLevelReceiver();
        registerReceiver(batteryLevelReceiver, ifilter);
    }

    class BatteryLevelReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {

                // The percentage uses integer division. For example, level 45 on scale 100 shows
                // 45%, and 199 on 200 shows 99%. With both extras absent, the defaults give 0%.
                int current = intent.getIntExtra("level", 0);
                int total = intent.getIntExtra("scale", 100);

                electricity.setText(current * 100 / total + "%");
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_h_phoneactivity);

        // The sticky intent is dispatched through the main looper after onCreate returns, so the
        // views bound below are set by the time onReceive runs.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        ButterKnife.bind(this);

        TextView title = (TextView) findViewById(R.id.bar_title_c_h);
        title.setText(getResources().getText(R.string.device_information));

        fillDeviceInfo();

        SdkManager.getInstance().attach(this, 0);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(batteryReceiver);
        unregisterReceiver(batteryLevelReceiver);
    }

    @OnClick(R.id.bar_back_layout)
    public void onViewClicked() {
        finish();
    }
}
