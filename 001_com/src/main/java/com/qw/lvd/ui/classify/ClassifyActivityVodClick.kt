/*
 * Opens the player for a video tapped in the classify activity's list. The click handler reads the
 * row's ClassifyContent.Video model and starts PlayerActivity with its vod_id under the "vodId"
 * extra.
 */
package com.qw.lvd.ui.classify

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.ClassifyContent
import com.qw.lvd.ui.player.PlayerActivity
import com.drake.serialize.intent.putExtras

class ClassifyActivityVodClick(
    private val activity: ClassifyActivity
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val video = holder.getModel<ClassifyContent.Video>()
        val context: Context = activity
        val pairs = arrayOf("vodId" to video.vod_id)
        val intent = Intent(context, PlayerActivity::class.java)
        if (pairs.isNotEmpty()) {
            intent.putExtras(*pairs)
        }
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
