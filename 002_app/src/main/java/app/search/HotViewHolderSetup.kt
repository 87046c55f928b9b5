/*
 * Registered through onCreate by SearchAdapterSetup, this class prepares the nested list inside
 * each outer view holder. The holder's itemViewType picks the branch: the history row gets a
 * Flexbox layout manager together with HistoryDivider and SearchHistoryRegistrar, and any other
 * type is treated as the hot row. The binding is created once and stored on the holder, so later
 * calls, including those from SearchHistoryOnBind, reuse it.
 */
package app.search

import android.view.View
import com.drake.brv.BindingAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.qw.lvd.R
import com.qw.lvd.databinding.ItemHotBinding
import com.qw.lvd.databinding.SearchHistoryDataItemBinding
import com.qw.lvd.ui.search.SearchActivity
import i1.l_2

/**
 * 热门/历史视图单元的视图持有者设置器。
 * 根据视图类型初始化历史记录 RecyclerView 或热门关键词 RecyclerView。
 */
internal class HotViewHolderSetup(private val activity: SearchActivity) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        if (holder.itemViewType == R.layout.search_history_data_item) {
            // 首次使用时通过反射调用绑定类的静态 bind 方法，并缓存到 holder
            val binding = holder.viewBinding as SearchHistoryDataItemBinding?
                ?: (SearchHistoryDataItemBinding::class.java.getMethod("b", View::class.java)
                    .invoke(null, holder.itemView) as SearchHistoryDataItemBinding).also { holder.viewBinding = it }
            val historyListView = binding.recyclerHistory
            // FlexboxLayoutManager lets history keywords wrap onto new lines according to their
            // width.
            historyListView.setLayoutManager(FlexboxLayoutManager(activity))
            l_2.a(historyListView, HistoryDivider)
            l_2.f(historyListView, SearchHistoryRegistrar)
        } else {
            // Every view type other than the history layout lands here, so a third item type would
            // fail this cast.
            val binding = holder.viewBinding as ItemHotBinding?
                ?: (ItemHotBinding::class.java.getMethod("b", View::class.java)
                    .invoke(null, holder.itemView) as ItemHotBinding).also { holder.viewBinding = it }
            val hotRecyclerView = binding.recyclerSearchHot
            // The hot list is passed to l_2.c with 2 before the decoration and the registrar are
            // attached.
            l_2.c(hotRecyclerView, 2)
            l_2.a(hotRecyclerView, HotDividerDecorator)
            l_2.f(hotRecyclerView, HotItemRegistrar)
        }
    }
}
