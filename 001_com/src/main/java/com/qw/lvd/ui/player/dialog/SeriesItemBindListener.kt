package com.qw.lvd.ui.player.dialog

import android.view.View
import com.drake.brv.BindingAdapter
import com.welvivio.vd.bean.PlayBean
import com.qw.lvd.databinding.SeriesItemBinding

class SeriesItemBindListener(private val popup: DownLoadPopup) : Function1<BindingAdapter.BindingViewHolder, Unit> {


    override fun invoke(viewHolder: BindingAdapter.BindingViewHolder) {
        // No cached binding yet: create it through the generated static bind method and cache it on the holder
        val itemBinding: SeriesItemBinding = viewHolder.viewBinding as SeriesItemBinding?
            ?: (SeriesItemBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, viewHolder.itemView) as SeriesItemBinding).also {
                viewHolder.viewBinding = it
            }

        // The bound item must be a UrlBean; any other model throws ClassCastException.
        val urlBean = viewHolder.getModel<Any?>() as PlayBean.SourceBean.UrlBean
        // Matching is by series name, so two items with the same name both show as selected.
        itemBinding.titleView.isSelected = popup.seriesViewModel.currentPlay.seriesName == urlBean.seriesName
    }

}
