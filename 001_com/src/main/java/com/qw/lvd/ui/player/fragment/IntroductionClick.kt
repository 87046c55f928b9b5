/*
 * Shows the details introduction in an XPopup, passing the player model's detail; requireActivity
 * throws if the fragment is detached when the click arrives.
 */
package com.qw.lvd.ui.player.fragment

import com.drake.brv.BindingAdapter
import com.lxj.xpopup.XPopup
import com.qw.lvd.ui.player.dialog.IntroductionPopup

class IntroductionClick(private val fragment: PlayerFragment) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, p2: Int) {
        XPopup.Builder(fragment.requireActivity()).asCustom(
            IntroductionPopup(fragment.requireActivity(), fragment.playModel.detail)
        ).show()
    }
}
