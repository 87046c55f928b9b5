/*
 * Opens the player for a tapped watch-record item. It also defines the reified startActivity
 * helper that both click handlers use to launch an activity from a fragment with optional extras.
 */
package com.qw.lvd.ui.mine

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import bundle.putIntentExtras
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.VideoRecordBean
import com.qw.lvd.ui.player.PlayerActivity

class RecordClickHandler(private val fragment: MineFragment) : (BindingAdapter.BindingViewHolder, Number) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, itemPosition: Number) {
        val model = holder.getModel<VideoRecordBean>()
        // The video id travels under the key "vodId".
        fragment.startActivity<PlayerActivity>(
            "vodId" to model.videoId,
        )
    }
}

// 以给定参数打开 A；未附加到宿主时启动一个空 Intent
internal inline fun <reified A : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) {
    val hostContext = context
    val intent = if (hostContext != null) {
        Intent(hostContext, A::class.java).apply {
            // With no pairs, as in startActivity<DownActivity>(), the explicit Intent carries no
            // extras.
            if (params.isNotEmpty()) {
                putIntentExtras(*params)
            }
        }
    } else {
        Intent()
    }
    startActivity(intent)
}
