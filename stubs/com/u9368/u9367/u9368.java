// Stand-in for an analytics SDK's pause/resume hooks, which is not served; the method names are
// kept as the app calls them. It records nothing and sends nothing anywhere.
package com.u9368.u9367;

import android.content.Context;

public class u9368 {
    public static void 鍧(Context context) {
    }

    public static void 鍨(Context context) {
    }
}
