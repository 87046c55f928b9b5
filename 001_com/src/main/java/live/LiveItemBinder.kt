package live

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.errpbc.bvh.R
import com.qw.lvd.bean.LiveBean

/**
 * Live list: one card per channel group; a tap on a group opens or closes its channels below it,
 * a tap on a channel opens the player on it.
 */
class LiveItemBinder(private val activity: Activity) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.addType<LiveBean.LiveVideo>(R.layout.live_binder)
        adapter.addType<LiveBean.LiveVideo.Live>(R.layout.live_item)
        adapter.onClick(R.id.item) {
            when (val model = getModel<Any>()) {
                is LiveBean.LiveVideo -> {
                    val list = adapter.mutable
                    val at = list.indexOf(model) + 1
                    if (at < list.size && list[at] is LiveBean.LiveVideo.Live) {
                        var n = 0
                        while (at < list.size && list[at] is LiveBean.LiveVideo.Live) { list.removeAt(at); n++ }
                        adapter.notifyItemRangeRemoved(at, n)
                    } else adapter.addModels(model.lives, index = at)
                }
                is LiveBean.LiveVideo.Live ->
                    activity.startActivity(Intent().setClassName(activity, "com.qw.lvd.ui.player.PlayerActivity").putExtra("vodId", model.vod_id))
            }
        }
    }
}
