package com.lorbevik.cleaner.phone.view;

import android.app.Activity;

/**
 * The base of every screen but the home screen.
 */
public class BaseActivity extends Activity {
}
