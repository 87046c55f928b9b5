/*
 * Opens PlayerActivity for a video tapped in the classify fragment's list, passing the row model's
 * vod_id as the "vodId" extra.
 */
package com.qw.lvd.ui.classify

import android.content.Intent
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.ClassifyContent
import com.qw.lvd.ui.player.PlayerActivity
import com.drake.serialize.intent.putExtras

class ClassifyFragmentVodClick(
    private val fragment: ClassifyFragment
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val video = holder.getModel<ClassifyContent.Video>()
        val pairs = arrayOf("vodId" to video.vod_id)
        // The fragment's context is null when the fragment is not attached; in that case a bare
        // Intent with no target class or extras goes to startActivity.
        val context = fragment.context
        val intent = if (context != null) {
            Intent(context, PlayerActivity::class.java).also {
                if (pairs.isNotEmpty()) {
                    it.putExtras(*pairs)
                }
            }
        } else {
            Intent()
        }
        fragment.startActivity(intent)
    }
}
