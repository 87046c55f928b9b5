/*
 * Shows a splash ad once the SDK has rendered it by attaching SplashInteractionCallback and
 * placing the splash view in the container. Load success itself does nothing; only render success
 * leads to showing.
 */
package app.ads

import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import logging.Logger3

/**
 * onShown gets true when the splash shows and false when it closes or fails to load or render.
 */
class SplashLoadCallback(
    private val container: ViewGroup?,
    private val onShown: ((Boolean) -> Unit)?
) : TTAdNative.CSJSplashAdListener {

    override fun onSplashLoadSuccess(ad: CSJSplashAd?) { }

    override fun onSplashLoadFail(error: CSJAdError?) { onShown?.invoke(false) }

    override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
        val splashAd = ad ?: return
        splashAd.setSplashAdListener(SplashInteractionCallback(onShown, splashAd))
        // With a null container the splash is not shown, and nothing in this class calls onShown
        // for it.
        container?.let { splashAd.showSplashView(it) }
    }

    override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) { onShown?.invoke(false) }

    class SplashInteractionCallback(
        private val callback: ((Boolean) -> Unit)?,
        private val ad: CSJSplashAd
    ) : CSJSplashAd.SplashAdListener {

        /**
         * A splash that has shown reports true first and false on close, so callers can receive
         * both values for one request.
         */
        override fun onSplashAdClose(ad: CSJSplashAd?, i: Int) {
            callback?.invoke(false)
        }

        override fun onSplashAdShow(splashAd: CSJSplashAd?) {
            callback?.invoke(true)
            ad.mediationManager?.run {
                if (showEcpm != null) {
                    Logger3.d("开屏：${showEcpm.ecpm}--${showEcpm.sdkName}---${showEcpm.slotId}")
                }
            }
        }

        override fun onSplashAdClick(splashAd: CSJSplashAd?) { }
    }
}
