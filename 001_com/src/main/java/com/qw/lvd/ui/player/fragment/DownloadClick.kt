/*
 * Opens the download popup over the fragment's activity. It hands the popup the download and
 * series view models so it works with the same state as the player page.
 */
package com.qw.lvd.ui.player.fragment

import com.drake.brv.BindingAdapter
import com.lxj.xpopup.XPopup
import com.qw.lvd.ui.player.dialog.DownLoadPopup

class DownloadClick(private val fragment: PlayerFragment) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        XPopup.Builder(fragment.requireActivity())
            .asCustom(
                DownLoadPopup(
                    fragment.requireActivity(), fragment.downViewModel,
                    fragment.seriesViewModel
                )
            )
            .show()
    }
}
