// Stand-in for the caller-ID SDK, which is not served; the method names are kept as the app calls
// them. It does nothing and sends nothing anywhere.
package com.ducaller.fsdk.u9368;

import android.content.Context;

public class u9367_2 {
    public static void 鍧(Context context, String json) {
    }

    public static void 鍩() {
    }

    public static void 鍧(boolean enable) {
    }

    public static void 鍧(String name) {
    }
}
