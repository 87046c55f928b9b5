/*
 * Handles a tap on a hot-keyword item. It marks a search as pending on the activity, copies the
 * tapped Hot model's name into the query field and puts the cursor after the name's last
 * character.
 */
package app.search

import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.Hot
import com.qw.lvd.databinding.ActivitySearchBinding
import com.qw.lvd.ui.search.SearchActivity

/**
 * 热门搜索关键词项的点击处理器。
 * 将关键词填入搜索输入框。
 */
internal class HotClickHandler(
    private val activity: SearchActivity,
    private val binding: ActivitySearchBinding,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        activity.searchPending = true
        val name = (holder.getModel<Any?>() as Hot).name
        binding.editQuery.setText(name)
        binding.editQuery.setSelection(name.length)
    }
}
