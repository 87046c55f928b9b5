/*
 * Picking a dislike reason empties the loader's ad container; the other dislike events do nothing,
 * and no loader flag changes.
 */
package app.ads

import com.bytedance.sdk.openadsdk.TTAdDislike

class DislikeCallback(private val adHolder: AdLoader) : TTAdDislike.DislikeInteractionCallback {

    override fun onCancel() { }

    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
        with(adHolder) {
            adContainer?.removeAllViews()
        }
    }

    override fun onShow() { }
}
