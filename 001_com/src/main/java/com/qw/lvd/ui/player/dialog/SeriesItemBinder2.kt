/*
 * Binds a series row in DownLoadPopup, creating the SeriesItemBinding once per holder and marking
 * the title selected when it is the popup's current series.
 */
package com.qw.lvd.ui.player.dialog

import android.view.View
import com.drake.brv.BindingAdapter
import com.welvivio.vd.bean.PlayBean
import com.qw.lvd.databinding.SeriesItemBinding

class SeriesItemBinder2(private val popup: DownLoadPopup) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(it: BindingAdapter.BindingViewHolder) {
        // Reuse the cached view binding, otherwise bind the item view once via reflection
        val binding = it.viewBinding as SeriesItemBinding?
            ?: (SeriesItemBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, it.itemView) as SeriesItemBinding).also { bound -> it.viewBinding = bound }
        val bean=it.getModel<PlayBean.SourceBean.UrlBean>()
        // The match is by seriesName equality with popup.playBean, so every item sharing that name
        // is highlighted.
        binding.titleView.isSelected=popup.playBean.seriesName==bean.seriesName
    }

}
