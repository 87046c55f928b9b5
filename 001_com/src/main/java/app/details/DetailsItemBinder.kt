/*
 * Binds each row of the details list by its layout type: title rows only create their binding,
 * source rows get a nested horizontal episode list, and ad rows load an express ad. Episode clicks
 * go through the activity's videoSeriesViewModel, which is asked to switch only when the clicked
 * episode differs from the one playing.
 */
package app.details

import androidx.recyclerview.widget.RecyclerView
import app.ads.AdConfig
import app.ads.AdLoader
import app.util.toast.ToastUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.errpbc.bvh.R
import com.welvivio.vd.bean.AdBean
import com.welvivio.vd.bean.PlayBean
import com.qw.lvd.databinding.AdItemBinding
import com.qw.lvd.databinding.DeatilsTitleItemBinding
import com.qw.lvd.databinding.DetailsSourceItemBinding
import com.qw.lvd.databinding.PlaySeriesItemBinding
import com.qw.lvd.ui.player.DetailsActivity

class DetailsItemBinder(private val that: DetailsActivity) :  (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // Any other view type is left unbound.
        when (holder.itemViewType) {
            R.layout.deatils_title_item -> holder.getBinding<DeatilsTitleItemBinding>()
            R.layout.details_source_item -> {
                val bean = holder.getModel<PlayBean.SourceBean>()
                val binding = holder.getBinding<DetailsSourceItemBinding>()
                binding.recyclerView.linear(RecyclerView.HORIZONTAL)
                binding.recyclerView.setup {
                    addType<PlayBean.SourceBean.UrlBean>(R.layout.play_series_item)
                    onBind {
                        // Only the row whose position equals seriesPos is selected, so seriesPos 2
                        // highlights the third episode.
                        getBinding<PlaySeriesItemBinding>().titleText.isSelected = bean.seriesPos == modelPosition
                    }
                    onClick(R.id.fr_series) {
                        val model = that.videoSeriesViewModel
                        val seriesName = getModel<PlayBean.SourceBean.UrlBean>().seriesName
                        val playBean = model.currentPlay
                        // Episodes are compared by name. Clicking the one already playing only
                        // shows a toast. Any other passes the current play's sourceName, so the
                        // switch stays within that source.
                        if (playBean.seriesName == seriesName) {
                            ToastUtils.showShortToast("正在播放当前集，请切换其他剧集~")
                        } else {
                            model.selSeriesData(playBean, playBean.sourceName, seriesName)
                        }
                    }
                }.models = bean.seriesUrls
                // scroll to the selected episode, or to the first one when it is out of range
                binding.recyclerView.scrollToPosition(
                    if (bean.seriesPos > 0 && bean.seriesPos < bean.seriesUrls.size) bean.seriesPos else 0
                )
            }
            R.layout.ad_item -> {
                val binding = holder.getBinding<AdItemBinding>()
                val ad = holder.getModel<AdBean>().ad
                // The empty-container check keeps a recycled holder that already shows an ad from
                // loading a second one. A null ad leaves the container untouched.
                if (ad != null && binding.adContainer.childCount == 0) {
                    (ad as AdLoader).loadExpressAd(AdConfig.nativeId, binding.adContainer)
                }
            }
        }
    }
}
