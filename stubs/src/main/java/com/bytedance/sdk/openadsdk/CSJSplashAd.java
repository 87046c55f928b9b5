// Stand-in for the Pangle ad SDK's CSJSplashAd (SDK not served): showSplashView puts the plain ad
// in the container and reports it shown; a click reports onSplashAdClick, the "×" (or 3 s)
// removes it and reports onSplashAdClose.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class CSJSplashAd {
    private final Context context;
    private final String slotId;
    private final MediationBaseManager manager;
    private SplashAdListener listener;
    private boolean closed;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);
        void onSplashAdClick(CSJSplashAd ad);
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    CSJSplashAd(Context context, String slotId) {
        this.context = context;
        this.slotId = slotId;
        manager = new MediationBaseManager(slotId);
    }

    public void setSplashAdListener(SplashAdListener l) { listener = l; }

    public MediationBaseManager getMediationManager() { return manager; }

    public void showSplashView(ViewGroup container) {
        View[] view = new View[1];
        Runnable close = () -> {
            if (closed) return;
            closed = true;
            container.removeView(view[0]);
            if (listener != null) listener.onSplashAdClose(this, 1);
        };
        view[0] = PlainAd.view(context, slotId, () -> { if (listener != null) listener.onSplashAdClick(this); }, close);
        container.addView(view[0], new ViewGroup.LayoutParams(-1, -1));
        manager.shown = true;
        if (listener != null) listener.onSplashAdShow(this);
        PlainAd.MAIN.postDelayed(close, 3000);
    }
}
