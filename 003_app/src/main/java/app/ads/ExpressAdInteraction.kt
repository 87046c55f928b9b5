/*
 * Handles a feed ad's render and show events. On render success the ad's view replaces the
 * contents of the AdLoader's container, and on show it runs the optional callback and marks the
 * loader shown and no longer loading. A render failure only clears loading.
 */
package app.ads

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

class ExpressAdInteraction(
    private val expressAd: TTNativeExpressAd,
    private val adHolder: AdLoader,
    private val onShowCallback: (() -> Unit)?
) : TTNativeExpressAd.ExpressAdInteractionListener {

    override fun onAdClicked(view: View?, type: Int) {}
    override fun onAdShow(view: View?, type: Int) {
        onShowCallback?.invoke()
        adHolder.shown = true
        adHolder.loading = false
    }

    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        adHolder.loading = false
    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
        adHolder.adContainer?.removeAllViews()
        adHolder.adContainer?.addView(expressAd.expressAdView)
    }
}
