/*
 * Binds each chapter row in the popup's list, marking its title selected when the row's model
 * position equals the popup's current chapter position.
 */
package com.qw.lvd.ui.dialog

import com.drake.brv.BindingAdapter
import com.qw.lvd.R
import com.qw.lvd.databinding.ChapterPopupItemBinding

class ChapterItemBinder(private val adapter: BindingAdapter, private val popup: ChapterPopup) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<ChapterPopupItemBinding>()
        binding.titleText.setSelected(popup.searchData.chapterPos == holder.modelPosition)
        // This click handler is registered on the shared adapter, not this holder, and is
        // registered again on every bind.
        adapter.onClick(R.id.chapter_item, ChapterClickAction(popup))
    }
}
