package com.qw.lvd.ui.home

import android.content.Intent
import bundle.putIntentExtras
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.Video
import com.qw.lvd.ui.player.PlayerActivity

/**
 * Opens the player for the clicked rank video by passing its vod_id as the "vodId" extra. If the
 * fragment has no context, a bare Intent is started instead.
 */
class RankItemClickHandler(private val fragment: RankChildFragment) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val vod = holder.getModel<Video>()
        val context = fragment.context
        val intent = if (context != null) {
            Intent(context, PlayerActivity::class.java).apply {
                putIntentExtras("vodId" to vod.vod_id)
            }
        } else {
            Intent()
        }
        fragment.startActivity(intent)
    }

}
