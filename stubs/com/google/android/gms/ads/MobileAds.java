// Stand-in for the Google Mobile Ads start-up call: it loads no ads and sends nothing anywhere.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
