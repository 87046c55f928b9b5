// Stand-in for the Pangle ad SDK's TTAdNative (SDK not served): every load answers on the main
// thread with one plain ad (PlainAd); a slot without a code id gets onError.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) { this.context = context; }

    public interface NativeExpressAdListener {
        void onError(int code, String msg);
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);
        void onSplashLoadFail(CSJAdError error);
        void onSplashRenderSuccess(CSJSplashAd ad);
        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
        void onFullScreenVideoCached();
        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
        void onRewardVideoCached();
        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    private static boolean bad(AdSlot slot) {
        return !TTAdSdk.isSdkReady() || slot == null || slot.getCodeId() == null || slot.getCodeId().isEmpty();
    }

    /**
     * Answers with one ad whatever adCount the slot asks for, where the SDK may return several;
     * success needs only a started SDK and a non-empty code id.
     */
    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener l) {
        PlainAd.post(() -> {
            if (bad(slot)) l.onError(40000, "no ad");
            else l.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context, slot.getCodeId())));
        });
    }

    /**
     * The timeout is ignored, unlike the SDK, which gives up the load after that many
     * milliseconds.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener l, int timeout) {
        PlainAd.post(() -> {
            if (bad(slot)) { l.onSplashLoadFail(new CSJAdError(40000, "no ad")); return; }
            CSJSplashAd ad = new CSJSplashAd(context, slot.getCodeId());
            l.onSplashLoadSuccess(ad);
            l.onSplashRenderSuccess(ad);
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener l) {
        PlainAd.post(() -> {
            if (bad(slot)) { l.onError(40000, "no ad"); return; }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd(slot.getCodeId());
            l.onFullScreenVideoAdLoad(ad);
            l.onFullScreenVideoCached();
            l.onFullScreenVideoCached(ad);
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener l) {
        PlainAd.post(() -> {
            if (bad(slot)) { l.onError(40000, "no ad"); return; }
            TTRewardVideoAd ad = new TTRewardVideoAd(slot.getCodeId());
            l.onRewardVideoAdLoad(ad);
            l.onRewardVideoCached();
            l.onRewardVideoCached(ad);
        });
    }
}
