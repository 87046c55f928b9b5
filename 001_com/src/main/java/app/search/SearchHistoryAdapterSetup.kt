/*
 * Registers SearchHistoryBean models with the adapter. An interface type goes into interfacePool
 * and a class into typePool, and both use the item_history_child layout.
 */
package app.search

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.SearchHistoryBean

/**
 * 搜索历史列表适配器的类型注册。
 */
val SearchHistoryAdapterSetup: BindingAdapter.(RecyclerView) -> Unit = {
    if (java.lang.reflect.Modifier.isInterface(SearchHistoryBean::class.java.modifiers)) {
        interfacePool.put(kotlin.reflect.typeOf<SearchHistoryBean>(), HistoryChildLayoutFactory())
    } else {
        typePool.put(kotlin.reflect.typeOf<SearchHistoryBean>(), HistoryChildLayoutFactoryAlt())
    }
}
