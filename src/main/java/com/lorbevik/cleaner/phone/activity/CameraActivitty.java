package com.lorbevik.cleaner.phone.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.lorbevik.cleaner.phone.R;
import com.lorbevik.cleaner.phone.view.BaseActivity;
import com.tracking.stats.AppStatsTracker;

public class CameraActivitty extends BaseActivity {

    private ImageView photoView;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (resultCode == RESULT_OK) {
            Bitmap bitmap = (Bitmap) intent.getExtras().get("data");
            photoView.setImageBitmap(bitmap);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.camera_main);

        photoView = (ImageView) this.findViewById(R.id.imageview_camera);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); // "android.media.action.IMAGE_CAPTURE"
        startActivityForResult(intent, 0);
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
}
