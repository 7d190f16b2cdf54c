package com.lorbevik.cleaner.phone.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorbevik.cleaner.phone.R;
import com.lorbevik.cleaner.phone.activity.BuetoothActivity;
import com.lorbevik.cleaner.phone.activity.CameraActivitty;
import com.lorbevik.cleaner.phone.activity.PhoneActivity;

/**
 * The side menu of the home screen: device information, Bluetooth and camera.
 */
public class Device_information extends Fragment implements View.OnClickListener {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_information, container, false);
        view.findViewById(R.id.row_device_information).setOnClickListener(this);
        view.findViewById(R.id.row_bluetooth).setOnClickListener(this);
        view.findViewById(R.id.row_camera).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        Class<?> screen;
        switch (v.getId()) {
            case R.id.row_bluetooth:
                screen = BuetoothActivity.class;
                break;
            case R.id.row_camera:
                screen = CameraActivitty.class;
                break;
            default:
                screen = PhoneActivity.class;
                break;
        }
        startActivity(new Intent(getActivity(), screen));
    }
}
