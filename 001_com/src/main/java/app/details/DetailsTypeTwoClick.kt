/*
 * An item click handler that ignores the clicked holder and position and calls the activity's
 * requireUnlock with 2.
 */
package app.details

import com.drake.brv.BindingAdapter
import com.qw.lvd.ui.player.DetailsActivity
import com.qw.lvd.ui.player.DetailsActivity.Companion.requireUnlock

class DetailsTypeTwoClick(private val activity: DetailsActivity) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {


    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
    	activity.requireUnlock(2)
    	}
    


}
