/*
 * Configures the chapter list adapter: SearchRuleChapterData rows get the chapter_item layout,
 * ChapterBinder marks the selected row, and taps on R.id.layout go to ChapterClickHandler.
 */
package app.novel

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.qw.lvd.R
import com.qw.lvd.bean.SearchRuleChapterData
import com.qw.lvd.ui.novel.NovelDetailsActivity
import kotlin.reflect.typeOf

class ChapterAdapterSetup(private val activity: NovelDetailsActivity) : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(adapter: BindingAdapter, view: RecyclerView) {
        // Both branches register the same layout; this check only picks which pool holds it.
        if (SearchRuleChapterData::class.java.isInterface) {
            adapter.interfacePool.put(typeOf<SearchRuleChapterData>(), ChapterItemCreator())
        } else {
            adapter.typePool.put(typeOf<SearchRuleChapterData>(), ChapterItemCreatorAlt())
        }
        adapter.onBind(ChapterBinder(activity))
        adapter.onClick(R.id.layout, ChapterClickHandler(activity, adapter))
    }
}
