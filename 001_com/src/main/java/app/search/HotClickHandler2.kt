/*
 * Handles a hot-search click by flagging searchPending on the activity and putting the item's name
 * into editQuery.
 */
package app.search

import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.Hot
import com.qw.lvd.databinding.ActivitySearchBinding
import com.qw.lvd.ui.search.SearchActivity

/**
 * 热搜点击事件处理器。
 * 点击后标记待搜索，并将名称填入搜索框。
 */
class HotClickHandler2(
    private val activity: SearchActivity,
    private val binding: ActivitySearchBinding,
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        activity.searchPending = true
        val name = p1.getModel<Hot>().name
        binding.editQuery.apply {
            setText(name)
            // Places the cursor after the last character; for example, a three-letter name gives
            // selection index 3.
            setSelection(name.length)
        }
    }
}
