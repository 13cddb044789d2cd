/*
 * Wraps the ad SDK's native loader as a lazily built singleton and drives three formats: a banner
 * rendered into a caller's container, an interval-gated interstitial, and an interval-gated
 * full-screen video. Callers should call setActivity() first, because every show call uses the
 * stored activity. Results go out over EventBus: AdCloseEvent when the full-screen path is
 * skipped, fails or closes, and AdDialogCloseEvent when the interstitial is skipped or ads are
 * off. The gated full-screen path needs loadFullScreenVideo(false) to have cached an ad already,
 * and after each close the next ad is preloaded.
 */
package paper.ocvnaew.simidachengyu.ad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import paper.ocvnaew.simidachengyu.App;

public class AdManager {

    private TTAdNative adNative;
    private static AdManager instance;
    private TTFullScreenVideoAd fullScreenVideoAd;
    private Activity activity;

    private AdManager() {
        // AdSdk.getAdManager() throws unless AdSdk.init() has already run, so the SDK must be set
        // up before the first getInstance().
        adNative = AdSdk.getAdManager().createAdNative(App.getInstance());
    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        // Rebuilds the loader whenever it is null, so a loader that came back null is tried again
        // on every call.
        if (instance.adNative == null) {
            instance.adNative = AdSdk.getAdManager().createAdNative(App.getInstance());
        }
        return instance;
    }

    /**
     * Returns this so calls can be chained. The activity is kept until it is replaced, and every
     * ad is shown over it.
     */
    public AdManager setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    private void postAdCloseEvent() {
        EventBus.getDefault().post(new AdCloseEvent());
    }

    private void postAdDialogCloseEvent() {
        EventBus.getDefault().post(new AdDialogCloseEvent());
    }

    /**
     * Shows the preloaded ad. If none is cached, it loads one instead and shows it as soon as it
     * arrives.
     */
    private void showCachedFullScreenVideo() {
        if (fullScreenVideoAd == null) {
            loadFullScreenVideo(true);
            return;
        }
        fullScreenVideoAd.showFullScreenVideoAd(activity);
        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.d("Adactivity", "Callback --> FullVideoAd show");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.d("Adactivity", "Callback --> FullVideoAd bar click");
            }

            @Override
            public void onAdClose() {
                Log.d("Adactivity", "Callback --> FullVideoAd close");
                // A shown ad cannot be shown again. So the cache is dropped, the waiting fragment
                // is told, and the next ad is preloaded without being shown.
                fullScreenVideoAd = null;
                postAdCloseEvent();
                loadFullScreenVideo(false);
            }

            @Override
            public void onVideoComplete() {
                Log.d("Adactivity", "Callback --> FullVideoAd complete");
            }

