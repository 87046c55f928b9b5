/*
 * Binds one episode row, marking it as the current episode when its model position equals the
 * PlayBean's seriesPos.
 */
package com.welvivio.vd.ui.weight.dialog

import android.graphics.drawable.AnimationDrawable
import android.view.View
import com.drake.brv.BindingAdapter
import com.welvivio.vd.bean.PlayBean
import com.welvivio.vd.databinding.VideoSeriesItemBinding

class SeriesItemBinder(private val bean: PlayBean) :
    ((BindingAdapter.BindingViewHolder) -> Unit) {
    override fun invoke(p1: BindingAdapter.BindingViewHolder) {
        with(p1.getBinding<VideoSeriesItemBinding>()) {
            // Only the matching row shows and animates the indicator; with seriesPos 2, only row 2
            // does this and every other row hides its indicator.
            if (bean.seriesPos == p1.modelPosition) {
                this.seriesImage.visibility = View.VISIBLE
                val anim = (seriesImage.background as AnimationDrawable)
                anim.start()
            } else {
                // RecyclerView reuses holders, so a holder that last showed the current row must
                // have its animation stopped here.
                this.seriesImage.visibility = View.GONE
                (seriesImage.background as AnimationDrawable).stop()
            }
            this.seriesTitle.isSelected = bean.seriesPos == p1.modelPosition
        }
    }
}
