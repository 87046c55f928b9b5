/*
 * Turns splash ad events into one boolean callback: true when the splash shows, and false when
 * loading or rendering fails or the splash closes. Only after render success does it attach the
 * interaction listener and show the splash in the container. With a null container the splash is
 * never shown and no callback fires.
 */
package app.ads

import android.view.ViewGroup
import logging.Logger3
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative

class SplashLoadCallback(
    private val container: ViewGroup?,
    private val callback: (Boolean) -> Unit
) : TTAdNative.CSJSplashAdListener {

    override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
        ad?.let {
            it.setSplashAdListener(SplashInteractionCallback(callback, it))
            container?.let { container -> it.showSplashView(container) }
        }
    }

    /**
     * Load and render failures invoke the callback with false, as a close does.
     */
    override fun onSplashRenderFail(ad: CSJSplashAd?, e: CSJAdError?) {
        callback(false)
    }
    /**
     * Load success is ignored here, because showing waits for onSplashRenderSuccess.
     */
    override fun onSplashLoadSuccess(ad: CSJSplashAd?) {}
    override fun onSplashLoadFail(e: CSJAdError?) {
        callback(false)
    }

    /**
     * 开屏广告交互回调
     */
    private class SplashInteractionCallback(
        private val callback: ((Boolean) -> Unit)?,
        private val splashAd: CSJSplashAd
    ) : CSJSplashAd.SplashAdListener {

        override fun onSplashAdShow(ad: CSJSplashAd?) {
            callback?.invoke(true)
            splashAd.mediationManager?.showEcpm?.let {
                Logger3.b("开屏：${it.ecpm}--${it.sdkName}---${it.slotId}")
            }
        }

        override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
            // A shown splash therefore calls back twice, first true on show and then false on
            // close.
            callback?.invoke(false)
        }

        override fun onSplashAdClick(ad: CSJSplashAd?) {}
    }
}
