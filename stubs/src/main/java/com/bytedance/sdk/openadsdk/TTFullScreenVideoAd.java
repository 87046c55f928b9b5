// Stand-in for the Pangle ad SDK's TTFullScreenVideoAd (SDK not served): shows the plain ad full
// screen, reports it shown, and reports the video complete and the ad closed when it is closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTFullScreenVideoAd {
    private final String slotId;
    private final MediationBaseManager manager;
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onSkippedVideo();
    }

    TTFullScreenVideoAd(String slotId) {
        this.slotId = slotId;
        manager = new MediationBaseManager(slotId);
    }

    public MediationBaseManager getMediationManager() { return manager; }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener l) { listener = l; }

    public void showFullScreenVideoAd(Activity activity) {
        if (activity == null) return;
        FullScreenAdDialog.show(activity, slotId,
                () -> { if (listener != null) listener.onAdVideoBarClick(); },
                () -> { if (listener != null) { listener.onVideoComplete(); listener.onAdClose(); } });
        manager.shown = true;
        if (listener != null) listener.onAdShow();
    }
}
