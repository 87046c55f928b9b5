package app.record

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.errpbc.bvh.R
import com.qw.lvd.bean.VideoRecordBean
import com.qw.lvd.ui.player.PlayerActivity

/** Play record rows: a tap checks the row in edit mode, otherwise opens the player on its video. */
object RecordAdapterSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.addType<VideoRecordBean>(R.layout.video_record_item)
        adapter.onClick(R.id.item) {
            val item = getModel<VideoRecordBean>()
            if (adapter.toggleMode) {
                adapter.setChecked(bindingAdapterPosition, !item.checked)
            } else {
                context.startActivity(Intent(context, PlayerActivity::class.java).putExtra("vodId", item.videoId))
            }
        }
    }
}
