/*
 * Listens to one express ad and updates the loader that requested it. A successful render replaces
 * the container's content with the ad view. A show marks the loader as shown and ends loading. A
 * render failure only ends loading, so a later request can retry.
 */
package app.ads

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

class ExpressAdInteractionHandler(
    private val nativeAd: TTNativeExpressAd,
    private val adManager: AdLoader,
    private val onShown: (() -> Unit)?
) : TTNativeExpressAd.ExpressAdInteractionListener {

    override fun onAdClicked(view: View?, type: Int) { }

    override fun onAdShow(view: View?, type: Int) {
        onShown?.invoke()

        with(adManager) {
            shown = true
            loading = false
        }
    }

    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        adManager.loading = false
    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
        with(adManager) {
            with(adContainer) {
                this?.removeAllViews()
                this?.addView(nativeAd.expressAdView)
            }
        }
    }
}
