// Stand-in for the ad SDK's remote configuration, which is not served: with no configuration
// fetched, the chance of an extra ad is 0 percent.
package xq.example.com.sdklib;

public class AdConfig {
    public static String getCleanAdPercent() {
        return "0";
    }

    public static String getExitAdPercent() {
        return "0";
    }
}
