package com.lorbevik.cleaner.phone.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.format.Formatter;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.facebook.appevents.AppEventsLogger;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.lorbevik.cleaner.phone.R;
import com.lorbevik.cleaner.phone.activity.NativeAdActivity;
import com.lorbevik.cleaner.phone.cleanrunningapk.CleanAccesGuideDialog;
import com.lorbevik.cleaner.phone.cleanrunningapk.CleanAccessService;
import com.lorbevik.cleaner.phone.fragment.Device_information;
import com.lorbevik.cleaner.phone.lockscreen.LockScreenService;
import com.lorbevik.cleaner.phone.model.ExitEvent;
import com.lorbevik.cleaner.phone.model.SystemHelper;
import com.u9368.u9367.u9368;

import java.text.DecimalFormat;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xq.example.com.sdklib.AdConfig;
import xq.example.com.sdklib.AdLifecycle;
import xq.example.com.sdklib.SdkManager;
import xq.example.com.sdklib.AdManager;
import xq.example.com.sdklib.touch.TouchRecorder;

/**
 * Home screen of the cleaner. Shows memory figures and a spinning progress ring, launches the tool
 * screens, and places ads when a spin completes or an ExitEvent arrives.
 */
public class MainActivity extends SlidingFragmentActivity implements View.OnClickListener, View.OnTouchListener {

