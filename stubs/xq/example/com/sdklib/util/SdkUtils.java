// Stand-in for the ad SDK's utilities: it does nothing.
package xq.example.com.sdklib.util;

import android.content.Context;

public class SdkUtils {
    public static void init(Context context) {
    }
}
