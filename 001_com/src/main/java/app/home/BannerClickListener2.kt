/*
 * Handles banner taps on a TypeFragment and also acts as a NodeCallback that appends started nodes
 * to a StringBuilder. The single owner field is cast to TypeFragment for clicks and to
 * StringBuilder for node callbacks, so an instance only works in the role matching what owner
 * holds; the other role fails its cast.
 */
package app.home

import android.content.Intent
import bundle.putIntentExtras
import com.qw.lvd.bean.Banner
import com.qw.lvd.bean.ConfigBean
import com.qw.lvd.ui.home.TypeFragment
import com.qw.lvd.ui.player.PlayerActivity
import com.youth.banner.listener.OnBannerListener
import nodes.Node
import nodes.NodeFormatter
import select.NodeCallback
import app.ui.click.AppUtils

class BannerClickListener2(val owner: Any?) : OnBannerListener<Any?>, NodeCallback {

    override fun OnBannerClick(data: Any?, position: Int) {
        val fragment = owner as TypeFragment
        val safeData = data as Banner
        val vodId = safeData.vod_id
        // A positive vod_id opens PlayerActivity with it as the vodId extra; zero or below falls
        // through to the custom ad link.
        if (vodId > 0) {
            val extras = arrayOf("vodId" to safeData.vod_id)
            val context = fragment.context
            // With no attached context, an empty Intent is started instead of the player.
            val intent = if (context != null) {
                val activityIntent = Intent(context, PlayerActivity::class.java)
                if (extras.isNotEmpty()) {
                    activityIntent.putIntentExtras(*extras)
                }
                activityIntent
            } else {
                Intent()
            }
            fragment.startActivity(intent)
        } else {
            // Otherwise open the custom ad's link, if it has one
            val custom = safeData.ad
            // Only a CustomAd with a non-empty jump_url is opened; any other ad value makes the
            // tap do nothing.
            if (custom != null && custom as? ConfigBean.CustomAd != null) {
                val customAd = custom as ConfigBean.CustomAd
                if (customAd.jump_url.length > 0) {
                    AppUtils.openUrl(fragment.requireContext(), customAd.jump_url)
                }
            }
        }
    }

    override fun onStart(node: Node?, depth: Int) {
        NodeFormatter.appendTo(node, owner as StringBuilder?)
    }

    override fun onEnd(node: Node?, depth: Int) {
    }
}
