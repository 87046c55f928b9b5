/*
 * Click handler that ignores the tapped holder and position and only calls the companion's
 * requireUnlock extension on the activity with argument 2.
 */
package app.details

import com.drake.brv.BindingAdapter
import com.qw.lvd.ui.player.DetailsActivity
import com.qw.lvd.ui.player.DetailsActivity.Companion.requireUnlock

class TabClickHandler(private val activity: DetailsActivity) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        activity.requireUnlock(2)
    }
}
