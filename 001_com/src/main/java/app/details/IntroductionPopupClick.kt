/*
 * On item click, shows an IntroductionPopup for the activity's detail with a default PopupInfo;
 * the clicked holder and position are ignored.
 */
package app.details

import com.drake.brv.BindingAdapter
import com.lxj.xpopup.core.BasePopupView
import com.qw.lvd.ui.player.DetailsActivity
import com.qw.lvd.ui.player.dialog.IntroductionPopup

class IntroductionPopupClick(private val activity: DetailsActivity) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {


    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
    	
    	val options = com.lxj.xpopup.core.PopupInfo()
        // detail is read at click time, so the popup gets whatever the activity holds then.
        val view: BasePopupView = IntroductionPopup(activity, activity.detail)
        view.popupInfo = options
        view.show()
    	}
    


}
