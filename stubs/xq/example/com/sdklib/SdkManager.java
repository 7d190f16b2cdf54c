// Stand-in for the ad SDK's manager, which is not served: it shows no ads or gifts and sends
// nothing anywhere.
package xq.example.com.sdklib;

import android.app.Activity;
import android.content.Context;

public class SdkManager {
    private static final SdkManager instance = new SdkManager();

    public static void setup(Class<?> cleanActivity, String title, String message) {
    }

    public static void init(Context context) {
    }

    public static SdkManager getInstance() {
        return instance;
    }

    public void init(Activity activity) {
    }

    public void attach(Activity activity, int placement) {
    }

    public void openGift(Activity activity) {
    }

    public void onResume() {
    }
}
