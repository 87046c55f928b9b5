/*
 * Opens the share screen from the player fragment on any tap.
 */
package com.qw.lvd.ui.player.fragment

import android.content.Intent
import bundle.putIntentExtras
import com.drake.brv.BindingAdapter
import com.qw.lvd.ui.share.ShareActivity

class ShareClickListener(private val fragment: PlayerFragment): Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val pairs = arrayOf<Pair<String, Any?>>()
        val context = fragment.context
        // When the fragment is detached, context is null and a bare Intent is started instead;
        // pairs is empty, so no extras are added.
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
