/*
 * Handles a click on a game row by reading that row's GameBean and opening GameWebActivity with
 * the game's url and title passed as extras.
 */
package com.qw.lvd.ui.game

import android.content.Intent
import bundle.putIntentExtras
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.GameBean

class GameOpenWebClick(private val adapter: BindingAdapter, private val fragment: GameFragment) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // Looks up the clicked game by the holder's modelPosition.
        val game = adapter.getModel<GameBean>(holder.modelPosition)
        // The extras are keyed "url" and "gameName".
        val pairs = arrayOf<Pair<String, Any?>>(
            "url" to game.url,
            "gameName" to game.title
        )
        val context = fragment.context
        // 没有 Context 时启动一个空的 Intent
        val intent = if (context != null) {
            Intent(context, GameWebActivity::class.java).also {
                if (pairs.isNotEmpty()) {
                    it.putIntentExtras(*pairs)
                }
            }
        } else {
            Intent()
        }
        // The activity is started through the fragment, using whichever intent was built above.
        fragment.startActivity(intent)
    }
}
