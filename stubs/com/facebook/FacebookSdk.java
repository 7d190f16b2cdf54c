// Stand-in for the Facebook SDK's start-up call: it sends nothing anywhere.
package com.facebook;

import android.content.Context;

public class FacebookSdk {
    public static void sdkInitialize(Context context) {
    }
}
