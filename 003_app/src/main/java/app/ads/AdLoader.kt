/*
 * Loads mediated ads from TTAdSdk for an activity held through a soft reference, and shows each
 * one as soon as it is ready: full-screen and reward videos once cached, splash ads in a given
 * container, and feed ads in a container. Each load builds an AdSlot, requests the ad and hands
 * the result to a listener class that shows it and reports through the caller's callback. Feed
 * listeners share this loader's shown, loading, expressAd, adContainer and downloadActive fields,
 * and the reward listeners pass rewardGranted between cache, reward and close events.
 */
package app.ads

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import logging.Logger3
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import java.lang.ref.SoftReference

/**
 * Android广告管理类 - 处理全屏广告、激励视频、原生广告等各类广告的加载和展示
 */
class AdLoader(val activityRef: SoftReference<Activity>) {

    var shown = false               // 广告是否已展示
    var loading = false            // 广告是否正在加载中
    var expressAd: TTNativeExpressAd? = null  // 穿山甲信息流广告实例
    var adContainer: ViewGroup? = null        // 广告容器
    var downloadActive = false     // 下载是否活跃
    /**
     * Starts true, is set to false when a reward video is cached, and is then overwritten by
     * onRewardArrived, so onAdClose reports true only after the SDK delivered a valid reward.
     */
    var rewardGranted = true       // 激励视频奖励是否发放

    /**
     * 释放资源
     */
    fun release() {
        // After clearing, activityRef.get() returns null, and every load method dereferences the
        // activity, so this loader should not be used for further loads.
        activityRef.clear()
        expressAd?.destroy()
    }

    /**
     * 加载全屏视频广告
     */
    fun loadFullScreenVideo(codeId: String, callback: ((successed: Boolean, unlock: Boolean, isShow: Boolean) -> Unit)?) {
        // Disabled ads report (false, true, false), the same triple a load error or a not-ready ad
        // produces.
        if (!AdConfig.isShowAd) {
            callback?.invoke(false, true, false)
            return
        }

        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setOrientation(TTAdConstant.VERTICAL)
            .setMediationAdSlot(MediationAdSlot.Builder().setMuted(true).build())
            .build()

        // The activity must still be reachable here; FullScreenLoadCallback shows the video itself
        // once it is cached.
        TTAdSdk.getAdManager().createAdNative(activityRef.get())
            .loadFullScreenVideoAd(adSlot, FullScreenLoadCallback(callback, this@AdLoader))
    }

    /**
     * 加载激励视频广告
     */
    fun loadRewardVideo(codeId: String, callback: ((successed: Boolean) -> Unit)?) {
        // When ads are disabled the callback reports the same result as a load failure.
        if (!AdConfig.isShowAd) {
            callback?.invoke(true)
            return
        }

        Logger3.b("请求激励")

        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setOrientation(TTAdConstant.VERTICAL)
            .setMediationAdSlot(MediationAdSlot.Builder().setMuted(false).build())
            .build()

        // As on the full-screen path, the video plays once it is cached, and the callback fires
        // once, either when the video is closed or when the cached ad is not ready.
        TTAdSdk.getAdManager().createAdNative(activityRef.get())
            .loadRewardVideoAd(adSlot, RewardLoadCallback(callback, this@AdLoader))
    }

    /**
     * 加载开屏广告
     */
    fun loadSplashAd2(
        codeId: String,
        container: FrameLayout,
        callback: (showSuccess: Boolean) -> Unit
    ) {
        if (!AdConfig.isShowAd) {
            callback.invoke(false)
            return
        }

        // 获取屏幕密度并统一尺寸单位
        val density = activityRef.get().resources.displayMetrics.density
        // A non-positive density falls back to 1, which keeps the pixel-to-dp divisions below
        // finite.
        val normalizedDensity = if (density <= 0) 1f else density

        // 计算安全宽度（dp）
        val safeWidth = (activityRef.get().resources.displayMetrics.widthPixels / normalizedDensity + 0.5f).toFloat()

        // 计算安全高度（像素 + 状态栏高度）
        val baseHeight = activityRef.get().applicationContext.resources.displayMetrics.heightPixels.toFloat()
        val navBarHeight = ScreenUtil.statusBarHeight(activityRef.get()) // 状态栏高度

        // 计算安全展示区域
        val safeHeightInPx = (baseHeight + navBarHeight).toInt().toFloat()
        // For a 2340 px screen with a 72 px status bar: 2340 + 72 = 2412, then 2412 + 72 = 2484
        // px, and at density 3 the line below gives 2484 / 3 + 0.5 = 828.5, truncated to 828 dp.
        val totalHeight = safeHeightInPx + ScreenUtil.statusBarHeight(activityRef.get())

        // 转换为DP单位
        val safeHeight = (totalHeight / normalizedDensity + 0.5f).toInt()

        // 构建广告参数
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)  // 广告位ID
            .setExpressViewAcceptedSize(safeWidth, safeHeight.toFloat())        // 预期广告宽高
            .setImageAcceptedSize(
                activityRef.get().applicationContext.resources.displayMetrics.widthPixels,
                totalHeight.toInt()  // 图片请求原始像素尺寸
            )
            .build()

