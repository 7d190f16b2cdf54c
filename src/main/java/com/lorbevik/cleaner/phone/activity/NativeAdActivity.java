package com.lorbevik.cleaner.phone.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import com.lorbevik.cleaner.phone.R;
import com.lorbevik.cleaner.phone.view.BaseActivity;

import xq.example.com.sdklib.AdManager;

/**
 * Opened by Back on the home screen: shows the native ad; Back closes it.
 */
public class NativeAdActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_ad);
        AdManager.getInstance().showNativeAd(this, (ViewGroup) findViewById(R.id.native_ad_container), 0);
    }
}
