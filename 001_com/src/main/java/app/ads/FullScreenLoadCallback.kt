/*
 * Handles a full-screen video request: a load error, or an ad that is not ready, reports (false,
 * true, false) to the caller. A cached, ready ad gets an interaction listener and is shown on the
 * loader's activity. That nested listener reports (false, false, true) when the ad shows, logging
 * the mediation eCPM details, and (true, false, false) when it closes. Only the cached callback
 * that carries an ad acts; the plain load and cached callbacks do nothing.
 */
package app.ads

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import logging.Logger3

class FullScreenLoadCallback(
    private val onClosed: ((Boolean, Boolean, Boolean) -> Unit)?,
    private val adLoader: AdLoader
) : TTAdNative.FullScreenVideoAdListener {

    override fun onError(code: Int, msg: String?) {
        Logger3.d("请求插屏：$code--$msg")
        onClosed?.invoke(false, true, false)
    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) { }

    override fun onFullScreenVideoCached() { }

    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
        // A null ad returns without calling onClosed, so the caller hears nothing for this
        // request.
        val videoAd = ad ?: return
        if (videoAd.mediationManager.isReady) {
            videoAd.setFullScreenVideoAdInteractionListener(FullScreenInteractionCallback(onClosed, videoAd))
            videoAd.showFullScreenVideoAd(adLoader.activityRef.get())
        } else {
            onClosed?.invoke(false, true, false)
        }
    }

    class FullScreenInteractionCallback(
        private val callback: ((Boolean, Boolean, Boolean) -> Unit)?,
        private val ad: TTFullScreenVideoAd
    ) : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

        override fun onAdShow() {
            callback?.invoke(false, false, true)
            ad.mediationManager?.run {
                if (showEcpm != null) {
                    Logger3.d("插屏：${showEcpm.ecpm}--${showEcpm.sdkName}---${showEcpm.slotId}")
                }
            }
        }

        override fun onAdVideoBarClick() { }

        override fun onAdClose() {
            callback?.invoke(true, false, false)
        }

        override fun onVideoComplete() { }

        override fun onSkippedVideo() { }
    }
}