        // 创建广告请求
        TTAdSdk.getAdManager().createAdNative(activityRef.get())
            .loadSplashAd(adSlot, SplashLoadCallback(container, callback), 3500) // 3.5秒超时
    }

    companion object {
        /**
         * 加载信息流广告 伴生对象是类的静态部分（只能出现在类内部，且最多只能有一个）
         */
        fun loadExpressAd(adHolder: AdLoader, adId: String, container: FrameLayout) {
            // At most one feed load runs at a time, and none starts after an ad has shown, because
            // shown is never reset in the code shown.
            if (!AdConfig.isShowAd || adHolder.shown || adHolder.loading) return

            // Stays true until the SDK reports a load error, an empty ad list, a render failure or
            // the ad show.
            adHolder.loading = true
            adHolder.adContainer = container
            // The old view is cleared before the request; ExpressAdInteraction adds the new view
            // only when rendering succeeds.
            container.removeAllViews()

            val appContext = adHolder.activityRef.get()
            // Falls back to 720 px when the activity is no longer reachable.
            val screenWidth = appContext?.resources?.displayMetrics?.widthPixels ?: 720
            val adSlot = AdSlot.Builder()
                .setCodeId(adId)
                .setImageAcceptedSize(screenWidth, 0)
                .setAdCount(1)
                .setMediationAdSlot(MediationAdSlot.Builder().setMuted(true).build())
                .build()

            TTAdSdk.getAdManager().createAdNative(adHolder.activityRef.get())
                .loadNativeExpressAd(adSlot, NativeExpressLoadCallback(adHolder, null))
        }
    }

    /**
     * 全屏视频回调
     */
    private class FullScreenLoadCallback(
        private val callback: ((successed: Boolean, unlock: Boolean, isShow: Boolean) -> Unit)?,
        private val adHolder: AdLoader
    ) : TTAdNative.FullScreenVideoAdListener {

        override fun onError(code: Int, msg: String?) {
            Logger3.b("请求插屏：${code}--${msg}")
            callback?.invoke(false, true, false)
        }

        override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {}
        override fun onFullScreenVideoCached() {}

        /**
         * The ad is shown here, not in onFullScreenVideoAdLoad, so it plays only after it is
         * cached and the mediation manager reports it ready.
         */
        override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
            ad?.let {
                val isAdReady = it.mediationManager.isReady
                if (isAdReady) {
                    it.setFullScreenVideoAdInteractionListener(
                        FullScreenInteractionCallback(callback, it)
                    )
                    it.showFullScreenVideoAd(adHolder.activityRef.get())
                } else {
                    callback?.invoke(false, true, false)
                }
            }
        }

        /**
         * 全屏视频交互回调
         */
        private class FullScreenInteractionCallback(
            private val callback: ((successed: Boolean, unlock: Boolean, isShow: Boolean) -> Unit)?,
            private val fullScreenAd: TTFullScreenVideoAd
        ) : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

            override fun onAdShow() {
                // A successful play calls back twice: (false, false, true) on show, then (true,
                // false, false) on close.
                callback?.invoke(false, false, true)
                fullScreenAd.mediationManager?.showEcpm?.let {
                    Logger3.b("插屏：${it.ecpm}--${it.sdkName}---${it.slotId}")
                }
            }
            override fun onAdVideoBarClick() {}
            override fun onAdClose() { callback?.invoke(true, false, false) }
            override fun onVideoComplete() {}
            override fun onSkippedVideo() {}
        }
    }

    /**
     * 激励视频回调
     */
    private class RewardLoadCallback(
        private val callback: ((successed: Boolean) -> Unit)?,
        private val adHolder: AdLoader
    ) : TTAdNative.RewardVideoAdListener {

        override fun onError(code: Int, msg: String?) {
            Logger3.b("请求激励：${code}--${msg}")
            callback?.invoke(true)
        }

        override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {}
        override fun onRewardVideoCached() {}

        override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
            Logger3.b("请求激励：广告缓存成功")
            // Because this is reset before showing, the not-ready branch below always reports
            // false, and a close reports true only if onRewardArrived set it back.
            adHolder.rewardGranted = false
            ad?.let {
                val isAdReady = it.mediationManager.isReady
                if (isAdReady) {
                    it.setRewardAdInteractionListener(
                        RewardInteractionCallback(it, adHolder, callback)
                    )
                    it.showRewardVideoAd(adHolder.activityRef.get())
                } else {
                    callback?.invoke(adHolder.rewardGranted)
                }
            }
        }

        /**
         * 激励视频交互回调
         */
        private class RewardInteractionCallback(
            private val rewardAd: TTRewardVideoAd,
            private val adHolder: AdLoader,
            private val callback: ((successed: Boolean) -> Unit)?
        ) : TTRewardVideoAd.RewardAdInteractionListener {

            override fun onAdShow() {
                rewardAd.mediationManager?.showEcpm?.let {
                    Logger3.b("激励：${it.ecpm}--${it.sdkName}---${it.slotId}")
                }
            }

            override fun onAdVideoBarClick() {}
            override fun onAdClose() {
                if (adHolder.rewardGranted) {
                    // Counting needs a granted reward, ads turned on and the target not yet
                    // reached. For example, with rewardCount 3, curRewardCount goes from 2 to 3,
                    // and curTime is stamped with the current time if it is still 0. Later closes
                    // no longer count.
                    if (AdConfig.rewardCount > 0 && AdConfig.isShowAd && AdConfig.rewardCount != AdConfig.curRewardCount) {
                        AdConfig.curRewardCount++
                        if (AdConfig.curTime == 0L && AdConfig.curRewardCount == AdConfig.rewardCount) {
                            AdConfig.curTime = System.currentTimeMillis()
                        }
                    }
                }
                callback?.invoke(adHolder.rewardGranted)
            }
            override fun onVideoComplete() {}
            override fun onVideoError() {}
            override fun onRewardVerify(verified: Boolean, amount: Int, name: String?, code: Int, msg: String?) {}
            override fun onSkippedVideo() {}
            override fun onRewardArrived(isValid: Boolean, rewardType: Int, extra: Bundle?) {
                // onAdClose reports whatever value this call last stored.
                adHolder.rewardGranted = isValid
            }
        }
    }
}
