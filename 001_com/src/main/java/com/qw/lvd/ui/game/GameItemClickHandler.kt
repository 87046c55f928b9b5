/*
 * Click handler for the game list in GameActivity: it reads the tapped GameBean at the holder's
 * model position and starts GameWebActivity with that item's url and title.
 */
package com.qw.lvd.ui.game

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.GameBean
import bundle.putIntentExtras

class GameItemClickHandler(val adapter: BindingAdapter, val activity: GameActivity) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, index: Int) {
        val item = (adapter.getModel<Any>(holder.modelPosition) as GameBean)
        val context: Context = activity
        // These keys equal the delegated property names url and gameName in GameWebActivity, which
        // the resolvers use as extra keys.
        val pairs = arrayOf<Pair<String, Any?>>("url" to item.url, "gameName" to item.title)
        val intent = Intent(context, GameWebActivity::class.java)
        if (pairs.isNotEmpty()) {
            intent.putIntentExtras(*pairs)
        }
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