            @Override
            public void onSkippedVideo() {
                Log.d("Adactivity", "Callback --> FullVideoAd skipped");
            }
        });
    }

    /**
     * 显示底部广告
     *
     * @param container 容器
     */
    public void showBannerAd(ViewGroup container) {
        // When ads are off this returns silently, and the container keeps what it already holds.
        if (!AdConfig.adsEnabled || AdConfig.adsDisabled) {
            return;
        }
        // Asks for up to three ads with an accepted express size of 1080 by 60.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.bannerCodeId())
                .setSupportDeepLink(true)
                .setAdCount(3)
                .setExpressViewAcceptedSize(1080.0F, 60.0F)
                .build();

        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("DML", "showBannerBottom code==" + code + ", message = " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only the first returned ad is used; any others are ignored.
                if (ads.get(0) == null) {
                    return;
                }
                TTNativeExpressAd ad = ads.get(0);
                ad.setSlideIntervalTime(15000);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // The banner view is added only after rendering succeeds, and it replaces
                        // whatever the container held, such as an earlier banner. With a null
                        // container the ad renders but is never shown.
                        if (container != null) {
                            container.removeAllViews();
                            container.addView(view);
                        }
                    }
                });
                DislikeInfo dislikeInfo = ad.getDislikeInfo();
                // The dialog is built only when there is at least one filter word, so an empty
                // dislike list is never offered.
                if (dislikeInfo != null && dislikeInfo.getFilterWords() != null
                        && !dislikeInfo.getFilterWords().isEmpty()) {
                    DislikeDialog dislikeDialog = new DislikeDialog(activity, dislikeInfo);
                    dislikeDialog.setOnFilterWordSelectedListener(new DislikeDialog.OnFilterWordSelectedListener() {
                        @Override
                        public void onFilterWordSelected(FilterWord filterWord) {
                            // Choosing any filter word removes the banner from the container.
                            container.removeAllViews();
                        }
                    });
                    dislikeDialog.setOnDislikeDismissListener(new DislikeDialog.DislikeDismissListener() {
                    });
                    ad.setDislikeDialog(dislikeDialog);
                }
                // The outcome of render() comes back through the interaction listener set above.
                ad.render();
            }
        });
    }

    public void showInterstitialAd() {
        if (adNative == null || !AdConfig.adsEnabled || AdConfig.adsDisabled) {
            postAdDialogCloseEvent();
            return;
        }
        // How the counter cycles with interstitialInterval 5. Call 1 finds 0 and shows an ad.
        // Calls 2 to 6 raise the counter to 2 through 6, and at 6 it returns to 0, so call 7 shows
        // again. That means one ad shown, then five skipped.
        if (AdConfig.interstitialCounter == 0) {
            AdConfig.interstitialCounter++;
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(AdConfig.interstitialCodeId())
                    .setExpressViewAcceptedSize(500, 500)
                    .setSupportDeepLink(true)
                    .setOrientation(1)
                    .build();
            // A loaded ad is shown at once; a load error is only logged.
            adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

                @Override
                public void onError(int code, String message) {
                    Log.i("Adactivity", "插屏广告，" + code + " : " + message);
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    ad.showFullScreenVideoAd(activity);
                }

                @Override
                public void onFullScreenVideoCached() {
                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                }
            });
        } else {
            AdConfig.interstitialCounter++;
            if (AdConfig.interstitialCounter == 1 + AdConfig.interstitialInterval) {
                AdConfig.interstitialCounter = 0;
            }
            // Skipped calls still post the event, so the caller goes on just as it would after a
            // closed dialog.
            postAdDialogCloseEvent();
        }
    }

    public void showFullScreenVideoWithInterval() {
        // A missing cached ad counts as a skip: the close event is posted and the counter is left
        // unchanged.
        if (adNative == null || fullScreenVideoAd == null || !AdConfig.adsEnabled || AdConfig.adsDisabled) {
            postAdCloseEvent();
            return;
        }
        // Follows the same cycle as the interstitial, using videoInterval: one call shows, the
        // next five skip.
        if (AdConfig.videoCounter == 0) {
            AdConfig.videoCounter++;
            showCachedFullScreenVideo();
        } else {
            AdConfig.videoCounter++;
            if (AdConfig.videoCounter == 1 + AdConfig.videoInterval) {
                AdConfig.videoCounter = 0;
            }
            postAdCloseEvent();
        }
    }

    /**
     * With show false, the loaded ad is cached for the next gated show. With show true, it is
     * shown at once and never cached.
     */
    public void loadFullScreenVideo(boolean show) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.fullScreenCodeId())
                .build();
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                Log.i("Adactivity", "全屏视频广告，" + code + " : " + message);
                // Only a caller waiting on a show needs to hear about the failure; an error in a
                // background preload is just logged.
                if (show) {
                    postAdCloseEvent();
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                if (!show) {
                    fullScreenVideoAd = ad;
                } else {
                    ad.showFullScreenVideoAd(activity);
                    ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            Log.d("Adactivity", "Callback --> FullVideoAd show");
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            Log.d("Adactivity", "Callback --> FullVideoAd bar click");
                        }

                        @Override
                        public void onAdClose() {
                            Log.d("Adactivity", "Callback --> FullVideoAd close");
                            // After an ad shown at once is closed, the caller is notified and a
                            // fresh ad is preloaded into the cache.
                            postAdCloseEvent();
                            loadFullScreenVideo(false);
                        }

                        @Override
                        public void onVideoComplete() {
                            Log.d("Adactivity", "Callback --> FullVideoAd complete");
                        }

                        @Override
                        public void onSkippedVideo() {
                            Log.d("Adactivity", "Callback --> FullVideoAd skipped");
                        }
                    });
                }
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }
        });
    }
}
