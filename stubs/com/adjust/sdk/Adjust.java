// Stand-in for the Adjust attribution SDK: it sends nothing anywhere.
package com.adjust.sdk;

import android.content.Context;

public class Adjust {
    public static void onCreate(AdjustConfig config) {
    }

    public static void onPause(Context context) {
    }

    public static void onResume(Context context) {
    }
}
