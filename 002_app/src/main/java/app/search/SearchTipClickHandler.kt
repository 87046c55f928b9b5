/*
 * Handles a tap on a suggestion. It sets searchPending, copies the SearchTip's vod_name into the
 * query field and places the cursor after its last character; a model of any other type makes the
 * cast throw.
 */
package app.search

import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.SearchTip
import com.qw.lvd.databinding.ActivitySearchBinding
import com.qw.lvd.ui.search.SearchActivity

/**
 * 搜索建议（联想词）项的点击处理器。
 * 将联想词填入搜索输入框。
 */
internal class SearchTipClickHandler(
    private val activity: SearchActivity,
    private val binding: ActivitySearchBinding,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        activity.searchPending = true
        val name = (holder.getModel<Any?>() as SearchTip).vod_name
        binding.editQuery.setText(name)
        binding.editQuery.setSelection(name.length)
    }
}
