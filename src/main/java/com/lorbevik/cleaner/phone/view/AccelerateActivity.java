/*
 * Plays a two-stage animation on an icon and then moves on to the result screen. onCreate binds
 * the views, sets the bar title from the "title" extra, and schedules the animation and a banner
 * ad with post. The scale stage grows the icon from nothing to full size and its end starts the
 * spin; the spin's end opens AccelerateResultActivity and closes this screen. onDestroy stops
 * whichever stage is still running so the chain stops with it.
 */
package com.lorbevik.cleaner.phone.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tracking.stats.AppStatsTracker;
import com.lorbevik.cleaner.phone.R;

import xq.example.com.sdklib.AdManager;

public class AccelerateActivity extends BaseActivity {
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.iv_acc_rotate)
    ImageView mAccRotate;

    @BindView(R.id.fl_banner_ad)
    ViewGroup mBannerAd;


    private ObjectAnimator rotateAnimator;
    private ValueAnimator scaleAnimator;

    private void startAnimations() {
        // Posting waits until the view has been attached and laid out, so the animators start on a
        // sized view.
        mAccRotate.post(new Runnable() {
            @Override
            public void run() {
                // 5000 degrees is about 13.9 full turns in 3.5 s; with the 1.8 s scale stage
                // first, the screen lasts about 5.3 s before moving on.
                rotateAnimator = ObjectAnimator.ofFloat(mAccRotate, "rotation", 0f, 5000f);
                rotateAnimator.setDuration(3500);
                rotateAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        Bundle bundle = new Bundle();
                        bundle.putString("title", (String) getResources().getText(R.string.junkclean));
                        // The result screen gets the junkclean string as its title; finish()
                        // removes this screen so that Back from the result does not return to it.
                        navigateTo(AccelerateResultActivity.class, bundle);
                        finish();
                    }
                });
                scaleAnimator = ValueAnimator.ofFloat(0f, 1f);

                scaleAnimator.setDuration(1800);

                scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // The animated value runs from 0 to 1 and is applied to both axes, so the
                        // icon grows evenly about its center.
                        float value = ((float) animation.getAnimatedValue());
                        mAccRotate.setScaleX(value);
                        mAccRotate.setScaleY(value);
                    }
                });
                scaleAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        rotateAnimator.start();
                    }
                });
                scaleAnimator.start();
            }
        });

    }

    private void setBarTitle(String title) {
        barTitle.setText(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accelerate);
        ButterKnife.bind(this);
        /*获取数据*/
        Bundle extras = getIntent().getExtras();
        String title = extras.getString("title");
        setBarTitle(title);
        startAnimations();

        /*显示广告*/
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
        // Without this step, an animation still running when the screen closes would reach its end
        // listener and open the result screen from a destroyed activity.
        if (scaleAnimator != null) {
            if (scaleAnimator.isRunning()) {
                // Listeners go first: cancel() also calls onAnimationEnd.
                scaleAnimator.removeAllListeners();
                scaleAnimator.cancel();
            }
        }
        if (rotateAnimator != null) {
            if (rotateAnimator.isRunning()) {
                rotateAnimator.removeAllListeners();
                rotateAnimator.cancel();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The pause here and the resume below are reported to the stats tracker for this screen.
        AppStatsTracker.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppStatsTracker.onResume(this);
    }

    /**
     * 跳转activity
     */
    public void navigateTo(Class<?> target, Bundle extras) {
        // 通过意图跳转activity
        Intent i = new Intent();
        i.setClass(this, target);

        // With null extras the target starts with none.
        if (extras != null)
            i.putExtras(extras);

        startActivity(i);

    }
}
