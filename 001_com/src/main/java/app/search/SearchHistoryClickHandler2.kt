/*
 * Handles a history click by flagging searchPending on the activity and putting the entry's name
 * into editQuery, with the cursor after its last character.
 */
package app.search

import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.SearchHistoryBean
import com.qw.lvd.databinding.ActivitySearchBinding
import com.qw.lvd.ui.search.SearchActivity

/**
 * 历史点击事件处理器。
 * 点击后标记待搜索，并将名称填入搜索框。
 */
class SearchHistoryClickHandler2(
    private val activity: SearchActivity,
    private val binding: ActivitySearchBinding,
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        // Set before setText, so a text watcher fired synchronously by setText already sees the
        // flag.
        activity.searchPending = true
        val name = p1.getModel<SearchHistoryBean>().name
        binding.editQuery.apply {
            setText(name)
            setSelection(name.length)
        }
    }
}
