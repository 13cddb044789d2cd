/*
 * Initialises the ad SDK once per process with the app id from AdConfig and hands out its manager.
 * init() must run before getAdManager(), which throws otherwise. Each getAdManager() call also
 * sets the direct-download network types, choosing which set from AdConfig.adsDisabled.
 */
package paper.ocvnaew.simidachengyu.ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import paper.ocvnaew.simidachengyu.App;

public class AdSdk {

    private static boolean initialized;

    private static TTAdConfig buildConfig() {
        return new TTAdConfig.Builder()
                .appId(AdConfig.appId())
                .useTextureView(false)
                .allowShowNotify(true)
                .debug(false)
                .supportMultiProcess(true)
                .needClearTaskReset()
                .build();
    }

    private static void initSdk(Context context) {
        // The flag makes repeated init calls do nothing after the first one.
        if (!initialized) {
            TTAdSdk.init(context, buildConfig());
            initialized = true;
        }
    }

    public static TTAdManager getAdManager() {
        if (!initialized) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        TTAdManager manager = TTAdSdk.getAdManager();
        // This is applied again on every call, so a change to adsDisabled takes effect the next
        // time the manager is fetched.
        if (!AdConfig.adsDisabled) {
            manager.setDirectDownloadNetworkType(4, 5, 3);
        } else {
            manager.setDirectDownloadNetworkType(2);
        }
        return manager;
    }

    public static void init() {
        initSdk(App.getInstance());
    }
}
