/*
 * Base fragment that asks AdManager for an interval-gated full-screen video, then learns through
 * EventBus when to carry on. showInterstitialAd() records the concrete fragment class in a static
 * field. AdManager posts an AdCloseEvent when the video is skipped, fails or closes, and every
 * registered AdFragment receives it. Only the fragment whose class matches runs onAdFinished().
 * Each fragment is registered from onCreate to onDestroy.
 */
package paper.ocvnaew.simidachengyu.ad;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import paper.ocvnaew.simidachengyu.base.BaseFragment;

public abstract class AdFragment extends BaseFragment {

    /**
     * This field is static, so all instances share it. It is cleared once consumed, so a second
     * close event runs nothing.
     */
    private static String className;
    private boolean flag = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        if (getClass().getName().equals(className)) {
            className = null;
            onAdFinished();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (flag) {
            // Reset before the callback so that a single close event triggers onAdDialogFinished()
            // at most once.
            flag = false;
            onAdDialogFinished();
        }
    }

    /**
     * 按间隔显示全屏视频广告
     */
    protected void showInterstitialAd() {
        // With ads switched off, no close event will ever come, so the finish callback is called
        // directly.
        if (AdConfig.adsDisabled) {
            onAdFinished();
            return;
        }
        className = getClass().getName();
        AdManager manager = AdManager.getInstance();
        manager.setActivity(getActivity());
        manager.showFullScreenVideoWithInterval();
    }

    protected void onAdFinished() {
    }

    protected void onAdDialogFinished() {
    }
}
