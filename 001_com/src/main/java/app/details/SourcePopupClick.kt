/*
 * Shows a SourcePopup with the current play's source list and source name, and passes a
 * SourceSelectCallback so that a choice is applied back to the same activity.
 */
package app.details

import com.drake.brv.BindingAdapter
import com.lxj.xpopup.core.BasePopupView
import com.qw.lvd.ui.dialog.SourcePopup
import com.qw.lvd.ui.player.DetailsActivity

class SourcePopupClick(private val activity: DetailsActivity) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
    	
    	// currentPlay is read once, at click time, so the popup gets sourceList and sourceName as
    	// they are then.
    	val b = activity.videoSeriesViewModel.currentPlay
    	val a = activity
    	val options = com.lxj.xpopup.core.PopupInfo()
        val view: BasePopupView = SourcePopup(a, b.sourceList, b.sourceName, SourceSelectCallback(a))
        view.popupInfo = options
        view.show()
    	
    	}
    


}
