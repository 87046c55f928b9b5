/*
 * Handles clicks on ranking rows by reading the row's Video and starting PlayerActivity from the
 * fragment, with vod_id as the vodId extra.
 */
package com.qw.lvd.ui.home

import android.content.Intent
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.Video
import com.qw.lvd.ui.player.PlayerActivity
import bundle.putIntentExtras

class RankItemClick(private val fragment: RankChildFragment) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, index: Int) {
        val v: Video = holder.getModel()
        fragment.startActivity(playerIntent(arrayOf("vodId" to v.vod_id)))
    }

    // Without a context an empty intent is started.
    private fun playerIntent(pairs: Array<Pair<String, Any?>>): Intent {
        // The fragment's context is null while it is not attached to an activity.
        val context = fragment.context ?: return Intent()
        val intent = Intent(context, PlayerActivity::class.java)
        // Extras are written only when pairs is non-empty, and the click always passes one pair.
        if (pairs.isNotEmpty()) intent.putIntentExtras(*pairs)
        return intent
    }

}
