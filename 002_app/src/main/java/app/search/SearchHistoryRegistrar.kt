/*
 * Registers SearchHistoryBean with the inner history-keyword adapter and maps it to a fixed layout
 * id. A runtime isInterface check sends the type to interfacePool or typePool; both factories
 * return the same id, so the layout does not depend on the branch.
 */
package app.search

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.SearchHistoryBean
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

/**
 * 注册 [SearchHistoryBean] 类型到搜索历史列表适配器。
 */
internal object SearchHistoryRegistrar : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(adapter: BindingAdapter, view: RecyclerView) {
        val modifiers = SearchHistoryBean::class.java.modifiers
        val key = typeOf<SearchHistoryBean>()
        if (Modifier.isInterface(modifiers)) {
            adapter.interfacePool.put(key, HistoryChildLayoutFactory())
        } else {
            adapter.typePool.put(key, HistoryChildLayoutFactoryAlt())
        }
    }
}
