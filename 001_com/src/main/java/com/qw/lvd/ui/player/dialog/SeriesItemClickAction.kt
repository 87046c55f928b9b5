/*
 * Handles a tap on an episode in the right-side series popup. It switches playback to that episode
 * through the popup's view model, or shows a toast if that episode is already playing. The popup
 * closes either way.
 */
package com.qw.lvd.ui.player.dialog

import com.drake.brv.BindingAdapter
import com.welvivio.vd.bean.PlayBean
import com.qw.lvd.databinding.PopupRightSeriesBinding
import app.util.toast.ToastUtils

class SeriesItemClickAction(
    private val binding: PopupRightSeriesBinding,
    private val popup: SeriesRightPopup
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(item: BindingAdapter.BindingViewHolder, position: Int) {
        with(popup.seriesViewModel) {
            val seriesName = item.getModel<PlayBean.SourceBean.UrlBean>().seriesName
            //防止重复执行
            if (currentPlay.seriesName != seriesName) {
                // Keeps the current source and changes only the episode name.
                selSeriesData(
                    currentPlay,
                    currentPlay.sourceName,
                    seriesName
                )
                binding.notifyChange()
            } else {
                ToastUtils.showShortToast("正在播放当前集，请切换其他剧集~")
            }
            popup.dismiss()
        }
    }
}
