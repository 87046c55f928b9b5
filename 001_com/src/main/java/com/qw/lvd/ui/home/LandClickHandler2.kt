/*
 * Handles a tap on a Land row by starting PlayerActivity from the fragment, with the model's
 * vod_id passed as the "vodId" intent extra.
 */
package com.qw.lvd.ui.home

import android.content.Intent
import bundle.putIntentExtras
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.Land
import com.qw.lvd.ui.player.PlayerActivity

class LandClickHandler2(private val fragment: TypeFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val model = holder.getModel<Land>()
        val params = arrayOf<Pair<String, Any?>>("vodId" to model.vod_id)
        val context = fragment.context
        // An explicit Intent needs a Context, so a fragment without one falls back to a bare
        // Intent that has neither a target component nor the vodId extra.
        val intent = if (context != null) {
            Intent(context, PlayerActivity::class.java).also {
                if (params.isNotEmpty()) {
                    it.putIntentExtras(*params)
                }
            }
        } else {
            Intent()
        }
        fragment.startActivity(intent)
    }
}
