/*
 * Configures the outer search-page adapter, which has a history section and a hot section. Each
 * section's model type is keyed by its Kotlin type and mapped to a layout function. Creation and
 * binding callbacks are then attached, so HotViewHolderSetup prepares each holder before
 * SearchHistoryOnBind fills it.
 */
package app.search

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.HistoryData
import com.qw.lvd.bean.HotData
import com.qw.lvd.databinding.ActivitySearchBinding
import com.qw.lvd.ui.search.SearchActivity
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

/**
 * 搜索页面 RecyclerView 适配器配置。
 * 注册 [HistoryData] 和 [HotData] 类型的视图映射，
 * 并设置视图持有者和绑定处理器。
 */
internal class SearchAdapterSetup(
    private val activity: SearchActivity,
    private val binding: ActivitySearchBinding,
) : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(adapter: BindingAdapter, view: RecyclerView) {
        val hotDataModifiers = HotData::class.java.modifiers
        val historyDataModifiers = HistoryData::class.java.modifiers
        val historyDataKey = typeOf<HistoryData>()
        // The isInterface check chooses interfacePool or typePool; each pair's functions return
        // the same layout, so the row is identical either way.
        if (Modifier.isInterface(historyDataModifiers)) {
            adapter.interfacePool.put(historyDataKey, HistoryItemLayoutA)
        } else {
            adapter.typePool.put(historyDataKey, HistoryItemLayoutB)
        }
        val hotDataKey = typeOf<HotData>()
        if (Modifier.isInterface(hotDataModifiers)) {
            adapter.interfacePool.put(hotDataKey, HotInterfaceRenderer)
        } else {
            adapter.typePool.put(hotDataKey, HotItemsLayoutB)
        }
        adapter.onCreate(HotViewHolderSetup(activity))
        adapter.onBind(SearchHistoryOnBind(activity, binding, adapter))
    }
}
