/*
 * Builds the episode list adapter: UrlBean items use the series item layout, are bound against the
 * given PlayBean, and taps on fr_series go to the dialog's click handler.
 */
package com.welvivio.vd.ui.weight.dialog

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.welvivio.vd.R
import com.welvivio.vd.bean.PlayBean

class SeriesAdapterSetup(private val bean: PlayBean, private val d: SeriesDialog) :
    ((BindingAdapter, RecyclerView) -> Unit) {
    override fun invoke(p1: BindingAdapter, p2: RecyclerView) {
        with(p1) {
            addType<PlayBean.SourceBean.UrlBean>(R.layout.video_series_item)
            onBind(SeriesItemBinder(bean))
            onClick(R.id.fr_series, SeriesItemClick(d))
        }
    }
}
