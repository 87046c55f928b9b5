/*
 * Opens GameWebActivity for a clicked game list item, passing that item's url and title as intent
 * extras and launching from the hosting fragment.
 */
package com.qw.lvd.ui.game

import android.content.Intent
import bundle.putIntentExtras
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.GameBean

class GameItemClickListener(private val adapter: BindingAdapter, private val fragment: GameFragment) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        // The model is looked up by the holder's model position and read as a GameBean.
        val item: GameBean = adapter.getModel(holder.modelPosition)

        val params = arrayOf<Pair<String, Any?>>("url" to item.url, "gameName" to item.title)
        val context = fragment.context
        // Without a context an empty intent is started, as before
        val startGameWebActivity = if (context != null) {
            Intent(context, GameWebActivity::class.java).apply {
                // The array always holds two pairs here, so both extras are always attached.
                if (params.isNotEmpty()) {
                    putIntentExtras(*params)
                }
            }
        } else {
            Intent()
        }

        fragment.startActivity(startGameWebActivity)
    }
}
