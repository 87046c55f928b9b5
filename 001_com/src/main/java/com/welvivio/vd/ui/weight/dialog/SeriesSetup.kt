/*
 * Configures the episode list of the series dialog. Each UrlBean row shows an animated marker and
 * a selected title when its position matches the bean's seriesPos. Tapping a row asks the dialog's
 * view model to switch to that episode within the current source, then closes the dialog.
 */
package com.welvivio.vd.ui.weight.dialog

import android.graphics.drawable.AnimationDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.welvivio.vd.R
import com.welvivio.vd.bean.PlayBean
import com.welvivio.vd.bean.PlayBean.SourceBean.UrlBean
import com.welvivio.vd.databinding.VideoSeriesItemBinding
import app.util.toast.ToastUtils

class SeriesSetup(
    private val bean: PlayBean,
    private val dialog: SeriesDialog,
) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, b: RecyclerView) {
        adapter.addType<UrlBean>(R.layout.video_series_item)
        adapter.onBind {
            val position = modelPosition
            getBinding<VideoSeriesItemBinding>().apply {
                // Both branches touch the animation because rows are recycled, so a reused row
                // must stop a marker that was started for another position.
                if (bean.seriesPos == position) {
                    seriesImage.visibility = View.VISIBLE
                    (seriesImage.background as AnimationDrawable).start()
                } else {
                    seriesImage.visibility = View.GONE
                    (seriesImage.background as AnimationDrawable).stop()
                }

                seriesTitle.isSelected = bean.seriesPos == position
            }
        }
        adapter.onClick(R.id.fr_series) {
            val viewModel = dialog.viewModel
            val seriesName = getModel<UrlBean>().seriesName
            // Names are compared against the view model's currentPlay, not the bean passed in.
            // Picking the episode that is already playing only shows a toast and keeps the dialog
            // open.
            if (viewModel.currentPlay.seriesName == seriesName) {
                ToastUtils.showShortToast("正在播放当前集，请切换其他剧集~")
            } else {
                val currentPlay = viewModel.currentPlay
                viewModel.selSeriesData(currentPlay, currentPlay.sourceName, seriesName)
                dialog.dismiss()
            }
        }
    }
}
