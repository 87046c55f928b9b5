/*
 * When the user picks a dislike option, empties the AdLoader's feed container, which removes the
 * ad on display.
 */
package app.ads

import com.bytedance.sdk.openadsdk.TTAdDislike

class DislikeCallback(
    private val adHolder: AdLoader
) : TTAdDislike.DislikeInteractionCallback {

    override fun onSelected(index: Int, opt: String, enforce: Boolean) {
        adHolder.adContainer?.removeAllViews()
    }

    override fun onCancel() {}
    override fun onShow() {}
}
