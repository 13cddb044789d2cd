package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Stand-in for an express banner (see TTAdSdk): render() reports success with a blank view, and a
 * tap on that view shows the dislike dialog that the app set.
 */
public class TTNativeExpressAd {

    private final Context context;
    private final AdSlot adSlot;
    private final DislikeInfo dislikeInfo;
    private ExpressAdInteractionListener listener;
    private TTDislikeDialogAbstract dislikeDialog;

    TTNativeExpressAd(Context context, AdSlot adSlot, DislikeInfo dislikeInfo) {
        this.context = context;
        this.adSlot = adSlot;
        this.dislikeInfo = dislikeInfo;
    }

    public void setSlideIntervalTime(int intervalTime) {
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public DislikeInfo getDislikeInfo() {
        return dislikeInfo;
    }

    public void setDislikeDialog(TTDislikeDialogAbstract dislikeDialog) {
        this.dislikeDialog = dislikeDialog;
    }

    /**
     * Calls onRenderSuccess at once and never onAdShow or onAdClicked; a tap opens the dislike
     * dialog, while the SDK renders asynchronously and reports taps as clicks.
     */
    public void render() {
        View view = new View(context);
        view.setBackgroundColor(Color.LTGRAY);
        view.setMinimumHeight((int) adSlot.expressHeight);
        view.setOnClickListener(v -> {
            if (dislikeDialog != null) {
                dislikeDialog.show();
            }
        });
        listener.onRenderSuccess(view, adSlot.expressWidth, adSlot.expressHeight);
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
