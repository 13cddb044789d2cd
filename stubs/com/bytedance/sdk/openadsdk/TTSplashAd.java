package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** Stand-in for a splash ad (see TTAdSdk): a blank view that reports time-over after three seconds. */
public class TTSplashAd {

    private final View view;

    TTSplashAd(Context context) {
        view = new View(context);
        view.setBackgroundColor(Color.LTGRAY);
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        // Only time-over, timed from here; real splashes also report onAdShow.
        new Handler(Looper.getMainLooper()).postDelayed(listener::onAdTimeOver, 3000);
    }

    /** A plain ad, not one that downloads an app. */
    public int getInteractionType() {
        return 2;
    }

    /** Its blank ads download nothing, so the listener is never called. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
