/*
 * Binds a series list row by marking its container selected when the row's UrlBean has the same
 * seriesName as the PlayBean given to the constructor, acting as a function over a view holder.
 */
package com.qw.lvd.ui.player.dialog

import android.view.View
import com.drake.brv.BindingAdapter
import com.welvivio.vd.bean.PlayBean
import com.qw.lvd.databinding.PopupRightSeriesItemBinding

/**

 * 选集绑定

 */

class SeriesItemBinder(val bean: PlayBean) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {

        // the item binding is created once and cached on the holder
        val bd = holder.viewBinding as PopupRightSeriesItemBinding?
            ?: (PopupRightSeriesItemBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, holder.itemView) as PopupRightSeriesItemBinding).also { holder.viewBinding = it }
        // A model of any other type, or null, makes this cast throw.
        val item = holder.getModel<Any?>() as PlayBean.SourceBean.UrlBean
        // Rows whose seriesName differs get false, which clears a selection left over when a held
        // view is reused for another item.
        bd.container.isSelected = bean.seriesName == item.seriesName

    }

}
