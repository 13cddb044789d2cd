package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;

/** Stand-in for the ad SDK's manager (see TTAdSdk): its loaders fill only when a test asked. */
public class TTAdManager {

    private static final int NO_AD = 20001;

    /**
     * Each load calls back at once on the caller's thread, as TTAdSdk.fill says, and ignores the
     * splash timeout; the SDK loads asynchronously.
     */
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
                if (TTAdSdk.fill) {
                    listener.onSplashAdLoad(new TTSplashAd(context));
                } else {
                    listener.onError(NO_AD, "no ad");
                }
            }

            @Override
            public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
                if (TTAdSdk.fill) {
                    listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context, adSlot, TTAdSdk.dislikeInfo)));
                } else {
                    listener.onError(NO_AD, "no ad");
                }
            }

            @Override
            public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
                if (TTAdSdk.fill) {
                    listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
                } else {
                    listener.onError(NO_AD, "no ad");
                }
            }
        };
    }

    public TTAdManager setDirectDownloadNetworkType(int... types) {
        return this;
    }
}
