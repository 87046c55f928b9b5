/*
 * Opens the share screen from the player page when clicked.
 */
package com.qw.lvd.ui.player.fragment

import android.content.Intent
import bundle.putIntentExtras
import com.drake.brv.BindingAdapter
import com.qw.lvd.ui.share.ShareActivity

class ShareClick(private val fragment: PlayerFragment) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        val pairs = arrayOf<Pair<String, Any?>>()
        val context = fragment.context
        // When the fragment is not attached, its context is null, so a plain Intent with no target
        // is started instead of the ShareActivity intent.
        val intent = if (context != null) {
            Intent(context, ShareActivity::class.java).also {
                if (pairs.isNotEmpty()) {
                    it.putIntentExtras(*pairs)
                }
            }
        } else {
            Intent()
        }
        fragment.startActivity(intent)
    }

}
