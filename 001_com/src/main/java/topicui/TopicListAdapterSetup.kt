package topicui

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.errpbc.bvh.R
import com.qw.lvd.bean.TopicDetail

/** The videos of a topic: one cell per TopicDetail; a tap opens the player on that video. */
class TopicListAdapterSetup(private val activity: Activity) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.addType<TopicDetail>(R.layout.topic_details_item)
        adapter.onClick(R.id.item) {
            val video = getModel<TopicDetail>()
            activity.startActivity(Intent().setClassName(activity, "com.qw.lvd.ui.player.PlayerActivity").putExtra("vodId", video.vod_id))
        }
    }
}
