package com.lorbevik.cleaner.phone.Base;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.duapps.ad.base.DuAdNetwork;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.MobileAds;
import com.mobvista.msdk.MobVistaSDK;
import com.mobvista.msdk.out.MobVistaSDKFactory;
import com.lorbevik.cleaner.phone.R;
import com.lorbevik.cleaner.phone.view.JunkCleanActivity;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

import xq.example.com.sdklib.AdInitializer;
import xq.example.com.sdklib.AdKeys;
import xq.example.com.sdklib.SdkManager;
import xq.example.com.sdklib.SdkStarter;
import xq.example.com.sdklib.util.SdkUtils;

public class MyApp extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both labels are read from resources here, so this must run after super.onCreate has set
        // up the application.
        SdkManager.setup(JunkCleanActivity.class,getResources().getString(R.string.accelerate),getResources().getString(R.string.clean_1));
        SdkManager.init(this);
        SdkUtils.init(this);

        // The asset text is read once and passed both to DuAdNetwork and to the calls below. If
        // the asset can't be opened, they all receive an empty string.
        String json = readAdConfig(this);
//初始化配置
        DuAdNetwork.init(this,json);

        com.ducaller.fsdk.u9368.u9367_2.鍧(this,json);
        com.ducaller.fsdk.u9368.u9367_2.鍩();
        com.ducaller.fsdk.u9368.u9367_2.鍧(false);
        com.ducaller.fsdk.u9368.u9367_2.鍧(String.valueOf(getText(R.string.app_name)));

        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        // init google ads
        MobileAds.initialize(getApplicationContext(), AdKeys.ADMOB_APP_ID);
        // Any exception from this initializer is swallowed so that the rest of start-up still
        // runs.
        try {
            AdInitializer.getInstance().init(getApplicationContext());
        } catch (Exception e) {
        }
        // MobVista starts on its own thread. Looper.prepare gives that thread a message queue for
        // any Handler created during init, and Looper.loop keeps the thread running from then on.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Looper.prepare();
                MobVistaSDK sdk = MobVistaSDKFactory.getMobVistaSDK();
                Map<String, String> map = sdk.getMVConfigurationMap(AdKeys.MOBVISTA_APP_ID, AdKeys.MOBVISTA_APP_KEY);
                sdk.init(map, MyApp.this);
                Looper.loop();
            }
        }).start();

        com.lorbevik.cleaner.phone.keepalive.account.AccountKeepAlive.start(getApplicationContext());
        SdkStarter.start();
    }



    /**
     * Reads the whole ad_config.json asset in 1024-byte chunks and decodes it with the platform
     * default charset.
     */
    private static String readAdConfig(Context context){

        final int BUFFER_SIZE = 1024;
        BufferedInputStream bis = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            bis = new BufferedInputStream(context.getAssets().open("ad_config.json"));

            int bytesRead = 0;
            byte[] buffer = new byte[BUFFER_SIZE];
            // read returns -1 at end of stream, which ends the loop.
            while ((bytesRead = bis.read(buffer)) > 0) {
                baos.write(buffer, 0, bytesRead);
            }
        } catch (IOException e) {
            // a missing or unreadable config yields whatever was read so far
        } finally {
            try {
                if (null != bis)
                    bis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return baos.toString();
    }

}
