/*
 * Registers the search tip row layout on a list adapter. Tapping a tip puts its vod_name into the
 * query box.
 */
package app.search

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.errpbc.bvh.R
import com.qw.lvd.bean.SearchTip
import com.qw.lvd.databinding.ActivitySearchBinding
import com.qw.lvd.ui.search.SearchActivity
import java.lang.reflect.Modifier

class SearchTipAdapterSetup(
    private val activity: SearchActivity,
    private val binding: ActivitySearchBinding,
) : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(bindingAdapter: BindingAdapter, recyclerView: RecyclerView) {
        val it = bindingAdapter
        if (Modifier.isInterface(SearchTip::class.java.modifiers)) {
            it.interfacePool[kotlin.reflect.typeOf<SearchTip>()] = { R.layout.search_tip_item }
        } else {
            it.typePool[kotlin.reflect.typeOf<SearchTip>()] = { R.layout.search_tip_item }
        }
        // The click is tied to the tip_item view id inside each row, and the tapped row's model is
        // read in the handler.
        it.onClick(R.id.tip_item, {
            // The activity's searchPending flag is raised before the query text is replaced. After
            // that, the caret is placed after the last character of vod_name.
            activity.searchPending = true
            val searchTip = this.getModel<Any?>() as SearchTip
            binding.editQuery.setText(searchTip.vod_name)
            binding.editQuery.setSelection(searchTip.vod_name.length)
        })
    }
}
