// Stand-in for the DU ad network SDK, which is not served: it loads no ads and sends nothing
// anywhere.
package com.duapps.ad.base;

import android.content.Context;

public class DuAdNetwork {
    public static void init(Context context, String json) {
    }
}
