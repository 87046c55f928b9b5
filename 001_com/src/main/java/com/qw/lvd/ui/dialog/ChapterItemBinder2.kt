/*
 * Binds one chapter row. It marks the title as selected when the row is the popup's current
 * chapter, and it registers ChapterClickAction for taps on the item_chapter view.
 */
package com.qw.lvd.ui.dialog

import com.drake.brv.BindingAdapter
import com.errpbc.bvh.R
import com.qw.lvd.databinding.ChapterPopupItemBinding

class ChapterItemBinder2(
    val adapter: BindingAdapter,
    val popup: ChapterPopup
) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        holder.getBinding<ChapterPopupItemBinding>().let {
            // Compares searchData.chapterPos with the holder's modelPosition, so a chapterPos of 3
            // highlights only the row at model position 3.
            it.titleText.isSelected = popup.searchData.chapterPos == holder.modelPosition
            adapter.onClick(R.id.item_chapter, ChapterClickAction(popup))
        }
    }
}
