/*
 * Opens a side drawer, 80% of the app width, that lists a search result's chapters. onCreate
 * copies searchData.chapters into the popup's own data list. That list supplies the chapter count
 * in the title and also serves as the adapter's models. Row binding goes to ChapterItemBinder2 and
 * the sort button goes to BindingClickListener with code 1, and both receive this popup. The list
 * then scrolls to the chapter position that was saved.
 */
package com.qw.lvd.ui.dialog

import android.annotation.SuppressLint
import app.dialog.BindingClickListener
import app.ui.click.ViewStyles
import com.drake.brv.utils.bindingAdapter
import com.errpbc.bvh.R
import com.welvivio.core.base.BaseActivity
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.qw.lvd.bean.SearchRuleChapterData
import com.qw.lvd.bean.SearchRuleData
import com.qw.lvd.databinding.ChapterPopupBinding
import com.drake.brv.utils.setup
import com.drake.brv.utils.linear

@SuppressLint("ViewConstructor")
class ChapterPopup(context: BaseActivity<*>, data: SearchRuleData, @JvmField val onChapterSelected: (Int) -> Unit) : DrawerPopupView(context) {

    @JvmField var searchData = data
    @JvmField var isReverseOrder = false
    @JvmField val data = mutableListOf<SearchRuleChapterData>()

    override fun getImplLayoutId(): Int {
        return R.layout.chapter_popup
    }

    override fun getPopupWidth(): Int {
        // For an app width of 1080 px, the drawer is 864 px wide after truncation.
        return (XPopupUtils.getAppWidth(context) * 0.8).toInt()
    }

    override fun onCreate() {
        // addAll copies only the element references into a separate list, so reordering data
        // leaves searchData.chapters in its original order.
        data.addAll(searchData.chapters)

        val binding = ChapterPopupBinding.bind(popupImplView)
        binding.title = "目录:${data.size}章"
        // The list is reversed in place; a row reports its chapter's own pos, so the source order
        // is kept whichever way it is shown.
        ViewStyles.bindClick(BindingClickListener(binding, this, 1), binding.sortView)
        val recyclerView = binding.chapterList
        recyclerView.linear()
        recyclerView.setup {
            addType<SearchRuleChapterData>(R.layout.chapter_popup_item)
            onBind(ChapterItemBinder2(this, this@ChapterPopup))
        }.models = data
        // chapterPos is used as an adapter index in source order, which is correct here because
        // nothing has reversed the list yet.
        binding.chapterList.scrollToPosition(searchData.chapterPos)
    }

}
