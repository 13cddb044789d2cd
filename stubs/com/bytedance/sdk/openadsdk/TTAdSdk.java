package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the ad SDK, which no registry here serves: no ad fills, so every load answers its
 * error callback, unless a test's own call to fill() asks for blank ads.
 */
public class TTAdSdk {

    static boolean fill;
    static DislikeInfo dislikeInfo;
    private static TTAdManager adManager;

    public static void init(Context context, TTAdConfig config) {
        // Arguments ignored; the real SDK reads them.
        adManager = new TTAdManager();
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }

    /** For tests only: later loads deliver blank ads, and banners carry this dislike info. */
    public static void fill(boolean fill, DislikeInfo dislikeInfo) {
        TTAdSdk.fill = fill;
        TTAdSdk.dislikeInfo = dislikeInfo;
    }
}
