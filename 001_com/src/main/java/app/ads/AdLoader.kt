/*
 * Requests four kinds of ads through the SDK's ad manager for the activity held in activityRef,
 * and AdConfig.isShowAd gates each request. Express ads share state with their callbacks: loading
 * and shown block overlapping or repeated requests, adContainer receives the rendered view, and
 * expressAd is kept so release can destroy it. Splash, full-screen and reward requests pass the
 * caller's callback to a per-request listener. That listener shows the ad once the SDK has it
 * ready and reports the outcome. The reward flow also uses rewardGranted to carry the reward
 * verdict from the interaction listener to the close callback.
 */
package app.ads

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import java.lang.ref.SoftReference
import logging.Logger3

class AdLoader(var activityRef: SoftReference<Activity>) {

    /**
     * Set by ExpressAdInteractionHandler when the express ad shows; while it is true,
     * loadExpressAd on this loader does nothing.
     */
    var shown = false
    /**
     * True from the start of an express request until the ad shows or the load or render fails, so
     * a second request cannot start in between.
     */
    var loading = false
    var adContainer: ViewGroup? = null
    var downloadActive = false
    /**
     * Reset to false when a reward video is cached and then set by onRewardArrived; the reward
     * callback receives its value at close.
     */
    var rewardGranted = true
    var expressAd: TTNativeExpressAd? = null

    /**
     * Clears the activity reference, so later loads find no activity, and destroys the last stored
     * express ad if there is one.
     */
    fun release() {
        activityRef.clear()
        expressAd?.destroy()
    }

    fun loadExpressAd(adUnitId: String?, container: FrameLayout) {
        if (!AdConfig.isShowAd) { return }

        if (!shown && !loading) {
            loading = true
            adContainer = container
            // Old content is removed before the request, so the container stays empty until the
            // new ad renders.
            container.removeAllViews()

            val slotParam = AdSlot.Builder()
                .setCodeId(adUnitId)
                .setImageAcceptedSize(activityRef.get()?.resources?.displayMetrics?.widthPixels ?: 720, 0)
                .setAdCount(1)
                .setMediationAdSlot(MediationAdSlot.Builder().setMuted(true).build())
                .build()
            TTAdSdk.getAdManager()
                .createAdNative(activityRef.get())
                .loadNativeExpressAd(slotParam, NativeExpressLoadCallback(this@AdLoader, null))
        }
    }

    companion object {
        /** The static form that 003's copy has: the same express load, through the given loader. */
        fun loadExpressAd(adLoader: AdLoader, adUnitId: String?, container: FrameLayout) =
            adLoader.loadExpressAd(adUnitId, container)
    }

    fun loadSplash(adUnitId: String?, container: FrameLayout?, onShown: ((Boolean) -> Unit)?) {
        // With ads off, the caller still gets false, unlike loadExpressAd, which returns silently.
        if (!AdConfig.isShowAd) {
            onShown?.invoke(false)
            return
        }

        // Width in dp gets 0.5 added but is not truncated: 1080 px at density 3 gives 360.5. A
        // density of zero or less is treated as 1. Each activityRef.get()!! here throws if the
        // activity has been collected, so the activity must still be alive.
        val expectedAdWidthDp = activityRef.get()!!.resources.displayMetrics.widthPixels /
                (activityRef.get()!!.resources.displayMetrics.density.let { if (it <= 0) 1f else it }) + 0.5f
        val imgWidth = activityRef.get()!!.applicationContext.resources.displayMetrics.widthPixels
        // Screen height with the bar height added on top, twice
        val screenHeight = (ScreenUtils.getStatusBarHeight(activityRef.get()!!) + activityRef.get()!!.applicationContext.resources.displayMetrics.heightPixels.toFloat()).toInt().toFloat()
        // With a 72 px bar and a 2340 px display height, screenHeight is 2412 and imgHeight is
        // 2484.
        val imgHeight = ScreenUtils.getStatusBarHeight(activityRef.get()!!) + screenHeight

        // Here the +0.5 is truncated: 2484 px at density 3 gives 828.5, which is stored as 828.
        val expectedAdHeightDp = (imgHeight / (activityRef.get()!!.resources.displayMetrics.density.let { if (it <= 0) 1f else it }) + 0.5f).toInt().toFloat()

        val slotParam = AdSlot.Builder()
            .setCodeId(adUnitId)
            .setExpressViewAcceptedSize(expectedAdWidthDp, expectedAdHeightDp)
            .setImageAcceptedSize(imgWidth, imgHeight.toInt())
            .build()
        TTAdSdk.getAdManager()
            .createAdNative(activityRef.get())
            .loadSplashAd(slotParam, SplashLoadCallback(container, onShown), 3500)
    }

    /**
     * FullScreenLoadCallback fills in onClosed's three flags; with ads off the caller gets the
     * same values as a failed load.
     */
    fun loadFullScreenVideo(adUnitId: String?, onClosed: ((Boolean, Boolean, Boolean) -> Unit)?) {
        if (!AdConfig.isShowAd) {
            onClosed?.invoke(false, true, false)
            return
        }

        val slotParam = AdSlot.Builder()
            .setCodeId(adUnitId)
            .setOrientation(1)
            .setMediationAdSlot(MediationAdSlot.Builder().setMuted(true).build())
            .build()
        TTAdSdk.getAdManager()
            .createAdNative(activityRef.get())
            .loadFullScreenVideoAd(slotParam, FullScreenLoadCallback(onClosed, this))
    }

    fun loadRewardVideo(adUnitId: String?, onClosed: ((Boolean) -> Unit)?) {
        // With ads off, onClosed gets true, as a load error gives.
        if (!AdConfig.isShowAd) {
            onClosed?.invoke(true)
            return
        }

        Logger3.d("请求激励")

        val adSlot = AdSlot.Builder()
            .setCodeId(adUnitId)
            .setOrientation(1)
            .setMediationAdSlot(
                MediationAdSlot.Builder().setMuted(false).build()
            )
            .build()

        // Unlike the full-screen and express slots, the reward slot is not muted.
        TTAdSdk.getAdManager().createAdNative(activityRef.get()).loadRewardVideoAd(adSlot, RewardLoadCallback(onClosed, this))
    }
}
