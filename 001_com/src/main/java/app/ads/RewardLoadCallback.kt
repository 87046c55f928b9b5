/*
 * Handles a rewarded-video request and its result. A load error calls onClosed with true. A
 * cached, ready ad gets RewardInteractionCallback and is shown on the loader's activity. That
 * listener logs the mediation eCPM on show and stores the SDK's reward verdict in the loader's
 * rewardGranted. On close it passes that flag to the caller and counts the reward in AdConfig when
 * it was granted.
 */
package app.ads

import android.os.Bundle
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import logging.Logger3

class RewardLoadCallback(
    private val onClosed: ((Boolean) -> Unit)?,
    private val adLoader: AdLoader
) : TTAdNative.RewardVideoAdListener {

    override fun onError(code: Int, msg: String?) {
        Logger3.d("请求激励：$code--$msg")
        onClosed?.invoke(true)
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) { }

    override fun onRewardVideoCached() { }

    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
        Logger3.d("请求激励：广告缓存成功")
        // Cleared before each show, so the close callback gets true only after onRewardArrived
        // reports a valid reward; if the ad is not ready, onClosed therefore gets false.
        adLoader.rewardGranted = false
        // A null ad returns without calling onClosed.
        val rewardAd = ad ?: return
        if (rewardAd.mediationManager.isReady) {
            rewardAd.setRewardAdInteractionListener(RewardInteractionCallback(rewardAd, adLoader, onClosed))
            rewardAd.showRewardVideoAd(adLoader.activityRef.get())
        } else {
            onClosed?.invoke(adLoader.rewardGranted)
        }
    }

    class RewardInteractionCallback(
        private val ad: TTRewardVideoAd,
        private val adLoader: AdLoader,
        private val callback: ((Boolean) -> Unit)?
    ) : TTRewardVideoAd.RewardAdInteractionListener {

        override fun onAdShow() {
            ad.mediationManager?.run {
                if (showEcpm != null) {
                    Logger3.d("激励：${showEcpm.ecpm}--${showEcpm.sdkName}---${showEcpm.slotId}")
                }
            }
        }

        override fun onAdVideoBarClick() { }

        override fun onAdClose() {
            if (adLoader.rewardGranted) {
                with(AdConfig) {
                    // Count the reward and record when the count reached the limit
                    if (rewardCount > 0 && isShowAd && rewardCount != curRewardCount) {
                        curRewardCount += 1
                        if (curTime == 0L && curRewardCount == rewardCount) {
                            curTime = System.currentTimeMillis()
                        }
                    }
                }
            }
            // Called whether or not a reward was granted; the flag tells the caller which.
            callback?.invoke(adLoader.rewardGranted)
        }

        override fun onVideoComplete() { }

        override fun onVideoError() { }

        override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) { }

        override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
            adLoader.rewardGranted = isRewardValid
        }

        override fun onSkippedVideo() { }
    }
}
