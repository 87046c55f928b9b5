// Stand-in for the Pangle ad SDK's TTRewardVideoAd (SDK not served): shows the plain ad full
// screen, reports it shown and the reward granted, and reports it closed when it is closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTRewardVideoAd {
    private final String slotId;
    private final MediationBaseManager manager;
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onVideoError();
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);
        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
        void onSkippedVideo();
    }

    TTRewardVideoAd(String slotId) {
        this.slotId = slotId;
        manager = new MediationBaseManager(slotId);
    }

    public MediationBaseManager getMediationManager() { return manager; }

    public void setRewardAdInteractionListener(RewardAdInteractionListener l) { listener = l; }

    public void showRewardVideoAd(Activity activity) {
        if (activity == null) return;
        FullScreenAdDialog.show(activity, slotId,
                () -> { if (listener != null) listener.onAdVideoBarClick(); },
                () -> { if (listener != null) listener.onAdClose(); });
        manager.shown = true;
        if (listener == null) return;
        // Completion and reward go out at once when the ad is shown, before any viewing; the SDK
        // reports them only after the video has played.
        listener.onAdShow();
        listener.onVideoComplete();
        listener.onRewardVerify(true, 1, "reward", 0, null);
        listener.onRewardArrived(true, 0, new Bundle());
    }
}
