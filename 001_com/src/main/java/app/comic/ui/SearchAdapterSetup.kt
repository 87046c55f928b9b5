/*
 * Configures the search results adapter. `SearchRuleData` models get a comic item layout, and taps
 * on `comic_item` go to `SearchItemOpenClick`. The interface check runs at setup time through
 * reflection, so exactly one of the two pools receives the `SearchRuleData` entry.
 */
package app.comic.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.errpbc.bvh.R
import com.qw.lvd.bean.SearchRuleData
import com.welvivio.ui.comic.SearchComicActivity
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class SearchAdapterSetup(val activity: SearchComicActivity) : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(adapter: BindingAdapter, rv: RecyclerView) {

        with(adapter) {
            // Interface types and concrete classes are registered in separate maps
            if (Modifier.isInterface(SearchRuleData::class.java.modifiers)) {
                interfacePool.put(kotlin.reflect.typeOf<SearchRuleData>(), ComicItemLayout())
            } else {
                typePool.put(kotlin.reflect.typeOf<SearchRuleData>(), ComicItemLayoutFactory())
            }
            // The click handler gets the adapter itself so it can look up the tapped row's model.
            onClick(R.id.comic_item, SearchItemOpenClick(adapter, activity))
        }
    }
}
