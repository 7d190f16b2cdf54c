// Stand-in for the ad SDK's starter: it starts nothing.
package xq.example.com.sdklib;

public class SdkStarter {
    public static void start() {
    }
}
