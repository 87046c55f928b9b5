package app.comic.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.errpbc.bvh.R
import com.qw.lvd.bean.SearchRuleData
import com.welvivio.ui.comic.SearchComicActivity
import java.lang.reflect.Modifier
import qd.e0_2

class SearchAdapterSetup(val activity: SearchComicActivity) : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(adapter: BindingAdapter, rv: RecyclerView) {

        with(adapter) {
            // Interface types and concrete classes are registered in separate maps
            if (Modifier.isInterface(SearchRuleData::class.java.modifiers)) {
                // SearchRuleData as an interface gets a ComicItemLayout.
                n.put(e0_2.b(SearchRuleData::class.java), ComicItemLayout())
            } else {
                // SearchRuleData as a class gets ComicItemLayoutFactory.
                m.put(e0_2.b(SearchRuleData::class.java), ComicItemLayoutFactory())
            }
            // Clicks on comic_item go to a handler holding the adapter and activity.
            l(R.id.comic_item, ComicItemClickHandler(adapter, activity))
        }
    }
}
