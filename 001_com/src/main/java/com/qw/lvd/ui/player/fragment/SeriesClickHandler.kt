/*
 * Switches to the tapped episode by name within the current play's source; tapping the episode
 * that is already playing only shows a toast and changes nothing.
 */
package com.qw.lvd.ui.player.fragment

import com.drake.brv.BindingAdapter
import com.welvivio.vd.bean.PlayBean
import app.util.toast.ToastUtils

class SeriesClickHandler(private val fragment: PlayerFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = fragment.seriesViewModel
        val seriesName = holder.getModel<PlayBean.SourceBean.UrlBean>().seriesName
        val currentPlay = model.currentPlay
        if (currentPlay.seriesName == seriesName) {
            ToastUtils.showShortToast("正在播放当前集，请切换其他剧集~")
            return
        }
        // Passing currentPlay.sourceName keeps playback on the same source.
        model.selSeriesData(currentPlay, currentPlay.sourceName, seriesName)
    }
}
