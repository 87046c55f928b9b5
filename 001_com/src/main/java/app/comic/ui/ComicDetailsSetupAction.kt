/*
 * Configures the chapter list adapter on the details screen. It registers the chapter_item layout
 * for SearchRuleChapterData, binds rows with ChapterBindAction and sends taps on ll_comic_item to
 * ChapterClickHandler.
 */
package app.comic.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.errpbc.bvh.R
import com.qw.lvd.bean.SearchRuleChapterData
import com.welvivio.ui.comic.ComicDetailsActivity
import java.lang.reflect.Modifier

class ComicDetailsSetupAction(
    private val activity: ComicDetailsActivity
) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(recycler: BindingAdapter, rv: RecyclerView) {
        // Interface types are registered in the adapter's interface pool and concrete classes in
        // its type pool.
        if (Modifier.isInterface(SearchRuleChapterData::class.java.modifiers)) {
            recycler.interfacePool.put(kotlin.reflect.typeOf<SearchRuleChapterData>(), ChapterLayoutInit())
        } else {
            recycler.typePool.put(kotlin.reflect.typeOf<SearchRuleChapterData>(), { R.layout.chapter_item })
        }
        recycler.onBind(ChapterBindAction(activity))
        recycler.onClick(R.id.ll_comic_item, ChapterClickHandler(activity, recycler))
    }
}
