/*
 * Handles a tap on an episode: if its seriesName matches the episode now playing, a short toast is
 * shown; otherwise the view model switches to that episode and the dialog closes.
 */
package com.welvivio.vd.ui.weight.dialog

import com.drake.brv.BindingAdapter
import com.welvivio.vd.bean.PlayBean
import app.util.toast.ToastUtils

class SeriesItemClick(private val d: SeriesDialog) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        val item = p1.getModel<PlayBean.SourceBean.UrlBean>()
        val playBean = d.viewModel.currentPlay
        if (playBean.seriesName == item.seriesName) {
            ToastUtils.showShortToast("正在播放当前集，请切换其他剧集~")
        } else {
            d.viewModel.selSeriesData(playBean, playBean.sourceName, item.seriesName)
            d.dismiss()
        }
    }
}
