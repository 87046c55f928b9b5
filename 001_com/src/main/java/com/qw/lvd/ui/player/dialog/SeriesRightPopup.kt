/*
 * Right-side drawer listing a video's episodes. onCreate binds the layout, gives the sort icon an
 * order-toggle listener that holds the binding and this popup, and observes the view model's
 * liveData with the popup as lifecycle owner. Each PlayBean emitted re-runs SeriesBinder, which
 * sets up a linear list with the shared divider setup and replaces its models with the bean's
 * series URLs.
 */
package com.qw.lvd.ui.player.dialog

import android.annotation.SuppressLint
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.errpbc.bvh.R
import com.welvivio.vd.bean.PlayBean
import com.welvivio.vd.ui.weight.dialog.VideoSeriesViewModel
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.qw.lvd.databinding.PopupRightSeriesBinding
import com.qw.lvd.ui.player.PlayerActivity
import app.ui.click.ViewStyles
import danmu.SeriesOrderToggleListener

//右侧的选集弹窗
@SuppressLint("ViewConstructor")
class SeriesRightPopup(
    activity: PlayerActivity,
    val seriesViewModel: VideoSeriesViewModel
) : DrawerPopupView(activity) {

    companion object {
        private const val DEFAULT_MODE = 0
    }

    /**
     * Public and exposed to Java as a plain field; it starts false.
     */
    @JvmField var reversed = false

    override fun getPopupWidth(): Int {
        // The drawer is 40% of the app width; for example, 1080 gives 432.
        return (XPopupUtils.getAppWidth(context) * 0.4).toInt()
    }

    override fun onCreate() {
        val seriesMeta = PopupRightSeriesBinding.bind(popupImplView)
        ViewStyles.bindClick(SeriesOrderToggleListener(seriesMeta, this), seriesMeta.ivSort)
        seriesViewModel.liveData.observe(this, SeriesBinder(seriesMeta, this))
    }

    override fun getImplLayoutId(): Int = R.layout.popup_right_series


    class SeriesBinder(private val binding: PopupRightSeriesBinding, private val popup: SeriesRightPopup) :
        Function1<PlayBean, Unit> {
        override fun invoke(bean: PlayBean) {
            // Every emission rebuilds the layout manager, divider and adapter setup before
            // replacing the models, and the setup receives the new bean, the popup and the
            // binding.
            binding.recyclerSeries.linear().divider(DividerDecorationSetup).setup(SeriesAdapterSetup(bean, popup, binding)).models =
                bean.sourceBean.seriesUrls
        }
    }
}
