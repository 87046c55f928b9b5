/*
 * Sets up the chapter list's BindingAdapter on the comic details screen. SearchRuleChapterData
 * rows get the chapter layout, bind through ChapterBindAction, and send taps on titleText to
 * ChapterClickHandler.
 */
package app.comic.ui

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.BindingAdapter
import com.qw.lvd.R
import com.qw.lvd.bean.SearchRuleChapterData
import com.welvivio.ui.comic.ComicDetailsActivity

import java.lang.reflect.Modifier

internal class ChapterListSetup(
    private val activity: ComicDetailsActivity
) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, it: RecyclerView) {
        // The adapter keeps interface types and concrete types in separate pools, so this
        // reflection check picks the pool that gets the chapter model's layout lookup.
        if (Modifier.isInterface(SearchRuleChapterData::class.java.modifiers)) {
            adapter.interfacePool[kotlin.reflect.typeOf<SearchRuleChapterData>()] = ChapterLayoutInit()
        } else {
            adapter.typePool[kotlin.reflect.typeOf<SearchRuleChapterData>()] = ChapterLayout
        }
        adapter.onBind(ChapterBindAction(activity))
        adapter.onClick(R.id.titleText, ChapterClickHandler(activity, adapter))
    }
}
