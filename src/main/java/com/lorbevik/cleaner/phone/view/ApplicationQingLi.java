/*
 * Shows the apps the user has installed in a list. onCreate lays out the screen, binds views and
 * starts a worker thread that scans installed apps and keeps only the user ones. That thread then
 * messages the main-thread handler, which wraps the filtered list in an adapter and hides the
 * loading views. Leaving through the back bar or the back key finishes the activity and posts an
 * ExitEvent on the default EventBus.
 */
package com.lorbevik.cleaner.phone.view;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorbevik.cleaner.phone.R;
import com.lorbevik.cleaner.phone.adapter.InstalledAppAdapter;
import com.lorbevik.cleaner.phone.loader.AppScanner;
import com.lorbevik.cleaner.phone.model.AppInfo;
import com.lorbevik.cleaner.phone.model.ExitEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import xq.example.com.sdklib.AdManager;

public class ApplicationQingLi extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_jiazai)
    TextView tvJiazai;
    private RelativeLayout loadingLayout;
    private ListView listView;
    private InstalledAppAdapter adapter;
    private List<AppInfo> appList;
    private List<AppInfo> userApps;
    private AppScanner appScanner;
    private PackageManager packageManager;
    private boolean initialized = true;

    /**
     * The handler is created on the main thread, so handleMessage runs there and may touch views.
     * A what of 0 marks the end of the scan, and other values are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // userApps is filled completely on the worker thread before message 0 is sent,
                    // so the adapter receives the final list.
                    adapter = new InstalledAppAdapter(ApplicationQingLi.this,userApps);
                    listView.setAdapter(adapter);

                    loadingLayout.setVisibility(View.GONE);
                    tvJiazai.setVisibility(View.GONE);

                    break;
            }
        }
    };

    @Override
    public void onBackPressed() {
        // This does not call super. finish closes the screen directly, and then the same ExitEvent
        // as the back bar is posted.
        finish();
        EventBus.getDefault().post(new ExitEvent(true, false));
    }

    @BindView(R.id.bar_back_layout)
    FrameLayout barBackLayout;

    @OnClick(R.id.bar_back_layout)
    public void onViewClicked() {
        finish();
        EventBus.getDefault().post(new ExitEvent(true, false));
    }
    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_applicationqingli);
        // This must follow setContentView, since binding looks up the annotated views in the
        // inflated layout.
        ButterKnife.bind(this);
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        listView = (ListView) findViewById(R.id.lv_appmanage);
        appScanner = new AppScanner(this);
        packageManager = this.getPackageManager();

        new Thread() {
            public void run() {

                    appList = appScanner.scanInstalledApps();
                    userApps = new ArrayList<AppInfo>();
                    // Only entries whose isUserApp is true are kept, in scan order. An empty scan
                    // still sends message 0, so the loading views are hidden either way.
                    for (AppInfo appInfo : appList) {
                        if (appInfo.isUserApp())
                            userApps.add(appInfo);
                    }


                 Message message  = new Message();
                 message.what  = 0;
                handler.sendMessage(message);

            }
        }.start();


        TextView title = (TextView) findViewById(R.id.bar_title);
        title.setText(getResources().getText(R.string.application));
        AdManager.getInstance().showAd(this, 0);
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
}
