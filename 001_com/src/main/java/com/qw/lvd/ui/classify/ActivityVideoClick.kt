/*
 * Opens the player for a tapped video row: the bound ClassifyContent.Video model supplies vod_id,
 * which reaches PlayerActivity as the "vodId" extra.
 */
package com.qw.lvd.ui.classify

import android.app.Activity
import android.content.Context
import android.content.Intent
import bundle.putIntentExtras
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.ClassifyContent
import com.qw.lvd.ui.player.PlayerActivity

/**
 * Implements the (holder, position) function type, so an instance can be passed wherever such a
 * lambda is accepted; position is ignored because the model comes from the holder.
 */
class ActivityVideoClick(private val activity: ClassifyActivity) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val item = holder.getModel<ClassifyContent.Video>()
        val context: Context = activity
        val pairs = arrayOf<Pair<String, Any?>>("vodId" to item.vod_id)
        val intent = Intent(context, PlayerActivity::class.java)
        if (pairs.isNotEmpty()) {
            intent.putIntentExtras(*pairs)
        }
        // 非 Activity 上下文启动需要新任务栈
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
