/*
 * Opens the player for the clicked schedule entry. The entry's vod_id is passed as the "vodId"
 * extra, and a bare Intent is started when the fragment has no context.
 */
package com.qw.lvd.ui.home

import android.content.Intent
import bundle.putIntentExtras
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.TopicDetail
import com.qw.lvd.ui.player.PlayerActivity

class SchedulingItemClick(private val fragment: SchedulingChildFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        holder.getModel<TopicDetail>().run {
            val context = fragment.context
            val intent = if (context != null) {
                Intent(context, PlayerActivity::class.java).apply {
                    putIntentExtras("vodId" to vod_id)
                }
            } else {
                Intent()
            }
            fragment.startActivity(intent)
        }
    }

}
