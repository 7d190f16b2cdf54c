// Stand-in for the ad SDK's initializer: it loads nothing and sends nothing anywhere.
package xq.example.com.sdklib;

import android.content.Context;

public class AdInitializer {
    private static final AdInitializer instance = new AdInitializer();

    public static AdInitializer getInstance() {
        return instance;
    }

    public void init(Context context) {
    }
}
