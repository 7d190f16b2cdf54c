// Stand-in for the ad SDK's ad manager, which is not served: it shows no ads and sends nothing
// anywhere.
package xq.example.com.sdklib;

import android.app.Activity;
import android.view.ViewGroup;

public class AdManager {
    private static final AdManager instance = new AdManager();

    public static AdManager getInstance() {
        return instance;
    }

    public void showAd(Activity activity, int placement) {
    }

    public void showNativeAd(Activity activity, ViewGroup container, int placement) {
    }

    public void showInterstitial(Activity activity, int placement) {
    }

    public static void showBanner(ViewGroup container) {
    }

    public static void loadBanner(ViewGroup container) {
    }
}
