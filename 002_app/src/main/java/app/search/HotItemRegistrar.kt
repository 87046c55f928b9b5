/*
 * Registers Hot models with the inner hot-keyword adapter, so that each model maps to a fixed
 * layout id.
 */
package app.search

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.Hot
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

/**
 * 注册 [Hot] 类型到热门搜索关键词 RecyclerView 适配器。
 */
internal object HotItemRegistrar : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(adapter: BindingAdapter, view: RecyclerView) {
        val modifiers = Hot::class.java.modifiers
        val key = typeOf<Hot>()
        // Interface types go into interfacePool and concrete types into typePool; the check reads
        // Hot's class modifiers, so the same branch runs on every call.
        if (Modifier.isInterface(modifiers)) {
            adapter.interfacePool.put(key, HotChildLayoutFactory())
        } else {
            adapter.typePool.put(key, HotItemLayoutB)
        }
    }
}
