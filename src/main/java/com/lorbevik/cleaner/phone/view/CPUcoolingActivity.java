/*
 * Runs a spinning animation while showing the battery temperature. onCreate registers a receiver
 * for battery broadcasts, queues an AdManager.showAd call through the handler, spins the rotate
 * image and fills the banner. While the spin runs, each battery broadcast refreshes the stored
 * reading. Once the spin ends, animating turns false and the reading is frozen, and a second later
 * the text shows that value less zero or one degree. onDestroy cancels a running spin and
 * unregisters the receiver.
 */
package com.lorbevik.cleaner.phone.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorbevik.cleaner.phone.R;
import com.lorbevik.cleaner.phone.model.ExitEvent;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;
import java.util.Random;

import xq.example.com.sdklib.AdManager;

public class CPUcoolingActivity extends BaseActivity {

    @BindView(R.id.fl_banner_ad)
    ViewGroup mBannerAd;
    @BindView(R.id.tv_temperature)  //温度
    TextView mTemperature;
    @BindView(R.id.iv_rotate)
    ImageView mRotate;
    private ObjectAnimator rotateAnimator;
    /**
     * This starts true. The end listener clears it, after which temperature keeps its last
     * reading.
     */
    private boolean animating = true;
    /**
     * This is the raw battery reading in tenths of a degree Celsius, for example 315 for 31.5°C,
     * and it is shown divided by 10.
     */
    private double temperature;
    DecimalFormat decimalFormat = new DecimalFormat("#.##");
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                // 1092 is only the tag the worker thread below uses. This handler runs on the main
                // thread, so the ad call happens there.
                case 1092:

                    AdManager.getInstance().showAd(CPUcoolingActivity.this, 0);
                    break;
            }
        }
    };



    @BindView(R.id.bar_back_layout)
    FrameLayout barBackLayout;

    @OnClick(R.id.bar_back_layout)
    public void onViewClicked() {
        finish();
        EventBus.getDefault().post(new ExitEvent(true, false));
    }

    private void startRotation() {
        mRotate.post(new Runnable() {
            @Override
            public void run() {

                // The image turns from 0 to 5000 degrees in 3500 ms, which is about 13.9 full
                // turns.
                rotateAnimator = ObjectAnimator.ofFloat(mRotate, "rotation", 0f, 5000.0f);
                rotateAnimator.setDuration(3500);
                rotateAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        animating = false;
                        mRotate.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The cast binds before the division. A reading of 315 gives 31 -
                                // 0 or 31 - 1, so the text shows 31℃ or 30℃.
                                mTemperature.setText((int) temperature /10 - (new Random()).nextInt(2) + "℃");
                            }
                        }, 1000);
                    }
                });
                rotateAnimator.start();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
        EventBus.getDefault().post(new ExitEvent(true, false));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpucooling);
        ButterKnife.bind(this);
        TextView title = (TextView) findViewById(R.id.bar_title);
        title.setText(getResources().getText(R.string.cpu_cooling));

        // ACTION_BATTERY_CHANGED is sticky, so the receiver gets the current reading right after
        // registering, while the spin is still running.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1092;
                handler.sendMessage(message);
            }
        }).start();
        startRotation();

        mBannerAd.post(new Runnable() {
            @Override
            public void run() {
                AdManager.showBanner(mBannerAd);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancel also fires onAnimationEnd, so the end listener still clears animating and
        // schedules the delayed text update.
        if (rotateAnimator != null && rotateAnimator.isRunning()) {
            rotateAnimator.cancel();
        }
        unregisterReceiver(batteryReceiver);
    }


    private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                // the reading is only refreshed while the rotation is still running
                if (animating) {
                    temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
                }
                // This runs for every broadcast, even after the spin. With 315 stored, 31.5
                // truncates to 31℃, which can overwrite the value the end listener showed.
                mTemperature.setText((int) (temperature / 10.0) + "℃");
            }
        }
    };
    @Override
    public void onPause() {
        super.onPause();
        com.u9368.u9367.u9368.鍧(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        com.u9368.u9367.u9368.鍨(this);
    }
}
