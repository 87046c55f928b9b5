/*
 * Opens PlayerActivity for a clicked landscape video in a VerLand row, passing the head_land's
 * vod_id under the "vodId" extra. TypeFragment registers it for clicks on R.id.land_video.
 */
package com.qw.lvd.ui.home

import android.content.Intent
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.VerLand
import com.qw.lvd.ui.player.PlayerActivity
import bundle.putIntentExtras

class VerLandClickAction(val fragment: TypeFragment) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        val headLand = p1.getModel<VerLand>().head_land
        // When the row has no head_land, the click is ignored and no activity is started.
        if (headLand != null) {
            val extras = arrayOf<Pair<String, Any?>>("vodId" to headLand.vod_id)
            val context = fragment.context
            // A null context falls back to an Intent with no target or extras.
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
}
