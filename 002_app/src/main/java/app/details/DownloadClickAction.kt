/*
 * Opens the download popup from a details-screen click, ignoring holder and position, by building
 * a new DownLoadPopup from the activity's download and series view models and showing it with
 * default PopupInfo settings.
 */
package app.details

import com.drake.brv.BindingAdapter
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.qw.lvd.ui.player.DetailsActivity
import com.qw.lvd.ui.player.dialog.DownLoadPopup

// 去下载
class DownloadClickAction(private val activity: DetailsActivity) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val popupInfo = PopupInfo()
        val popupView: BasePopupView = DownLoadPopup(activity, activity.downViewModel, activity.videoSeriesViewModel)
        popupView.popupInfo = popupInfo
        popupView.show()
    }
}
