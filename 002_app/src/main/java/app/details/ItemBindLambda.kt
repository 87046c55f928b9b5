/*
 * Binds each row of the details list by its layout type. Ad rows load an express ad into their
 * frame, title rows only get a binding, and source rows build a horizontal list of series. Each
 * branch reuses the holder's stored viewBinding when there is one; otherwise it binds the item
 * view and stores the result, so later binds skip that step.
 */
package app.details

import app.ads.AdConfig
import ads.ExpressAd
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.welvivio.vd.bean.AdBean
import com.welvivio.vd.bean.PlayBean
import com.qw.lvd.R
import com.qw.lvd.databinding.AdItemBinding
import com.qw.lvd.databinding.DeatilsTitleItemBinding
import com.qw.lvd.databinding.DetailsSourceItemBinding
import com.qw.lvd.ui.player.DetailsActivity
import ext.scrollToPositionSmart

class ItemBindLambda(private val activity: DetailsActivity) : Function1<BindingAdapter.BindingViewHolder, Unit> {

    override fun invoke(it: BindingAdapter.BindingViewHolder) {
        val itemView = it.itemView
        when (it.itemViewType) {
            R.layout.ad_item -> {
                val binding = it.viewBinding as AdItemBinding?
                    ?: AdItemBinding.bind(itemView).also { b ->
                        it.viewBinding = b
                    }
                val ad = it.getModel<AdBean>().ad
                // The childCount check stops a rebound ad row from loading a second ad into a
                // frame that already holds one, and a row with no ad loads nothing.
                if (ad != null && binding.frAd.childCount == 0) {
                    ExpressAd.loadExpressAd(ad as ExpressAd, AdConfig.nativeId, binding.frAd)
                }
            }
            R.layout.deatils_title_item -> {
                if (it.viewBinding == null) {
                    it.viewBinding = DeatilsTitleItemBinding.bind(itemView)
                } else {
                    it.viewBinding as DeatilsTitleItemBinding
                }
            }
            R.layout.details_source_item -> {
                val bean = it.getModel<PlayBean.SourceBean>()
                val binding = it.viewBinding as DetailsSourceItemBinding?
                    ?: DetailsSourceItemBinding.bind(itemView).also { b ->
                        it.viewBinding = b
                    }
                val onItemClick = activity
                // Every bind sets up the nested list again. Series rows are bound against this
                // source bean, and taps on a row's name go to the activity.
                binding.recyclerSeries.linear(RecyclerView.HORIZONTAL).setup {
                    addType<PlayBean.SourceBean.UrlBean>(R.layout.series_item_layout)
                    onBind(ItemBindHandlerLambda(bean))
                    onClick(R.id.name, SeriesClickHandler(onItemClick))
                }.models = bean.seriesUrls
                // Only an in-range seriesPos is used. For example, seriesPos 2 with 5 urls scrolls
                // to 2, while seriesPos 5 with 3 urls, or seriesPos 0, scrolls to 0.
                binding.recyclerSeries.scrollToPositionSmart(if (bean.seriesPos > 0 && bean.seriesPos < bean.seriesUrls.size) bean.seriesPos else 0)
            }
        }
    }
}
