/*
 * Opens a feedback popup prefilled with a hint built from the vod ID and the current video
 * record's name, series and source; the clicked holder and position are unused.
 */
package app.details

import com.drake.brv.BindingAdapter
import com.lxj.xpopup.core.BasePopupView
import com.qw.lvd.ui.player.DetailsActivity
import com.qw.lvd.weight.FeedBackPopup
import com.drake.tooltip.toast

class FeedbackClick(private val activity: DetailsActivity) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {


    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
    	val a = activity
    	val p = a.playModel
        // An empty seriesName is treated as data still loading: a toast is shown and no popup
        // opens.
        val hint: String = if (p.videoRecord.seriesName.isNotEmpty()) {
            "ID:${a.vodId} -【名称：${p.videoRecord.videoName}-${p.videoRecord.seriesName}-播放源:${p.videoRecord.sourceName}】"
        }else{
            toast("数据正在加载中...")
            return
        }
        val options = com.lxj.xpopup.core.PopupInfo()
        val view: BasePopupView = FeedBackPopup(a, hint)
        view.popupInfo = options
        view.show()
    }



}
