/*
 * Wires the record list adapter for SearchRuleData items. It registers a layout provider for that
 * type and sends taps on iv_delete to RefreshClickHandler. Checked and toggle events go to
 * RefreshLoadCoroutine and NovelRefreshCallback, which receive the same adapter plus the
 * activity's binding.
 */
package app.novel

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.qw.lvd.R
import com.qw.lvd.bean.SearchRuleData
import com.qw.lvd.databinding.ActivityNovelBinding
import com.qw.lvd.ui.novel.NovelActivity
import kotlin.reflect.typeOf

class NovelAdapterSetup(private val binding: ActivityNovelBinding, private val activity: NovelActivity) : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(adapter: BindingAdapter, view: RecyclerView) {
        if (SearchRuleData::class.java.isInterface) {
            adapter.interfacePool.put(typeOf<SearchRuleData>(), AdapterCallback())
        } else {
            adapter.typePool.put(typeOf<SearchRuleData>(), RecordItemFallbackLayoutProvider())
        }
        adapter.onClick(R.id.iv_delete, RefreshClickHandler(adapter, activity))
        adapter.onChecked(RefreshLoadCoroutine(adapter, binding))
        adapter.onToggle(NovelRefreshCallback(adapter, binding, activity))
    }
}
