/*
 * Opens the download popup on any tap, whatever the holder or position, passing it the fragment's
 * download and series view models.
 */
package com.qw.lvd.ui.player.fragment

import com.drake.brv.BindingAdapter
import com.lxj.xpopup.XPopup
import com.qw.lvd.ui.player.dialog.DownLoadPopup

class DownloadClickListener(private val fragment: PlayerFragment): Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        XPopup.Builder(fragment.requireActivity())
            .asCustom(DownLoadPopup(
                fragment.requireActivity(),
                fragment.downViewModel,
                fragment.seriesViewModel,
            ))
            .show()
    }
}
