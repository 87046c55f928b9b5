/*
 * Reacts to taps on series rows in DownLoadPopup. In download mode the row's download icon id
 * picks one of three outcomes. Otherwise playback switches to the tapped series, unless it is
 * already playing, and the popup closes.
 */
package com.qw.lvd.ui.player.dialog

import com.drake.brv.BindingAdapter
import com.welvivio.vd.bean.PlayBean
import com.qw.lvd.databinding.PopupDownloadBinding
import com.errpbc.bvh.R
import app.coroutine2.AsyncResultHandler
import app.download2.DeleteDownloadBeansCoroutine
import app.download2.FindDownloadBeanCoroutine
import app.util.toast.ToastUtils

/**
 * Handles click events on series items. In download mode it acts on the item's download
 * state; otherwise it switches playback to the tapped series.
 */
class SeriesItemClickListener(
    private val binding: PopupDownloadBinding,
    private val popup: DownLoadPopup
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val bean = holder.getModel<PlayBean.SourceBean.UrlBean>()
        if (popup.isDownloadMode) {
            when (bean.downImgId) {
                // FindDownloadBeanCoroutine runs in downViewModel's scope, and AsyncResultHandler
                // passes its result to DeleteDownloadBeansCoroutine.
                R.mipmap.down -> AsyncResultHandler.handle(
                    popup.downViewModel.launch {
                        FindDownloadBeanCoroutine(
                            popup.seriesViewModel,
                            bean.seriesName
                        )
                    }
                ) { DeleteDownloadBeansCoroutine(it) }
                // Shows a toast saying the video has finished downloading.
                R.mipmap.down_finish -> {
                    // 下载完成
                    ToastUtils.showShortToast("该视频下载已完成")
                }
                else -> popup.loadSeries(bean.seriesName)
            }
        } else {
            popup.seriesViewModel.let {
                // Tapping the series that is already playing only shows a toast and leaves
                // playback unchanged.
                if (it.currentPlay.seriesName == bean.seriesName) {
                    ToastUtils.showShortToast("正在播放当前集，请切换其他剧集~")
                } else {
                    // Passes the current play and its sourceName with the tapped seriesName, then
                    // notifyChange refreshes the popup binding.
                    it.selSeriesData(it.currentPlay, it.currentPlay.sourceName, bean.seriesName)
                    binding.notifyChange()
                }
            }
            // The popup closes after either branch in play mode, while download mode leaves it
            // open.
            popup.dismiss()
        }
    }
}
