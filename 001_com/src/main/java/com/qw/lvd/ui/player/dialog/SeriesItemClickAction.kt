package com.qw.lvd.ui.player.dialog

import com.drake.brv.BindingAdapter
import com.welvivio.vd.bean.PlayBean
import com.qw.lvd.databinding.PopupRightSeriesBinding
import app.util.toast.b

class SeriesItemClickAction(
    private val binding: PopupRightSeriesBinding,
    private val popup: SeriesRightPopup
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(item: BindingAdapter.BindingViewHolder, position: Int) {
        with(popup.seriesViewModel) {
            val seriesName = item.d<PlayBean.SourceBean.UrlBean>().getSeriesName()
            //防止重复执行
            if (currentPlay.getSeriesName() != seriesName) {
                // The source name stays as it is, so only the episode changes.
                selectSeries(
                    currentPlay,
                    currentPlay.getSourceName(),
                    seriesName
                )
                // Rebinds the popup so it reflects the newly selected series.
                binding.notifyChange()
            } else {
                b("正在播放当前集，请切换其他剧集~")
            }
            // Runs in both branches, after a new selection or after the notice.
            popup.dismiss()
        }
    }
}
