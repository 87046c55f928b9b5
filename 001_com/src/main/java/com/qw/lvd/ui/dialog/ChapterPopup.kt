package com.qw.lvd.ui.dialog

import android.annotation.SuppressLint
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
class ChapterPopup(context: BaseActivity<*>, data: SearchRuleData, private val onChapterSelected: (Int) -> Unit) : DrawerPopupView(context) {

    private var searchData = data
    @JvmField var isReverseOrder = false
    @JvmField val data = mutableListOf<SearchRuleChapterData>()

    override fun getImplLayoutId(): Int {
        return R.layout.chapter_popup
    }

    override fun getPopupWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8).toInt()
    }

    override fun onCreate() {
        data.addAll(searchData.chapters)

        val binding = ChapterPopupBinding.bind(popupImplView)
        binding.title = "目录:${data.size}章"
        ViewStyles.bindClick({
            isReverseOrder = !isReverseOrder
            // The list is reversed in place. isReverseOrder records this so click positions can be
            // mapped back to the source order.
            data.reverse()
            binding.chapterList.adapter?.notifyDataSetChanged()
        }, binding.sortView)
        val recyclerView = binding.chapterList
        recyclerView.linear()
        recyclerView.setup {
            addType<SearchRuleChapterData>(R.layout.item_chapter)
            onBind {
                // With 10 chapters shown reversed, tapping position 0 reports index 9.
                itemView.setOnClickListener {
                    // Report the chapter index in the original order
                    onChapterSelected(if (isReverseOrder) data.size - 1 - modelPosition else modelPosition)
                    dismiss()
                }
            }
        }.models = data
        // chapterPos is not remapped. The list is still in its original order at this point, so it
        // lines up.
        binding.chapterList.scrollToPosition(searchData.chapterPos)
    }

}
