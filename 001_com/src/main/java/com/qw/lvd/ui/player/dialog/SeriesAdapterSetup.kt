/*
 * Sets up the episode list in the right-hand series popup. Each row is highlighted when its
 * seriesName matches the bean's. A tap switches playback through the popup's view model unless
 * that episode is already playing.
 */
package com.qw.lvd.ui.player.dialog

import androidx.recyclerview.widget.RecyclerView
import com.errpbc.bvh.R
import com.drake.brv.BindingAdapter
import com.welvivio.vd.bean.PlayBean
import com.qw.lvd.databinding.PopupRightSeriesItemBinding
import com.qw.lvd.databinding.PopupRightSeriesBinding
import app.util.toast.ToastUtils

class SeriesAdapterSetup(
    private val bean: PlayBean,
    private val popup: SeriesRightPopup,
    private val binding: PopupRightSeriesBinding
) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, it: RecyclerView) {
        adapter.addType<PlayBean.SourceBean.UrlBean>(R.layout.popup_right_series_item)
        adapter.onBind {
            val itemBinding = getBinding<PopupRightSeriesItemBinding>()
            val urlBean = getModel<PlayBean.SourceBean.UrlBean>()
            // Compares against bean, which is fixed at construction, not against the view model's
            // currentPlay.
            itemBinding.container.isSelected = bean.seriesName == urlBean.seriesName
        }
        adapter.onClick(R.id.fr_series) {
            val viewModel = popup.seriesViewModel
            val seriesName = getModel<PlayBean.SourceBean.UrlBean>().seriesName
            if (viewModel.currentPlay.seriesName == seriesName) {
                ToastUtils.showShortToast("正在播放当前集，请切换其他剧集~")
            } else {
                val current = viewModel.currentPlay
                // Keeps the current source and changes only the series, then refreshes the bound
                // layout.
                viewModel.selSeriesData(current, current.sourceName, seriesName)
                binding.notifyChange()
            }
            // Runs on both branches, so the popup closes after every tap.
            popup.dismiss()
        }
    }
}
