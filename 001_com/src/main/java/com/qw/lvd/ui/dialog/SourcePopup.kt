/*
 * Bottom popup that lists playback sources. onCreate numbers each source by its list position and
 * flags the sources whose name equals sourceName. It shows them in a linear list with dividers
 * between rows. SourceClickAction reports a tapped row's index through onSourceSelected, and the
 * close view is bound to TimedOffResetClickListener.
 */
package com.qw.lvd.ui.dialog

import android.annotation.SuppressLint
import app.dialog.TimedOffResetClickListener
import app.ui.click.ViewClickBinder
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.errpbc.bvh.R
import com.welvivio.vd.bean.PlayBean
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.qw.lvd.base.BaseAndroidOPiPActivity
import com.qw.lvd.databinding.PopupSourceBinding

@SuppressLint("ViewConstructor")
class SourcePopup(
    activity: BaseAndroidOPiPActivity<*>,
    val sourceList: List<PlayBean.SourceBean>,
    val sourceName: String,
    val onSourceSelected: (sourceIndex: Int, chapterPos: Int) -> Unit
) : BottomPopupView(activity) {

    /**
     * Height is half of the app height, truncated; e.g. 1921 gives 960.
     */
    override fun getPopupHeight(): Int = (0.5 * XPopupUtils.getAppHeight(activity)).toInt()

    override fun onCreate() {

        PopupSourceBinding.bind(popupImplView).run {
            ViewClickBinder.bind(TimedOffResetClickListener(this@SourcePopup, 1), this.ivClose)

            recyclerSource
                .linear()
                .divider {
                    // Draws a 1dp separator in lineColor between rows.
                    setDivider(1, true)
                    orientation = com.drake.brv.annotaion.DividerOrientation.HORIZONTAL
                    setColorRes(R.color.lineColor)
                }
                .setup {
                    addType<PlayBean.SourceBean>(R.layout.video_source_item)
                    onClick(R.id.ll_source, SourceClickAction(this@SourcePopup))
                }.also { adapter ->
                    adapter.models = (sourceList.mapIndexed { sourceIndex, source ->
                        source.apply {
                            this.sourceIndex = sourceIndex
                            // The left side is the bean's own name and the right side is the
                            // popup's. Every source with a matching name is flagged, not just the
                            // first one.
                            this.checkSource = this.sourceName == this@SourcePopup.sourceName
                        }
                    })
                }


        }

    }

    override fun getImplLayoutId(): Int = R.layout.popup_source
}