    private Fragment mContent;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.home_cirecle)
    ImageView homeCircle;
    @BindView(R.id.progressTv)
    TextView progressTv;
    @BindView(R.id.scanSize)
    TextView scanSize;
    @BindView(R.id.sdcardSize)
    TextView sdcardSize;

    @BindView(R.id.jnukClean)
    RelativeLayout junkClean;
    @BindView(R.id.accelerate)
    RelativeLayout accelerate;

    private Handler handler = new Handler();

    @BindView(R.id.jnukCleanImg)
    ImageView junkCleanImg;
    @BindView(R.id.accelerateImg)
    ImageView accelerateImg;
    @BindView(R.id.home_bg)
    ImageView homeBg;
    @BindView(R.id.applicationImg)
    ImageView applicationImg;
    @BindView(R.id.application)
    RelativeLayout application;
    @BindView(R.id.cpucoolingImg)
    ImageView cpucoolingImg;
    @BindView(R.id.cpucooling)
    RelativeLayout cpucooling;
    @BindView(R.id.cehua)
    ImageView cehua;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.fl)
    RelativeLayout fl;
    @BindView(R.id.tv_lc)
    TextView tvLc;
    @BindView(R.id.img_gift)
    ImageView img_gift;
    @BindView(R.id.text_junk_clean)
    TextView text_junk_clean;
    @BindView(R.id.text_accelerate)
    TextView text_accelerate;
    @BindView(R.id.text_application)
    TextView text_application;
    @BindView(R.id.text_cpu_cooling)
    TextView text_cpu_cooling;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.fl_banner_ad)
    ViewGroup mBannerAd;
    @BindView(R.id.iv_rotate)
    ImageView mRotate;

    /**
     * One progress spin lasts 2000 ms. The progress listener divides by this same value, so
     * changing it keeps the percentage right.
     */
    private static long spinDuration = 2000L;
    private Unbinder unbinder;

    private ObjectAnimator rotateAnimator;

    private ActivityManager activityManager;
    private Random random;
    private ValueAnimator scaleAnimator;
    /**
     * Both animations are posted to homeBg so they start once the view is attached.
     */
    private void startHomeAnimations(){
        homeBg.post(new Runnable() {
            @Override
            public void run() {
                // Turning from 0 to -360000 degrees over 500000 ms is 1000 counter-clockwise
                // turns, one every 500 ms. It has no repeat, so it stops after about 8.3 minutes.
                rotateAnimator = ObjectAnimator.ofFloat(mRotate, "rotation", 0.0F, -360000F);
                rotateAnimator.setDuration(500000L);
                rotateAnimator.start();

                // Scales 1 → 1.2 → 1 over 3000 ms and repeats forever. onDestroy cancels it.
                scaleAnimator = ValueAnimator.ofFloat(1, 1.2f, 1);
                scaleAnimator.setRepeatMode(ValueAnimator.RESTART);
                scaleAnimator.setRepeatCount(ValueAnimator.INFINITE);
                scaleAnimator.setDuration(3000);
                scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (Float) animation.getAnimatedValue();
                        homeBg.setScaleX(value);
                        homeBg.setScaleY(value);
                    }
                });
                scaleAnimator.start();
            }
        });

    }

    /**
     * Each tile greys its own icon and label, stops the home spin, then opens its screen.
     * circleAnimator is already non-null here because onCreate calls startCircleAnimation before
     * any click can arrive.
     */
    private void setupClickListeners()
    {
        homeCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCircleAnimation();
            }
        });
        junkClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                junkCleanImg.setImageResource(R.drawable.qingli_hui);
                text_junk_clean.setTextColor(getResources().getColor(R.color.text_gray));
                if (circleAnimator.isRunning()) {
                    circleAnimator.cancel();
                }
                Bundle bundle_junkClean = new Bundle();
                bundle_junkClean.putString("title", (String) getResources().getText(R.string.junkclean));
                startActivityWithExtras(AccelerateActivity.class, bundle_junkClean);
            }
        });
        accelerate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lets the parent intercept touches again for this gesture.
                accelerate.getParent().requestDisallowInterceptTouchEvent(false);
                accelerateImg.setImageResource(R.drawable.jiasu_hui);
                text_accelerate.setTextColor(getResources().getColor(R.color.text_gray));
                if (circleAnimator.isRunning()) {
                    circleAnimator.cancel();
                }
                // The guide dialog opens first whenever CleanAccessService reports it is not
                // enabled. The clean screen opens only once it is enabled.
                if (!CleanAccessService.isEnabled())
                {
                    Intent gotoQingLi = new Intent(MainActivity.this, CleanAccesGuideDialog.class);
                    startActivity(gotoQingLi);
                } else {
                    Intent gotoQingLi = new Intent(MainActivity.this, JunkCleanActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", (String) getResources().getText(R.string.accelerate));
                    bundle.putString("msg", (String) getResources().getText(R.string.clean_1));
                    gotoQingLi.putExtras(bundle);
                    startActivity(gotoQingLi);
                }
            }
        });
        application.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applicationImg.setImageResource(R.drawable.application_hui);
                text_application.setTextColor(getResources().getColor(R.color.text_gray));
                if (circleAnimator.isRunning()) {
                    circleAnimator.cancel();
                }
                Bundle bundle_application = new Bundle();
                bundle_application.putString("title", (String)getResources().getText(R.string.accelerate));
                startActivityWithExtras(ApplicationQingLi.class, bundle_application);
            }
        });
        cpucooling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cpucoolingImg.setImageResource(R.drawable.cpucooling_hui);
                text_cpu_cooling.setTextColor(getResources().getColor(R.color.text_gray));
                if (circleAnimator.isRunning()) {
                    circleAnimator.cancel();
                }
                Bundle bundle_cpucooling = new Bundle();
                bundle_cpucooling.putString("title", (String)getResources().getText(R.string.accelerate));
                startActivityWithExtras(CPUcoolingActivity.class, bundle_cpucooling);
            }
        });
    }

    /**
     * Posted so the scroll runs after the first layout. Calling it earlier would act on a view
     * that has not been measured.
     */
    private void scrollViewToOffset(){
        handler.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, 100);
            }
        });
    }

    private ObjectAnimator circleAnimator = null;
    /**
     * Builds the animator once and reuses it. A tap during a spin does not restart it, because
     * start is skipped while it is running.
     */
    private void startCircleAnimation(){
        if (circleAnimator == null) {
            // 1080 degrees is 3 turns in spinDuration. A linear interpolator keeps the angle in
            // step with the percentage.
            circleAnimator = ObjectAnimator.ofFloat(homeCircle, "rotation", 0f, 1080F);//每次转3圈
            circleAnimator.setDuration(spinDuration);
            circleAnimator.setInterpolator(new LinearInterpolator());
            circleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // progressTv is null after onDestroy unbinds the views, so late frames do
                    // nothing.
                    if (progressTv != null)
                    {
                        // 累计值 / 总用时长
                        float f = (animation.getCurrentPlayTime() / (float)spinDuration) * 100;
                        progressTv.setText((int) f + "%");

                        // Runs on the last frame, when play time reaches the duration.
                        if (f >= 100) {
                            tvLc.setVisibility(View.VISIBLE);
                            progressTv.setVisibility(View.GONE);
                            SharedPreferences sp = getSharedPreferences("native_ad", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            // A missing key counts as the first completion.
                            boolean isFirst = sp.getBoolean("isFirst", true);

                            if (!isFirst) {
                                Log.v("app_msg", "first false");
                                Bundle bundle_accelerateResult = new Bundle();
                                bundle_accelerateResult.putString("title", (String) getResources().getText(R.string.junkclean));
                                startActivityWithExtras(AccelerateResultActivity.class, bundle_accelerateResult);
                                Random random = new Random();
                                // The configured percent is parsed as an int, so a non-numeric
                                // value throws NumberFormatException. The roll covers 1..100 and
                                // shows the ad when roll <= percent. A percent of 30 gives a 30%
                                // chance, 0 never shows the ad, and 100 always does.
                                int adPercent = Integer.valueOf(AdConfig.getCleanAdPercent());
                                int roll = random.nextInt(100) + 1;//[1,100]的随机数（包含1和100）
                                if (roll <= adPercent) {
                                    AdManager.getInstance().showAd(MainActivity.this, 0);
                                }
                            } else {
                                // The first completion always shows the ad and skips the result
                                // screen. It then clears the flag so later completions take the
                                // branch above.
                                AdManager.getInstance().showAd(MainActivity.this, 0);
                                Log.v("app_msg", "first true");
                                editor.putBoolean("isFirst", false);
                                editor.apply();
                            }
                            tvLc.setText(getResources().getText(R.string.clean_completed));
                            // onResume reads this timestamp to decide when to reset the label.
                            editor.putLong("endAnimationTime", System.currentTimeMillis());
                            editor.apply();
                        } else {
                            progressTv.setVisibility(View.VISIBLE);
                            tvLc.setVisibility(View.GONE);
                        }
                        // Fires only if the reported play time overshoots the duration. scanSize
                        // then gets a random value from 0 to 599 MB, using the random field set in
                        // onCreate.
                        if (f > 100) {
                            scanSize.setText(random.nextInt(600)+"MB");
                            homeCircle.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }

        if (!circleAnimator.isRunning()) {
            circleAnimator.start();
        }

        if (homeCircle.getVisibility() != View.VISIBLE) {
            homeCircle.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Up to two decimals, with no trailing zeros.
     */
    DecimalFormat decimalFormat=new DecimalFormat("#.##");

    /**
     * Total RAM in bytes, as reported by ActivityManager.MemoryInfo.totalMem.
     */
    public static long getTotalMemory(Context context) {
        ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        return mi.totalMem;
    }

    /**
     * Sets up the left sliding menu.
     */
    private void setupSlidingMenu(Bundle savedInstanceState){
        if (savedInstanceState != null)
            mContent = getSupportFragmentManager().getFragment(savedInstanceState, "mContent");
        if (mContent == null)
            mContent = new Device_information();

        setBehindContentView(R.layout.menu_frame_left);
        getSupportFragmentManager().beginTransaction().replace(R.id.menu_frame, new Device_information()).commit();
        SlidingMenu sm = getSlidingMenu();
        sm.setMode(SlidingMenu.LEFT);
        sm.setShadowWidthRes(R.dimen.shadow_width);
        sm.setShadowDrawable(null);
        sm.setBehindOffsetRes(R.dimen.slidingmenu_offset);
        sm.setFadeDegree(0.35f);
        // TOUCHMODE_NONE means swiping over the content never opens the menu.
        getSlidingMenu().setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
        sm.setBehindScrollScale(0f);
    }

    private static void initAdjust(Context context) {
        AdjustConfig config = new AdjustConfig(context, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION);
        Adjust.onCreate(config);
    }

    /**
     * Delivered on the main thread, so the view calls below are safe to make directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitEvent(ExitEvent event)
    {
        if (event.isFinish()) {
            // Posted so the scroll to the bottom runs after any pending layout.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });

            Random random = new Random();
            // Same 1..100 roll as the clean ad, driven by the exit percent.
            int adPercent = Integer.valueOf(AdConfig.getExitAdPercent());
            int roll = random.nextInt(100) + 1;//[1,100]的随机数（包含1和100）
            if (roll <= adPercent) {
                AdManager.getInstance().showAd(this, 0);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.cehua:
                toggle();
                break;
        }
    }

    /**
     * Order matters. setContentView must precede ButterKnife.bind, or no views are found. random
     * must exist before the spin starts, because its listener reads it. activityManager must be
     * set before showAvailableMemory uses it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);

        SdkManager.getInstance().init(this);

        Intent intent = new Intent();
        intent.setClass(MainActivity.this, LockScreenService.class);
        startService(intent);

        setupSlidingMenu(savedInstanceState);

        unbinder = ButterKnife.bind(MainActivity.this);

        cehua.setOnClickListener(this);
        setupClickListeners();

        random = new Random();

        // Uses decimal gigabytes. Example: 3221225472 bytes / 1e9 = 3.221…, which displays as
        // "/3.22GB".
        sdcardSize.setText("/"+ decimalFormat.format(getTotalMemory(MainActivity.this)/1000000000.0) +"GB");

        startCircleAnimation();

        activityManager = (ActivityManager)
                getSystemService(ACTIVITY_SERVICE);

        showAvailableMemory();

        initAdjust(MainActivity.this);
        img_gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance().showAd(MainActivity.this, 0);
                SdkManager.getInstance().openGift(MainActivity.this);
            }
        });

        SystemHelper.createShortcut(this, R.drawable.icon_clean);

        // "0" is the default for a missing key, so the notification shows only while no time has
        // been saved.
        String lastTime = SystemHelper.loadPreference(MainActivity.this, "app_sp", "time", "0");

        if (lastTime.equals("0"))
        {
            SystemHelper.showJunkNotification(MainActivity.this);
        }

        scrollViewToOffset();

        // These touch listeners only record presses. onTouch returns false, so the click listeners
        // still receive the events.
        cehua.setOnTouchListener(this);
        img_gift.setOnTouchListener(this);
        homeBg.setOnTouchListener(this);
        junkClean.setOnTouchListener(this);
        accelerate.setOnTouchListener(this);
        application.setOnTouchListener(this);

        try {
            // Any exception from the native ad call is swallowed so onCreate can complete.
            AdManager.getInstance().showNativeAd(this, fl, 0);
        } catch (Exception e){}

        startHomeAnimations();

        // Deferred until mBannerAd is attached.
        mBannerAd.post(new Runnable() {
            @Override
            public void run() {
                AdManager.loadBanner(mBannerAd);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls every bound view. Listeners that check for null then skip their work.
        unbinder.unbind();
        if (rotateAnimator != null && rotateAnimator.isRunning()){
            rotateAnimator.cancel();
        }
        if (scaleAnimator != null && scaleAnimator.isRunning()) {
            scaleAnimator.cancel();
        }
        EventBus.getDefault().unregister(this);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Intent intent = new Intent(MainActivity.this, NativeAdActivity.class);
                startActivity(intent);

                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AppEventsLogger.deactivateApp(this);
        u9368.鍧(this);
        Adjust.onPause(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        AppEventsLogger.activateApp(this);
        u9368.鍨(this);
        Adjust.onResume(this);
        SdkManager.getInstance().onResume();

        try {
            AdLifecycle.getInstance().onResume(this);
        } catch (Exception e) {}

        // 0 when no spin has finished yet, so the elapsed time is large and the reset below
        // applies.
        long endAnimationTime = MainActivity.this.getSharedPreferences("native_ad", Context.MODE_PRIVATE).getLong("endAnimationTime", 0);
        Log.v("app_time", "时间差： " + (System.currentTimeMillis() - endAnimationTime));
        // After 150000 ms (2.5 minutes) since the last completed spin, the label returns to the
        // junk-clean text.
        if ((System.currentTimeMillis() - endAnimationTime) > 150000 && tvLc != null) {
            tvLc.setText(getResources().getText(R.string.junkclean));
        }

        long time = MainActivity.this.getSharedPreferences("native_ad", Context.MODE_PRIVATE).getLong("show_native_ad_time", 0);
        // A stored time of 0 means none was saved, so no reload happens. Otherwise the native ad
        // is reloaded once more than 60000 ms (1 minute) have passed since that time.
        if (time != 0 && ((System.currentTimeMillis() - time) > 60000)){
            try {
                AdManager.getInstance().showNativeAd(this, fl, 0);
            } catch (Exception e) {}
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Records only the initial press of each gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            TouchRecorder.record(this, event);
        }
        return false;
    }

    @OnClick(R.id.home_bg)
    public void onViewClicked() {
        startCircleAnimation();
    }

    /**
     * Writes the current available memory to scanSize as a human-readable size from
     * Formatter.formatFileSize.
     */
    public void showAvailableMemory() {
        ActivityManager.MemoryInfo memoryinfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryinfo);
        long availMem = memoryinfo.availMem;

        String str = Formatter.formatFileSize(getBaseContext(), availMem);
        scanSize.setText(str);
    }

    /// Starts new Activity with extras.
    /// [in] nextActivity : The next activity class.
    /// [in] bundle : The extras bundle.
    public void startActivityWithExtras(Class<?> nextActivity, Bundle bundle) {
        Intent newAty = new Intent();
        newAty.setClass(this, nextActivity);
        // Add extras if present
        if (bundle != null)
            newAty.putExtras(bundle);
        startActivity(newAty);
    }

}
