/*
 * Sets up the nested RecyclerView inside an outer list item. Items whose view type is
 * search_history_data_item get a flexbox list of history entries with SEARCH_DIVIDER_SIZE. Every
 * other view type is treated as a hot-search item and gets a two-column grid with
 * HOT_DIVIDER_SIZE. Each branch binds its view once and caches the binding on the holder.
 */
package app.search

import android.view.View
import com.drake.brv.BindingAdapter
import com.errpbc.bvh.R
import com.google.android.flexbox.FlexboxLayoutManager
import com.qw.lvd.databinding.ItemHotBinding
import com.qw.lvd.databinding.SearchHistoryDataItemBinding
import com.qw.lvd.ui.search.SearchActivity
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup

/**
 * 列表项创建时初始化内层列表：历史项使用流式布局，热搜项使用两列网格。
 */
class HotViewHolderSetup(val activity: SearchActivity) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        if (p1.itemViewType == R.layout.search_history_data_item) {
            // Reuses the binding cached on the holder. Otherwise it calls the static bind(View)
            // reflectively on itemView and stores the result, so later calls skip binding.
            val binding = p1.viewBinding as SearchHistoryDataItemBinding?
                ?: (SearchHistoryDataItemBinding::class.java.getMethod("bind", View::class.java)
                    .invoke(null, p1.itemView) as SearchHistoryDataItemBinding).also { p1.viewBinding = it }
            binding.historyList.apply {
                layoutManager = FlexboxLayoutManager(activity)
                divider(
                    SEARCH_DIVIDER_SIZE
                )
                // Registers SearchHistoryBean with the item_history_child layout for the inner
                // list.
                setup(SearchHistoryAdapterSetup)
            }

        } else {
            // Uses the same caching as the history branch, with ItemHotBinding.
            val binding = p1.viewBinding as ItemHotBinding?
                ?: (ItemHotBinding::class.java.getMethod("bind", View::class.java)
                    .invoke(null, p1.itemView) as ItemHotBinding).also { p1.viewBinding = it }
            binding.recyclerView.apply {
                grid(2)
                divider(
                    HOT_DIVIDER_SIZE
                )
                setup(HotAdapterSetup)
            }
        }
    }

}
