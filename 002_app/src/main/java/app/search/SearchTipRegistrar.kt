/*
 * Prepares an adapter for SearchTip suggestions. It registers the type with a layout function,
 * then attaches SearchTipClickHandler to the view with id linear.
 */
package app.search

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.qw.lvd.R
import com.qw.lvd.bean.SearchTip
import com.qw.lvd.databinding.ActivitySearchBinding
import com.qw.lvd.ui.search.SearchActivity
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

/**
 * 注册 [SearchTip] 类型到适配器，并设置点击处理。
 */
internal class SearchTipRegistrar(
    private val activity: SearchActivity,
    private val binding: ActivitySearchBinding,
) : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(adapter: BindingAdapter, view: RecyclerView) {
        val modifiers = SearchTip::class.java.modifiers
        val key = typeOf<SearchTip>()
        // Interface types go to interfacePool and classes to typePool; both layout objects return
        // the same id, so the choice does not change the row.
        if (Modifier.isInterface(modifiers)) {
            adapter.interfacePool.put(key, SearchTipLayoutA)
        } else {
            adapter.typePool.put(key, SearchTipLayoutB)
        }
        adapter.onClick(R.id.linear, SearchTipClickHandler(activity, binding))
    }
}
