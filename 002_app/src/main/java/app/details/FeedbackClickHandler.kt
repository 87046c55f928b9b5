/*
 * Handles a click on a details row. It opens a feedback popup whose title carries the video ID,
 * name, series name and source name, or shows a loading toast when the record has no series name
 * yet.
 */
package app.details

import com.drake.brv.BindingAdapter
import com.lxj.xpopup.core.BasePopupView
import com.qw.lvd.ui.player.DetailsActivity
import com.qw.lvd.weight.FeedBackPopup
import app.util.toast.ToastUtils

class FeedbackClickHandler(private val activity: DetailsActivity) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        val model = activity.playModel
        // An empty seriesName is taken to mean the record is still loading, so no popup opens
        // until it is filled in.
        if (model.videoRecord.seriesName.isNotEmpty()) {
            val title =
                "ID:${activity.vodId} -【名称：${model.videoRecord.videoName}-${model.videoRecord.seriesName}-播放源:${model.videoRecord.sourceName}】"
            val popupInfo = com.lxj.xpopup.core.PopupInfo()
            val popup: BasePopupView = FeedBackPopup(activity, title)
            popup.popupInfo = popupInfo
            popup.show()
        } else {
            ToastUtils.showShortToast("数据正在加载中...")
        }
    }
}
