/*
 * On any item click, builds a DownLoadPopup over the details activity's download and series view
 * models, gives it a fresh default PopupInfo and shows it; the holder and position are unused.
 */
package app.details

import com.drake.brv.BindingAdapter
import com.lxj.xpopup.core.BasePopupView
import com.qw.lvd.ui.player.DetailsActivity
import com.qw.lvd.ui.player.dialog.DownLoadPopup

class DownloadPopupClick(private val activity: DetailsActivity) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
    	
    val options = com.lxj.xpopup.core.PopupInfo()
    val view: BasePopupView = DownLoadPopup(
    activity,
    activity.downViewModel,
    activity.videoSeriesViewModel
    )
    view.popupInfo = options
    view.show()
    }
}
