/*
 * Sets up the novel search results adapter. SearchRuleData items get the item_recyer_novel_search
 * layout from either pool, and a tap on rv_item opens that result's detail screen through
 * SearchNovelOpener.
 */
package app.novel

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.qw.lvd.R
import com.qw.lvd.bean.SearchRuleData
import com.qw.lvd.ui.novel.SearchNovelActivity
import kotlin.reflect.typeOf

class SearchNovelAdapterSetup(private val activity: SearchNovelActivity) : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(adapter: BindingAdapter, view: RecyclerView) {
        if (SearchRuleData::class.java.isInterface) {
            adapter.interfacePool.put(typeOf<SearchRuleData>(), SearchNovelItemCreator())
        } else {
            adapter.typePool.put(typeOf<SearchRuleData>(), SearchNovelItemCreatorAlt())
        }
        adapter.onClick(R.id.rv_item, SearchNovelOpener(adapter, activity))
    }
}
