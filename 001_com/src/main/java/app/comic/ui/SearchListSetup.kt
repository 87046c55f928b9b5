/*
 * Configures the search screen's hot-word list. It registers HotItemLayout for Hot items and binds
 * rows with HotItemBinder. Fast clicks on tvCamera and tvTextView run a search for the row's name,
 * and fast clicks on tvHistory clear the type 2 history.
 */
package app.comic.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.qw.lvd.R
import com.welvivio.ui.comic.SearchComicActivity
import com.qw.lvd.bean.Hot
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

/**
 * SearchComicActivity 热词列表配置。
 */
internal class SearchListSetup(private val activity: SearchComicActivity) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, rv: RecyclerView) {
        @Suppress("UNCHECKED_CAST")
        val layout = HotItemLayout as Any.(Int) -> Int
        if (Modifier.isInterface(Hot::class.java.modifiers)) {
            adapter.interfacePool.put(typeOf<Hot>(), layout)
        } else {
            adapter.typePool.put(typeOf<Hot>(), layout)
        }
        adapter.onBind(HotItemBinder(activity))
        adapter.onFastClick(R.id.tvCamera) { HotItemClickHandler(activity).invoke(this, it) }
        adapter.onFastClick(R.id.tvHistory) { SearchHistoryClick(adapter, activity).invoke(this, it) }
        adapter.onFastClick(R.id.tvTextView) { HotItemTapClick(activity).invoke(this, it) }
    }
}
