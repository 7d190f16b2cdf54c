/*
 * Shows the outcome of the speed-up: the bar title from the "title" extra, a random released size,
 * and native, interstitial and banner ads. Its four clickable views lead to junk cleaning, app
 * cleanup or CPU cooling, each also closing this screen, or just close it and post an ExitEvent.
 * Back does the same as the back layout. onResume shows the native ad again when a stored show
 * time is more than three minutes old.
 */
package com.lorbevik.cleaner.phone.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tracking.stats.AppStatsTracker;
import com.lorbevik.cleaner.phone.R;
import com.lorbevik.cleaner.phone.model.ExitEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Random;

import xq.example.com.sdklib.AdManager;

public class AccelerateResultActivity extends BaseActivity {

    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.releasedSize)
    TextView releasedSize;
    @BindView(R.id.relative_ad_1)
    RelativeLayout relative_ad_1;
    @BindView(R.id.fl_banner_ad)
    ViewGroup mBannerAd;

    @Override
    public void onBackPressed() {
        finish();
        EventBus.getDefault().post(new ExitEvent(true, false));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accelerate_result);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        /*设置标题*/
        String title = bundle.getString("title");
        barTitle.setText(title);
        /*设置数据*/
        Random random = new Random();
        // nextInt(300) gives 0 to 299, shown as, for example, "128MB".
        int nextInt = random.nextInt(300);
        releasedSize.setText(nextInt + "MB");
        /*广告:原生广告*/
        try {
            // Any exception from the native ad call is swallowed, so a failing ad leaves the
            // container as it was and the screen still opens.
            AdManager.getInstance().showNativeAd(this, relative_ad_1, 0);
        } catch (Exception e) {
        }

        /*展示插屏*/
        AdManager.getInstance().showInterstitial(this, 0);

        /*显示banner*/
        mBannerAd.post(new Runnable() {
            @Override
            public void run() {
                AdManager.showBanner(mBannerAd);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppStatsTracker.onPause(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        AppStatsTracker.onResume(this);
        SharedPreferences sp = getSharedPreferences("native_ad", Context.MODE_PRIVATE);
        // 0 is the default when nothing is stored, and it skips the refresh.
        long showTime = sp.getLong("show_native_ad_time", 0);
        if (showTime != 0) {
            // 3 * 60 * 1000 = 180,000 ms; a time stored 200,000 ms ago passes and reloads the ad,
            // while one stored 60,000 ms ago does not.
            if (System.currentTimeMillis() - showTime > 3 * 60 * 1000) {
                try {
                    AdManager.getInstance().showNativeAd(this, relative_ad_1, 0);
                } catch (Exception e) {
                }
            }
        }
    }

    @OnClick({R.id.bar_back_layout, R.id.goJunkCleanLayout, R.id.App, R.id.CPUCooling})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.bar_back_layout:
                finish();

                // In this screen only this branch and onBackPressed post ExitEvent; the other
                // branches move on to another screen.
                EventBus.getDefault().post(new ExitEvent(true, false));
                break;
            case R.id.goJunkCleanLayout:
                bundle = new Bundle();
                // The junk-clean screen gets the accelerate string as its title; the app and CPU
                // screens get no extras.
                bundle.putString("title", (String) getResources().getText(R.string.accelerate));
                navigateTo(JunkCleanActivity.class, bundle);
                finish();
                break;

            case R.id.App:
                navigateTo(ApplicationQingLi.class, null);
                finish();
                break;

            case R.id.CPUCooling:
                navigateTo(CPUcoolingActivity.class, null);
                finish();
                break;
            default:
                break;
        }

    }

    /**
     * 跳转activity
     */
    public void navigateTo(Class<?> target, Bundle bundle) {
        // 通过意图跳转activity
        Intent i = new Intent();
        i.setClass(this, target);
        // A null bundle starts the target with no extras.
        if (bundle != null)
            i.putExtras(bundle);
        startActivity(i);

    }
}
