/*
 * On any tap, posts true to the play model's lazily created flag LiveData, so its observers react.
 */
package com.qw.lvd.ui.player.fragment

import com.drake.brv.BindingAdapter

class RefreshTriggerClickListener(private val fragment: PlayerFragment):
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        fragment.playModel.flagLiveDataLazy.value.postValue(true)
    }
}
