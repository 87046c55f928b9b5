/*
 * Handles a tap on a chapter row: it passes the row model's pos to popup.onChapterSelected, then
 * dismisses the popup.
 */
package com.qw.lvd.ui.dialog

import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.SearchRuleChapterData

class ChapterClickAction(
    val popup: ChapterPopup
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(
        holder: BindingAdapter.BindingViewHolder,
        p1: Int
    ) {
        val searchRuleChapterData = holder.getModel<SearchRuleChapterData>()
        popup.onChapterSelected(searchRuleChapterData.pos)
        popup.dismiss()
    }
}
