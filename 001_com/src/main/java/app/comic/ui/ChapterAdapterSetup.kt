/*
 * Prepares a BindingAdapter to show ComicChapter items: when invoked with the adapter and its
 * RecyclerView, it registers a layout factory for ComicChapter in the interface pool or the type
 * pool, depending on whether ComicChapter is an interface, then installs a binder tied to the
 * reading activity.
 */
package app.comic.ui

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.ComicChapter
import com.welvivio.ui.comic.ComicReadActivity

import java.lang.reflect.Modifier

import kotlin.reflect.typeOf

class ChapterAdapterSetup(private val activity: ComicReadActivity) : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(adapter: BindingAdapter, it: RecyclerView) {
        // Interface types are registered in a separate pool
        if (Modifier.isInterface(ComicChapter::class.java.modifiers)) {
            adapter.interfacePool.put(typeOf<ComicChapter>(), ComicContentLayoutFactory())
        } else {
            adapter.typePool.put(typeOf<ComicChapter>(), ComicContentLayoutFactoryB())
        }
        adapter.onBind(ComicContentBinder(activity))
    }
}
