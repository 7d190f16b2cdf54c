/*
 * Shows a scan screen that lists running non-system apps with their icon, label and private dirty
 * memory, plays a timed animation, and then hands over to a result screen. onCreate starts the
 * animations and gets the ActivityManager and PackageManager that loadProcesses needs. It then
 * fills the list through JunkAdapter. When the launching intent carries msg equal to clean, it
 * also starts a background thread that opens the system app details page for each qualifying
 * running package. The rotation's update listener drives the progress bar and, at 100, posts
 * message 4096; the handler then opens AccelerateResultActivity and finishes this screen.
 * onDestroy cancels the animation and that pending message before unbinding the views.
 */
package com.lorbevik.cleaner.phone.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorbevik.cleaner.phone.Base.AppEntry;
import com.lorbevik.cleaner.phone.R;
import com.lorbevik.cleaner.phone.adapter.JunkAdapter;
import com.lorbevik.cleaner.phone.model.SystemHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import com.jaredrummler.android.processes.AndroidProcesses;
import com.jaredrummler.android.processes.models.AndroidAppProcess;

public class JunkCleanActivity extends BaseActivity {
    /**
     * Length in ms of the opening scale-up of scanLayout. The rotation starts only once this has
     * elapsed.
     */
    private static long scaleDuration  = 1000;
    /**
     * Length in ms of both the rotation and the fade. The rotation starts at 1000 ms, so the
     * progress bar reaches 100 at about 4000 ms.
     */
    private static long progressDuration  = 3000;
    @BindView(R.id.listview_junk)
    ListView listviewJunk;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.scanPath)
    TextView scanPath;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.qingliCircle)
    ImageView qingliCircle;
    @BindView(R.id.bar_back_layout)
    FrameLayout barBackLayout;
    @BindView(R.id.progressTv)
    TextView progressTv;
    @BindView(R.id.progressLayout)
    LinearLayout progressLayout;
    @BindView(R.id.scanLayout)
    RelativeLayout scanLayout;
    /**
     * Set in startScan before the animation starts, because the rotation listener shows this text
     * once progress reaches 100.
     */
    private String finishText;
    private AnimatorSet animatorSet;
    private Random           random;
    /**
     * The list the adapter displays. loadProcesses returns the junkList field itself, so junkList
     * and junkItems refer to one list.
     */
    private List<AppEntry> junkItems;
    private JunkAdapter junkAdapter;
    private Unbinder unbinder;
    /**
     * Used only for the running-services queries in the N-and-later branches; activityManager does
     * the memory queries.
     */
    private ActivityManager serviceActivityManager = null;
    ActivityManager activityManager = null;
    List<AppEntry> junkList = null;
    PackageManager packageManager = null;

    /**
     * Created in a field initializer on the main thread, so it handles messages on the main
     * looper, where starting the next screen and calling finish are allowed.
     */
    private Handler handler = new Handler()  {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Sent only by the rotation listener once progress reaches 100, with a 1000 ms
                // delay. The result screen receives the junk clean string as its title.
                case 4096:
                    Bundle bundle = new Bundle();
                    bundle.putString("title", (String) getResources().getText(R.string.junkclean));
                    launchActivity(AccelerateResultActivity.class, bundle);
                    finish();
                    break;
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_junk_clean);
        unbinder = ButterKnife.bind(this);
        // Every launch must carry extras, because data is used directly below. restartActivity
        // supplies only a title, so a relaunch neither saves a time nor starts cleaning again.
        Bundle data = getIntent().getExtras();
        String title = data.getString("title");
        String time = data.getString("time");
        // A non-empty time is stored under key time in the app_sp preferences, and the
        // notification is cancelled. Launches without a time leave both alone.
        if (!TextUtils.isEmpty(time)) {
            SystemHelper.savePreference(JunkCleanActivity.this,"app_sp","time",time);
            SystemHelper.cancelNotification(this);
        }
        // startScan only touches the bound views and builds the animators, so it can run before
        // the managers below are assigned.
        startScan(title);

        // Both managers must be assigned before loadProcesses runs, because it uses them for
        // labels, icons and memory queries.
        activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        packageManager = this.getApplicationContext().getPackageManager();

        junkItems = loadProcesses();
        junkAdapter = new JunkAdapter(this,junkItems);
        listviewJunk.setAdapter(junkAdapter);

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_right);
        final LayoutAnimationController controller=new LayoutAnimationController(animation);
        // ORDER_REVERSE starts the slide_right animation from the last row. setDelay(1) is a
        // fraction of the animation's duration, so each row starts one full animation length after
        // the one before it.
        controller.setOrder(LayoutAnimationController.ORDER_REVERSE);
        controller.setDelay(1);
        listviewJunk.setLayoutAnimation(controller);

        // Cleaning runs only when msg is exactly clean. Any other value, or no msg at all, leaves
        // just the scan list and the animation.
        if (!TextUtils.isEmpty(data.getString("msg"))) {
            if ("clean".equals(data.getString("msg"))) {
                // Runs off the main thread because it sleeps 100 ms between launches. visited
                // records whether any details page was opened.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Log.v("xq_vvv","开始清理");
                        boolean visited = false;
                        // Before N, the running processes come from AndroidProcesses. From N on,
                        // they come from up to 20 running services.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            List<AndroidAppProcess> runningProcesses = AndroidProcesses.getRunningAppProcesses();

                            for (AndroidAppProcess process : runningProcesses) {
                                try {
                                    String reportPackageName = process.name;
                                    // Names with a colon are secondary processes of an app and are
                                    // skipped. The rest are looked up as package names; a name
                                    // with no installed package throws and is caught below.
                                    if (!reportPackageName.contains(":")) {
                                        ApplicationInfo applicationInfo = getPackageManager().getPackageInfo(reportPackageName, 0).applicationInfo;
                                        // Only non-system packages pass, and of those neither this
                                        // app itself nor the four fixed package names that follow.
                                        if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                                            if (!getPackageName().equals(reportPackageName)) {
                                                if (!reportPackageName.equals("com.facebook.katana")) {
                                                    if (!reportPackageName.equals("com.android.vending")) {
                                                        if (!reportPackageName.equals("com.google.android.gsf")) {
                                                            if (!reportPackageName.equals("com.google.android.gms")) {
                                                                System.out.println(reportPackageName);
                                                                // For each remaining package its settings details
                                                                // page is opened, 100 ms apart; this screen is
                                                                // relaunched once after the last one.
                                                                startActivity(createAppDetailsIntent(reportPackageName));
                                                                Thread.sleep(100);
                                                                visited = true;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    // Each entry has its own catch, so a failed lookup or an
                                    // interrupted sleep skips only that entry and the loop goes
                                    // on.
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            serviceActivityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                            List<ActivityManager.RunningServiceInfo> listRunningService = serviceActivityManager.getRunningServices(20);

                            for (ActivityManager.RunningServiceInfo runningServiceInfo : listRunningService) {
                                String reportPackageName = runningServiceInfo.service.getPackageName();
                                try {
                                    // A service's package name is checked by the same filters as
                                    // the process names in the branch above.
                                    if (!reportPackageName.contains(":")) {
                                        ApplicationInfo applicationInfo = getPackageManager().getPackageInfo(reportPackageName, 0).applicationInfo;
                                        if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                                            if (!getPackageName().equals(reportPackageName)) {
                                                if (!reportPackageName.equals("com.facebook.katana")) {
                                                    if (!reportPackageName.equals("com.android.vending")) {
                                                        if (!reportPackageName.equals("com.google.android.gsf")) {
                                                            if (!reportPackageName.equals("com.google.android.gms")) {
                                                                System.out.println(reportPackageName);
                                                                startActivity(createAppDetailsIntent(reportPackageName));
                                                                Thread.sleep(100);
                                                                visited = true;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // If no package was visited, the screen stays as it is. Otherwise it is
                        // finished and relaunched.
                        if (visited) {
                            restartActivity();
                        }
                    }
                }).start();

            }
        }

    }

    public void launchActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);

        // With a null bundle, the target activity starts without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Finishes first, then starts a fresh copy with the accelerate title and no transition
     * animation. The copy has no msg or time extra, so it only scans and animates.
     */
    private void restartActivity() {
        finish();
        Intent intent = new Intent(this, JunkCleanActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        Bundle data = new Bundle();
        data.putString("title", (String)getResources().getText(R.string.accelerate));
        intent.putExtras(data);

        startActivity(intent);  //执行
    }

    /**
     * Builds an intent that opens the system settings details page for packageName. Both variants
     * carry the SINGLE_TOP and NO_ANIMATION flags set here.
     */
    private Intent createAppDetailsIntent(String packageName){
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                |Intent.FLAG_ACTIVITY_NO_ANIMATION);

        final int apiLevel = Build.VERSION.SDK_INT;
        if (apiLevel >= Build.VERSION_CODES.GINGERBREAD) { //2.3（ApiLevel 9）以上，使用SDK提供的接口
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.fromParts("package", packageName, null);
            intent.setData(uri);
        } else { //2.3以下，使用非公开的接口（查看InstalledAppDetails源码）
            //SDK2.2和2.1中，InstalledAppDetails使用的APP_PKG_NAME不同。
            final String appPkgName = (apiLevel == Build.VERSION_CODES.FROYO ? "pkg"
                    : "com.android.settings.ApplicationPkgName");

            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra(appPkgName, packageName);
        }

        return intent;
    }

    private ObjectAnimator createRotationAnimator() {
        // Turns qingliCircle through 1800 degrees, five full turns, at a constant rate over
        // progressDuration.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(qingliCircle, "rotation", 0f, 1800f);
        rotation.setDuration(progressDuration);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Percent of elapsed play time: 1500 ms of 3000 gives 50. Values past the end are
                // clamped to 100, so the bar never overshoots.
                float progress = (float) animation.getCurrentPlayTime() / progressDuration * 100;
                if(progress>100){
                    progress = 100;
                }
                int progressInt = (int) (progress);
                progressBar.setProgress(progressInt);
                // At 100, the text switches to finishText, the result screen is scheduled 1000 ms
                // later through message 4096, and the circle is hidden.
                if (progress == 100){
                    progressTv.setText(finishText);
                    handler.sendEmptyMessageDelayed(4096, 1000);
                    qingliCircle.setAlpha(0f);
                }
            }
        });

        return rotation;
    }

    private ObjectAnimator createAlphaAnimator() {
        // Starts together with the scale-up, not the rotation, because of how the builder in
        // startScan ties it in. It fades the circle from full to half opacity over 3000 ms.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(qingliCircle,  "alpha", new float[]{1.0f,  0.5f});
        alphaAnimator.setDuration(progressDuration);

        return alphaAnimator;
    }

    private ObjectAnimator createScaleXAnimator() {
        // Together with the Y animator, grows scanLayout from half to full size over
        // scaleDuration.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(scanLayout, "scaleX", new float[]{0.5f,  1.0f});

        scaleX.setDuration(scaleDuration);

        return scaleX;
    }

    private ObjectAnimator createScaleYAnimator(){
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(scanLayout, "scaleY", new float[]{0.5f, 1.0f});
        scaleY.setDuration(scaleDuration);
        return scaleY;
    }

    private void startScan(String title) {
        // Sets the title and finish text, then builds and starts the animation set.
        barTitle.setText(title);
        finishText = getString(R.string.clean_completed);
        random = new Random();
        animatorSet = new AnimatorSet();
        ObjectAnimator scaleX = createScaleXAnimator();
        ObjectAnimator scaleY = createScaleYAnimator();
        ObjectAnimator rotationAnimator = createRotationAnimator();
        ObjectAnimator alphaAnimator = createAlphaAnimator();

        // Every with call refers to scaleX, the animator given to play. So scaleY and alpha start
        // with it at time 0, and before makes the rotation start when scaleX ends at 1000 ms.
        animatorSet.play(scaleX).with(scaleY).before(rotationAnimator).with(alphaAnimator);
        animatorSet.start();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling first stops the rotation listener from touching views or posting 4096 after
        // they are cleared. Removing 4096 keeps an already posted message from opening the result
        // screen once this screen is gone. unbind runs last, because both earlier steps may still
        // reach bound views.
        if (animatorSet.isRunning()) {
            animatorSet.cancel();
        }
        handler.removeMessages(4096);
        unbinder.unbind();
    }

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

    @OnClick(R.id.bar_back_layout)
    public void onViewClicked() {
        // Reached through the view binder's debounced click on the back area; it only closes this
        // screen.
        finish();
    }

    // ===========================================================
    // Application Processes
    // ===========================================================
    public ApplicationInfo findApplicationInfo(String processName) {
        // Linear scan over every installed app, including those returned under
        // GET_UNINSTALLED_PACKAGES. Returns the first app whose processName equals the argument,
        // or null for a null name or when nothing matches.
        ApplicationInfo applicationInfo = null;

        if (processName != null) {
            List<ApplicationInfo> applications = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
            Iterator<ApplicationInfo> iterator = applications.iterator();

            while (iterator.hasNext()) {
                ApplicationInfo i = iterator.next();
                if (processName.equals(i.processName)) {
                    applicationInfo = i;
                    break;
                }
            }
        }
        return applicationInfo;
    }



    protected List<AppEntry> loadProcesses(Void... params) {
        // Rebuilds junkList on each call and returns that same list. The source depends on API
        // level, and each entry's size is private dirty memory in kB times 1024, which gives
        // bytes.
        junkList = new ArrayList<AppEntry>();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            serviceActivityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            // Reads at most 20 running services. Each service adds one entry, with the service's
            // process name, pid and uid, when its package is not a system app.
            List<ActivityManager.RunningServiceInfo> listRunningService = serviceActivityManager.getRunningServices(20);
            for (ActivityManager.RunningServiceInfo runningServiceInfo : listRunningService) {
                String pkgName = runningServiceInfo.service.getPackageName();
                int pId = runningServiceInfo.pid;
                int uId = runningServiceInfo.uid;
                String processName = runningServiceInfo.process;
                Log.v("xq_ppp", "pkgName: " + pkgName);
                try {
                    ApplicationInfo applicationInfo = getPackageManager().getPackageInfo(pkgName, 0).applicationInfo;
                    if((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0){
                        AppEntry processItem = new AppEntry(processName, pId, uId);
                        processItem.selected = false;
                        Drawable icon = applicationInfo.loadIcon(packageManager);
                        CharSequence name = applicationInfo.loadLabel(packageManager);
                        processItem.icon = icon;
                        processItem.packageName = name.toString();
                        int[] pids = new int[1];
                        pids[0] = pId;
                        // Queries a single pid, so memoryInfo has one element. For example, 2048
                        // kB of private dirty memory gives a size of 2097152.
                        Debug.MemoryInfo[] memoryInfo = activityManager.getProcessMemoryInfo(pids);
                        processItem.size = memoryInfo[0].getTotalPrivateDirty() * 1024;
                        junkList.add(processItem);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
                // API 21 to 23: process names are looked up as package names. A name such as
                // pkg:remote has no matching package, so it throws and the inner catch skips it.
                List<AndroidAppProcess> runningProcesses = AndroidProcesses.getRunningAppProcesses();
                for (AndroidAppProcess process : runningProcesses) {
                    try {
                        String reportPackageName = process.name;
                            try {
                                ApplicationInfo applicationInfo = getPackageManager().getPackageInfo(reportPackageName, 0).applicationInfo;
                                if((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0){
                                    AppEntry processItem = new AppEntry(process.name, process.pid, process.uid);
                                    processItem.selected = false;
                                    Drawable icon = applicationInfo.loadIcon(packageManager);
                                    CharSequence name = applicationInfo.loadLabel(packageManager);
                                    processItem.icon = icon;
                                    processItem.packageName = name.toString();
                                    int[] pids = new int[1];
                                    pids[0] = process.pid;
                                    Debug.MemoryInfo[] memoryInfo = activityManager.getProcessMemoryInfo(pids);
                                    processItem.size = memoryInfo[0].getTotalPrivateDirty() * 1024;

                                    junkList.add(processItem);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Before API 21, every running process is listed, including system ones. System
                // apps and names that cannot be resolved get selected true; all others get false.
                List<ActivityManager.RunningAppProcessInfo> runningAppProcessesList = activityManager.getRunningAppProcesses();
                for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcessesList) {
                    AppEntry processItem = new AppEntry(appProcess.processName, appProcess.pid, appProcess.uid);
                    try {
                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appProcess.processName, 0);
                        if((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0){
                            processItem.selected = true;
                        }else{
                            processItem.selected = false;
                        }
                        Drawable icon = applicationInfo.loadIcon(packageManager);
                        CharSequence name = applicationInfo.loadLabel(packageManager);
                        processItem.icon = icon;
                        processItem.packageName = name.toString();
                    } catch (PackageManager.NameNotFoundException ex) {
                        // For a name like pkg:sub, the base pkg is searched by process name to
                        // borrow its icon. The label falls back to the raw process name.
                        if (appProcess.processName.indexOf(":") != -1) {
                            ApplicationInfo applicationInfo = findApplicationInfo(appProcess.processName.split(":")[0]);
                            if (applicationInfo != null) {
                                processItem.icon = applicationInfo.loadIcon(packageManager);
                            }
                        }
                        processItem.selected = true;
                        processItem.packageName = appProcess.processName;
                    }
                    // Memory is measured for every process in this branch, including those whose
                    // package lookup failed.
                    int[] pids = new int[1];
                    pids[0] = appProcess.pid;
                    Debug.MemoryInfo[] memoryInfo = activityManager.getProcessMemoryInfo(pids);
                    processItem.size = memoryInfo[0].getTotalPrivateDirty() * 1024;
                    junkList.add(processItem);
                }
            }
        }
        return junkList;
    }
}
