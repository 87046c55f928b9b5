/*
 * Handles a tap on a history keyword. It flags a pending search on the activity, writes the
 * SearchHistoryBean name into the query field and moves the cursor to its end; for example, "abc"
 * leaves the cursor at 3.
 */
package app.search

import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.SearchHistoryBean
import com.qw.lvd.databinding.ActivitySearchBinding
import com.qw.lvd.ui.search.SearchActivity

/**
 * 搜索历史中关键词项的点击处理器。
 * 将关键词填入搜索输入框。
 */
internal class SearchHistoryClickHandler(
    private val activity: SearchActivity,
    private val binding: ActivitySearchBinding,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        activity.searchPending = true
        val name = (holder.getModel<Any?>() as SearchHistoryBean).name
        binding.editQuery.setText(name)
        binding.editQuery.setSelection(name.length)
    }
}
