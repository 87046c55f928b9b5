/*
 * Fills the two outer rows on each bind, reusing the binding cached on the holder. For the history
 * row, it decides how many keywords to show, feeds them to the inner adapter and attaches the
 * item, clear and expand click handlers. For the hot row, it replaces the inner adapter's models
 * with the hot list and attaches HotClickHandler. New handler objects are created on every bind.
 */
package app.search

import android.view.View
import com.drake.brv.BindingAdapter
import com.qw.lvd.R
import com.qw.lvd.bean.HistoryData
import com.qw.lvd.bean.HotData
import com.qw.lvd.databinding.ActivitySearchBinding
import com.qw.lvd.databinding.ItemHotBinding
import com.qw.lvd.databinding.SearchHistoryDataItemBinding
import com.qw.lvd.ui.search.SearchActivity
import com.drake.brv.utils.bindingAdapter
import app.ui.click.e

/**
 * 搜索历史/热门视图单元的绑定器。
 * 根据视图类型渲染历史记录或热门关键词，包含历史列表展开/收起逻辑和清除历史操作。
 */
internal class SearchHistoryOnBind(
    private val activity: SearchActivity,
    private val binding: ActivitySearchBinding,
    private val adapter: BindingAdapter,
) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        if (holder.itemViewType == R.layout.search_history_data_item) {
            val historyData = holder.getModel<Any?>() as HistoryData
            // 首次使用时通过反射调用绑定类的静态 bind 方法，并缓存到 holder
            val historyBinding = holder.viewBinding as SearchHistoryDataItemBinding?
                ?: (SearchHistoryDataItemBinding::class.java.getMethod("b", View::class.java)
                    .invoke(null, holder.itemView) as SearchHistoryDataItemBinding).also { holder.viewBinding = it }
            val rv = historyBinding.recyclerHistory
            val historyAdapter = rv.bindingAdapter
            // 未展开且超过 6 条时只显示前 6 条
            val displayList = if (historyData.historyList.size > 6 && !activity.pendingHistoryRefresh) {
                historyBinding.ivExpand.setVisibility(View.VISIBLE)
                historyBinding.ivExpand.setImageResource(2131689670)
                historyData.historyList.take(6)
            } else {
                historyBinding.ivExpand.setImageResource(2131689677)
                historyData.historyList
            }
            historyAdapter.o(displayList)
            historyAdapter.onClick(R.id.itemName, SearchHistoryClickHandler(activity, binding))
            // The clear listener receives the outer adapter, while the expand listener receives
            // this row's binding and data.
            e.b(ClearHistoryClickListener(adapter, activity), historyBinding.ivClear)
            e.b(HistoryExpandClickListener(activity, historyBinding, historyData), historyBinding.ivExpand)
        } else {
            val hotData = holder.getModel<Any?>() as HotData
            val hotBinding = holder.viewBinding as ItemHotBinding?
                ?: (ItemHotBinding::class.java.getMethod("b", View::class.java)
                    .invoke(null, holder.itemView) as ItemHotBinding).also { holder.viewBinding = it }
            val rv = hotBinding.recyclerSearchHot
            val hotAdapter = rv.bindingAdapter
            // Assigning models replaces the whole hot list on every bind.
            hotAdapter.models = (hotData.hotList)
            hotAdapter.onClick(R.id.drawerKeywordTextView, HotClickHandler(activity, binding))
        }
    }
}
