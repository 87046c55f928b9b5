/*
 * Configures the reading-history list. It registers the SearchRuleData row layout, then wires the
 * tv_ticon click, check-state changes and toggle mode to handler objects that share the same
 * adapter, binding and activity.
 */
package app.comic.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.qw.lvd.R
import com.welvivio.ui.comic.ComicRecordActivity
import com.qw.lvd.bean.SearchRuleData
import com.qw.lvd.databinding.ActivityComicBinding
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

/**
 * 阅读历史列表配置：布局类型、点击、选中与切换回调。
 */
internal class RecordListSetup(
    private val activity: ComicRecordActivity,
    private val binding: ActivityComicBinding,
) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, rv: RecyclerView) {
        // BindingAdapter keeps interface types and concrete types in separate pools. The
        // registration goes to whichever pool matches how SearchRuleData is declared, so only one
        // of the two layout functions is ever used.
        if (Modifier.isInterface(SearchRuleData::class.java.modifiers)) {
            adapter.interfacePool.put(typeOf<SearchRuleData>(), ChapterPlainLayout)
        } else {
            adapter.typePool.put(typeOf<SearchRuleData>(), ChapterPlainLayoutAlt)
        }
        adapter.onClick(R.id.tv_ticon, RecordItemClickListener(adapter, activity))
        adapter.onChecked(CheckedChangeHandler(adapter, binding))
        adapter.onToggle(ShowCheckHandler(adapter, binding, activity))
    }
}
