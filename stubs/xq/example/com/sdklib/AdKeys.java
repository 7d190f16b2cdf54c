// Stand-in for the ad SDK's keys: this build has none.
package xq.example.com.sdklib;

public class AdKeys {
    public static final String ADMOB_APP_ID = "";
    public static final String MOBVISTA_APP_ID = "";
    public static final String MOBVISTA_APP_KEY = "";
}
