/*
 * Click handler that ignores the tapped holder and position and only calls the activity's
 * requireUnlock with argument 1.
 */
package app.details

import com.drake.brv.BindingAdapter
import com.qw.lvd.ui.player.DetailsActivity

class DetailsTypeOneClick(private val activity: DetailsActivity) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        activity.requireUnlock(1)
    }
}
