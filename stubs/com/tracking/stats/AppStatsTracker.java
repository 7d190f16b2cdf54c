// Stand-in for the app-statistics tracker: it records nothing and sends nothing anywhere.
package com.tracking.stats;

import android.content.Context;

public class AppStatsTracker {
    public static void onPause(Context context) {
    }

    public static void onResume(Context context) {
    }
}
