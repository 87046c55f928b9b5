/*
 * Starts PlayerActivity when a Vertical row is clicked, handing over the row's vod_id as the
 * "vodId" extra. VerticalAdapterSetup attaches it to each row's root view.
 */
package com.qw.lvd.ui.home

import android.content.Intent
import bundle.putIntentExtras
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.Vertical
import com.qw.lvd.ui.player.PlayerActivity

class VerticalClickHandler(
    private val fragment: TypeFragment,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = holder.getModel<Vertical>()
        val params = arrayOf<Pair<String, Any?>>("vodId" to model.vod_id)
        val context = fragment.context
        // Without a context an empty intent is started
        val intent = if (context != null) {
            // The pairs are spread into putIntentExtras as varargs. The array holds a single pair,
            // so the isNotEmpty check always passes.
            Intent(context, PlayerActivity::class.java).apply {
                if (params.isNotEmpty()) putIntentExtras(*params)
            }
        } else {
            Intent()
        }
        fragment.startActivity(intent)
    }
}
