/*
 * Splash screen that decides whether ads run and then hands off to MainActivity. initView posts a
 * form request for the config keyed by the app id. A code-200 response may set the shared
 * AdConfig.adsDisabled flag from this channel's value, and either a response or the last failed
 * retry leads to delayJump. After 1000 ms, checkConfigAndNext either opens MainActivity directly
 * or initializes analytics and the ad SDK and requests a splash ad. An ad error, the 3000 ms load
 * timeout, an unshowable splash view, a skip and the end of the countdown each lead to
 * startMainActivity.
 */
package paper.ocvnaew.simidachengyu.activty;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.DefaultObserver;

import java.util.Map;

import paper.ocvnaew.simidachengyu.MainActivity;
import paper.ocvnaew.simidachengyu.R;
import paper.ocvnaew.simidachengyu.ad.AdConfig;
import paper.ocvnaew.simidachengyu.ad.AdSdk;
import paper.ocvnaew.simidachengyu.base.BaseActivity;
import paper.ocvnaew.simidachengyu.entity.AdConfigModel;

import rxhttp.wrapper.param.RxHttp;

public class LauncherActivity extends BaseActivity {
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    private TTAdNative splashAdNative;

    /**
     * This is the common exit of the splash flow. The overridden finish removes the transition
     * animation, so the hand-off is instant.
     */
    private void startMainActivity() {
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }

    /**
     * Counts the requests sent so far. Starting at 1, the first two failures raise it to 2 and
     * then 3 and refetch. The third failure sees 3 > 2 and moves on, so at most three requests are
     * made.
     */
    private int retryCount=1;
    private void fetchAdConfig() {
        // The shared ad frequency counters are reset on every fetch, retries included.
        AdConfig.videoCounter = 0;
        AdConfig.interstitialCounter = 0;
        RxHttp request = RxHttp.postForm("api/queryConfigByKey");
        request.add("key", AdConfig.appId());
        // RxLife.toMain delivers callbacks on the main thread and ties the subscription to this
        // activity's lifecycle, so getString and the Handler in delayJump run on the UI thread.
        request.asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new DefaultObserver<AdConfigModel>() {
            @Override
            public void onNext(AdConfigModel baseResponse) {
                // A non-200 code or a null map leaves adsDisabled at its previous value. A missing
                // channel key yields null, which equalsIgnoreCase treats as unequal, so
                // adsDisabled becomes false.
                if (baseResponse.getCode()==200){
                    Map<String, String> obj = baseResponse.getObj();
                    if (obj!=null){
                        AdConfig.adsDisabled = "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel))); //1.1特殊包不显示广告
                    }
                }
                delayJump();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                if (retryCount > 2) {
                    delayJump();
                    return;
                }
                retryCount++;
                fetchAdConfig();
            }
        });
    }

    private void initUmeng() {
        /**
         * 参数：
         * 1. Context context
         * 2. String appkey
         * 3. String channel
         * 4. int deviceType
         * 5. String pushSecret
         */
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Analytics and the ad SDK are initialized only when ads are enabled; otherwise neither is
     * touched and the flow jumps straight to the main screen.
     */
    private void checkConfigAndNext() {
        if (!AdConfig.adsDisabled) {
            initUmeng();
            AdSdk.init();
            loadSplashAd();
        } else {
            startMainActivity();
        }
    }

    private void loadSplashAd() {
        // 1080x1920 is the accepted image size asked for the creative. The 3000 passed to
        // loadSplashAd is the load timeout in milliseconds, after which onTimeout fires.
        splashAdNative = AdSdk.getAdManager().createAdNative(this);
        //创建开屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.splashCodeId())
                .setImageAcceptedSize(1080, 1920)
                .build();
        //创建开屏广告请求回调
        splashAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("LauncherActivity", String.valueOf(message));
                startMainActivity();
            }

            @Override
            public void onTimeout() {
                startMainActivity();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d("LauncherActivity", "开屏广告请求成功");
                // On a null ad this callback returns without navigating and without attaching any
                // listener.
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // Showing needs a view, a bound container and an activity that is not already
                // finishing. The last check covers the case where an earlier path such as the
                // timeout has already started MainActivity.
                if (view != null && mSplashContainer != null && !LauncherActivity.this.isFinishing()) {
                    if (AdConfig.adsDisabled){
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);
                        view.setClickable(false);
                        view.setEnabled(false);
                    }
                    // Clearing first means the container holds only this splash view.
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(view);
                    mSplashContainer.setVisibility(View.VISIBLE);
                } else {
                    startMainActivity();
                }

                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("LauncherActivity", "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("LauncherActivity", "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d("LauncherActivity", "onAdSkip");
                        startMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("LauncherActivity", "onAdTimeOver");
                        startMainActivity();
                    }
                });
                // 4: 下载类广告
                if (ad.getInteractionType() == 4) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {

                        }
                    });
                }
            }

        }, 3000);
    }

    /**
     * Handler() binds to the calling thread's looper, which is the main thread here because
     * RxLife.toMain delivers onNext and onError there.
     */
    private void delayJump() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
               checkConfigAndNext();
            }
        }, 1000);
    }

    @Override
    protected void initView() {

        // Finishing here, before fetchAdConfig, means a launch that only brings the existing task
        // forward sends no config request.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) { //避免重复启动
            finish();
            return;
        }

        fetchAdConfig();
    }

    //去掉Activity切换时的动画
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, so these calls come
        // ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Removing the children detaches the ad's splash view from this activity's hierarchy
        // before it is destroyed.
        if (null != mSplashContainer) {
            mSplashContainer.removeAllViews();
        }
        super.onDestroy();
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }
}
