package com.qw.lvd.ui.player.fragment

import com.drake.brv.BindingAdapter
import com.lxj.xpopup.XPopup
import com.qw.lvd.ui.player.dialog.IntroductionPopup

/**
 * Click listener for the introduction/details area in the player.
 *
 * Opens the IntroductionPopup dialog for the current details.
 */
class IntroductionClickListener(
    private val playerFragment: PlayerFragment
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    /**
     * Holder and position are ignored. The popup shows whatever playModel.detail holds at click
     * time, and requireActivity throws if the fragment is detached.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        XPopup.Builder(playerFragment.requireActivity())
            .asCustom(
                IntroductionPopup(
                    playerFragment.requireActivity(),
                    playerFragment.playModel.detail
                )
            ).show()
    }
}
