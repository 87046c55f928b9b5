/*
 * On click, posts true to the play model's flag LiveData, so its observers run on the main thread.
 */
package com.qw.lvd.ui.player.fragment

import com.drake.brv.BindingAdapter

class LiveDataTrueClick(private val fragment: PlayerFragment) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        fragment.playModel.flagLiveData.postValue(true)
    }

}
