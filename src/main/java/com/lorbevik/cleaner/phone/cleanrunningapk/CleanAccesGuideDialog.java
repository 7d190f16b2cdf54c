package com.lorbevik.cleaner.phone.cleanrunningapk;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.lorbevik.cleaner.phone.R;
import com.lorbevik.cleaner.phone.view.BaseActivity;

/**
 * Shown while CleanAccessService is off: its button opens the accessibility settings, where the
 * user switches the service on.
 */
public class CleanAccesGuideDialog extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_clean_access_guide);
        findViewById(R.id.btn_open_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
                finish();
            }
        });
    }
}
