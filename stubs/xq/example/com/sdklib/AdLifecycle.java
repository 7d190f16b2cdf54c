// Stand-in for the ad SDK's lifecycle hook: it does nothing.
package xq.example.com.sdklib;

import android.app.Activity;

public class AdLifecycle {
    private static final AdLifecycle instance = new AdLifecycle();

    public static AdLifecycle getInstance() {
        return instance;
    }

    public void onResume(Activity activity) {
    }
}
