/*
 * Side drawer that lists sources for the player screen. onCreate numbers each source by its list
 * position, flags the ones named sourceName, and shows them in a linear list.
 * SourceRightClickAction reports taps on any other source through onSourceSelected.
 */
package com.qw.lvd.ui.dialog

import android.annotation.SuppressLint
import app.details.PlayerSeekCallback
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.errpbc.bvh.R
import com.welvivio.vd.bean.PlayBean
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.qw.lvd.databinding.PopupRightSourceBinding
import com.qw.lvd.ui.player.PlayerActivity

@SuppressLint("ViewConstructor")
class SourceRightPopup(
    activity: PlayerActivity,
    val sourceList: List<PlayBean.SourceBean>,
    val sourceName: String,
    onSourceSelected: PlayerSeekCallback
) : DrawerPopupView(activity) {

    /**
     * The assignment compiles only because PlayerSeekCallback is a two-Int function type.
     * SourceRightClickAction calls it with the source index and chapter 0.
     */
    val onSourceSelected: (Int, Int) -> Unit = onSourceSelected


    /**
     * Width is 40% of the app width, truncated; e.g. 2400 gives 960.
     */
    override fun getPopupWidth(): Int = (0.4 * XPopupUtils.getAppWidth(context)).toInt()

    override fun onCreate() {
        PopupRightSourceBinding.bind(popupImplView).run {
            this.rvSource
                .linear()
                .setup {
                    addType<PlayBean.SourceBean>(R.layout.video_source_item)
                    onClick(R.id.ll_source, SourceRightClickAction(this@SourceRightPopup))
                }.also { adapter ->
                    adapter.models = (sourceList.mapIndexed { sourceIndex, source ->
                        source.apply {
                            this.sourceIndex = sourceIndex
                            this.checkSource = this.sourceName == this@SourceRightPopup.sourceName
                        }
                    })
                }
        }
    }


    override fun getImplLayoutId(): Int = R.layout.popup_right_source

}
