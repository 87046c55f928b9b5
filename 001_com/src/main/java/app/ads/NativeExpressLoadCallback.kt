/*
 * Receives the express-ad load result for an AdLoader. It stores the first returned ad on the
 * loader and attaches the interaction and dislike listeners, plus a download listener for
 * download-type ads. It then renders the ad, which drives ExpressAdInteractionHandler. Errors and
 * empty lists clear loading so a new request can start.
 */
package app.ads

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import logging.Logger3

class NativeExpressLoadCallback(
    private val adHolder: AdLoader,
    private val onLoaded: (() -> Unit)?
) : TTAdNative.NativeExpressAdListener {

    override fun onError(code: Int, msg: String?) {
        adHolder.loading = false
        Logger3.d("信息流失败---$code--$msg")
    }

    override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd?>?) {
        val ad = ads ?: return
        if (ad.isEmpty()) {
            adHolder.loading = false
            return
        }

        // Only the first ad is used, and the slot asks for one.
        val nativeAd = ad[0]
        adHolder.expressAd = nativeAd

        if (nativeAd != null) {
            with(nativeAd) {
                setExpressInteractionListener(ExpressAdInteractionHandler(nativeAd, adHolder, onLoaded))
                setDislikeCallback(adHolder.activityRef.get(), DislikeCallback(adHolder))
                // 4: download interaction type
                if (interactionType == 4) {
                    setDownloadListener(AppDownloadHandler(adHolder))
                }
            }
        }

        // Renders through the stored field, so a null first ad skips rendering.
        adHolder.expressAd?.render()
    }
}
