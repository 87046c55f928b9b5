/*
 * Click handler that ignores the tapped holder and position and opens an IntroductionPopup built
 * from the activity's detail.
 */
package app.details

import com.drake.brv.BindingAdapter
import com.lxj.xpopup.core.BasePopupView
import com.qw.lvd.ui.player.DetailsActivity
import com.qw.lvd.ui.player.dialog.IntroductionPopup

class IntroClickHandler(private val activity: DetailsActivity) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        val popupInfo = com.lxj.xpopup.core.PopupInfo()
        val popup: BasePopupView = IntroductionPopup(
            activity,
            activity.detail,
        )
        // Each click builds a new popup with a new PopupInfo.
        popup.popupInfo = popupInfo
        popup.show()

    }
}
