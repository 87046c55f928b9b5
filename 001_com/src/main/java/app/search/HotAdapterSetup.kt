/*
 * Registers Hot models with the adapter. An interface type goes into interfacePool and a class
 * into typePool, and both use the item_hot_child layout.
 */
package app.search

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.Hot

/**
 * 热搜列表适配器的类型注册。
 */
val HotAdapterSetup: BindingAdapter.(RecyclerView) -> Unit = {
    if (java.lang.reflect.Modifier.isInterface(Hot::class.java.modifiers)) {
        interfacePool.put(kotlin.reflect.typeOf<Hot>(), HotChildLayoutFactory())
    } else {
        typePool.put(kotlin.reflect.typeOf<Hot>(), HotChildLayoutFactoryAlt())
    }
}
