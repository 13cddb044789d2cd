/*
 * Holds the ad slot ids plus process-wide switches and counters, which AdManager and AdSdk read
 * and AdManager also changes. The static block sets both counters to 0 and both intervals to 5
 * whenever the class is loaded.
 */
package paper.ocvnaew.simidachengyu.ad;

public class AdConfig {

    /** * App ID */
    public static String appId() {
        return "YOUR_APP_ID";
    }

    /** * 横幅广告代码ID */
    public static String bannerCodeId() {
        return "YOUR_BANNER_CODE_ID";
    }

    /** * 插屏广告代码ID */
    public static String interstitialCodeId() {
        return "YOUR_INTERSTITIAL_CODE_ID";
    }

    public static String splashCodeId() {
        return "YOUR_SPLASH_CODE_ID";
    }

    /** * 全屏广告代码ID */
    public static String fullScreenCodeId() {
        return "YOUR_FULL_SCREEN_CODE_ID";
    }

    /**
     * Both flags are checked, so ads run only while adsEnabled is true and adsDisabled is false.
     */
    public static boolean adsEnabled;
    public static boolean adsDisabled;
    public static int videoInterval;
    public static int videoCounter;
    public static int interstitialInterval;
    public static int interstitialCounter;

    static {
        adsEnabled = true;
        adsDisabled = false;
        videoInterval = 5;
        videoCounter = 0;
        interstitialInterval = 5;
        interstitialCounter = 0;
    }
}
