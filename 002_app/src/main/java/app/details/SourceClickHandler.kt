/*
 * Opens a popup listing the current play bean's sources, marked with its current source name. On a
 * pick, the callback releases the video view, stores pos as sourceIndex and stops parsing. When s
 * is a different, in-range source, it also updates the bean and asks the view model to reload the
 * series data.
 */
package app.details

import com.drake.brv.BindingAdapter
import com.lxj.xpopup.core.BasePopupView
import com.qw.lvd.ui.dialog.SourcePopup
import com.qw.lvd.ui.player.DetailsActivity

class SourceClickHandler(private val activity: DetailsActivity) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        val playBean = activity.videoSeriesViewModel.currentPlay
        val popupInfo = com.lxj.xpopup.core.PopupInfo()
        val popup: BasePopupView = SourcePopup(activity, playBean.sourceList, playBean.sourceName)
            { s, pos ->
                val bean = activity.videoSeriesViewModel.currentPlay
                activity.binding.videoView.release()
                activity.sourceIndex = pos
                activity.stopParsing(0)
                // Picking the current source, or an out-of-range s, still releases the player and
                // stops parsing, but no series data is reloaded.
                if (s != bean.sourcePos && s < bean.sourceList.size) {
                    bean.sourcePos = s
                    bean.sourceBean = bean.sourceList[s]
                    bean.sourceName = bean.sourceBean.sourceName
                    activity.videoSeriesViewModel.selSeriesData(bean, bean.sourceName, bean.seriesName)
                }
            }
        popup.popupInfo = popupInfo
        popup.show()
    }
}
