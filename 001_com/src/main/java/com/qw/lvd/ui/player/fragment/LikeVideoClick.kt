/*
 * Starts PlayerActivity with the tapped video's vod_id as the "vodId" extra, then posts on the
 * "finish" event channel.
 */
package com.qw.lvd.ui.player.fragment

import android.content.Intent
import bundle.putIntentExtras
import com.drake.brv.BindingAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qw.lvd.bean.DetailsBean
import com.qw.lvd.ui.player.PlayerActivity

// Opens the chosen video and tells the current player screen to finish
class LikeVideoClick(private val fragment: PlayerFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, p2: Int) {
        val vodId = holder.getModel<DetailsBean.Likes.LikeVideo>().vod_id
        // The array always holds one pair, so the extras are always added whenever a context
        // exists.
        val pairs = arrayOf<Pair<String, Any?>>("vodId" to vodId)
        val context = fragment.context
        val intent = if (context != null) {
            Intent(context, PlayerActivity::class.java).apply {
                if (pairs.isNotEmpty()) {
                    putIntentExtras(*pairs)
                }
            }
        } else {
            Intent()
        }
        fragment.startActivity(intent)
        // The post comes after startActivity, so the new screen is launched before listeners on
        // the channel react.
        LiveEventBus.get<String>("finish").post("")
    }
}
