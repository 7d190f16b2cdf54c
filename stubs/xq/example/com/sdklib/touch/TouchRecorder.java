// Stand-in for the ad SDK's touch recorder: it records nothing and sends nothing anywhere.
package xq.example.com.sdklib.touch;

import android.content.Context;
import android.view.MotionEvent;

public class TouchRecorder {
    public static void record(Context context, MotionEvent event) {
    }
}
