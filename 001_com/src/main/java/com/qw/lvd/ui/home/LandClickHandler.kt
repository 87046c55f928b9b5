/*
 * Starts PlayerActivity when a Land row is clicked, passing the row's vod_id under the extra key
 * "vodId".
 */
package com.qw.lvd.ui.home

import android.content.Intent
import bundle.putIntentExtras
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.Land
import com.qw.lvd.ui.player.PlayerActivity

class LandClickHandler(
    private val fragment: TypeFragment,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = holder.getModel<Land>()
        // The pairs are spread into putIntentExtras as varargs. This array holds exactly one pair,
        // so the isNotEmpty check below always passes and the extra is attached whenever a context
        // exists.
        val params = arrayOf<Pair<String, Any?>>("vodId" to model.vod_id)
        val context = fragment.context
        // Without a context an empty intent is started
        val intent = if (context != null) {
            Intent(context, PlayerActivity::class.java).apply {
                if (params.isNotEmpty()) putIntentExtras(*params)
            }
        } else {
            Intent()
        }
        fragment.startActivity(intent)
    }
}
