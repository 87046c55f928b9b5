/*
 * Configures the search-result list. It registers a fixed search_rule_item layout for
 * SearchRuleData in whichever pool matches its declaration, and it opens the details page when a
 * row's ll_find view is clicked.
 */
package app.comic.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.qw.lvd.R
import com.welvivio.ui.comic.SearchComicActivity
import com.qw.lvd.bean.SearchRuleData
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

/**
 * 搜索结果列表配置：布局类型与点击打开详情。
 */
internal class SearchRuleSetup(private val activity: SearchComicActivity) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, rv: RecyclerView) {
        if (Modifier.isInterface(SearchRuleData::class.java.modifiers)) {
            adapter.interfacePool.put(typeOf<SearchRuleData>(), SearchRuleLayout())
        } else {
            adapter.typePool.put(typeOf<SearchRuleData>(), SearchRuleDarkLayout())
        }
        // A new SearchItemOpenClick is built for each click and reads the model at the clicked
        // holder's position.
        adapter.onClick(R.id.ll_find) { SearchItemOpenClick(adapter, activity).invoke(this, it) }
    }
}
