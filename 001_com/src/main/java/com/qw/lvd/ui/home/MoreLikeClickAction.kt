/*
 * Opens PlayerActivity for a clicked "more like" item, passing its vod_id under the "vodId" extra.
 * TypeFragment registers it for clicks on R.id.item.
 */
package com.qw.lvd.ui.home

import android.content.Intent
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.MoreLike
import com.qw.lvd.ui.player.PlayerActivity
import bundle.putIntentExtras

class MoreLikeClickAction(val fragment: TypeFragment) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        val extras = arrayOf<Pair<String, Any?>>("vodId" to p1.getModel<MoreLike>().vod_id)
        val context = fragment.context
        // A null context means the fragment has no host, so a bare Intent with no target or extras
        // is started instead.
        val intent = if (context != null) {
            Intent(context, PlayerActivity::class.java).apply {
                if (extras.isNotEmpty()) putIntentExtras(*extras)
            }
        } else {
            Intent()
        }
        fragment.startActivity(intent)
    }
}
