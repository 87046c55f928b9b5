/*
 * Registers the search screen's two main row types, history and hot, each with its own layout,
 * then binds them. On bind, each row gets or creates its view binding once and fills a nested list
 * adapter. History rows show at most six keys unless the activity's pendingHistoryRefresh flag is
 * set. Hot rows show their whole list. Click handlers for keys, clearing and expanding are
 * attached again on every bind, and they share the activity and its screen binding.
 */
package app.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import app.ui.click.ViewStyles
import com.drake.brv.BindingAdapter
import com.errpbc.bvh.R
import com.qw.lvd.bean.HistoryData
import com.qw.lvd.bean.HotData
import com.qw.lvd.databinding.ActivitySearchBinding
import com.qw.lvd.databinding.ItemHotBinding
import com.qw.lvd.databinding.SearchHistoryDataItemBinding
import com.qw.lvd.ui.search.SearchActivity
import java.lang.reflect.Modifier

/**
 * Meant to be passed to the list setup call as its configuration block. The screen binding it
 * holds is handed to the key and hot click handlers.
 */
class SearchAdapterSetup(private val activity: SearchActivity, private val binding: ActivitySearchBinding) : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(bindingAdapter: BindingAdapter, recyclerView: RecyclerView) {
        val it = bindingAdapter
        // Interface model types are registered apart from concrete classes
        if (Modifier.isInterface(HistoryData::class.java.modifiers)) {
            it.interfacePool[kotlin.reflect.typeOf<HistoryData>()] = { R.layout.search_history_data_item }
        } else {
            it.typePool[kotlin.reflect.typeOf<HistoryData>()] = { R.layout.search_history_data_item }
        }
        if (Modifier.isInterface(HotData::class.java.modifiers)) {
            it.interfacePool[kotlin.reflect.typeOf<HotData>()] = { R.layout.item_hot }
        } else {
            it.typePool[kotlin.reflect.typeOf<HotData>()] = { R.layout.item_hot }
        }
        // Holder creation is handed to HotViewHolderSetup with the activity, before any bind runs.
        it.onCreate(HotViewHolderSetup(activity))
        it.onBind {
            val vh = this
            // Only the history layout is checked. Every other row is cast to HotData, so only the
            // two registered types may be added as models.
            if (vh.itemViewType == R.layout.search_history_data_item) {
                val model = vh.getModel<Any?>() as HistoryData
                // The binding is created once through the generated class's static bind method and cached on the holder
                val binding = (vh.viewBinding ?: (SearchHistoryDataItemBinding::class.java.getMethod("bind", View::class.java)
                    .invoke(null, vh.itemView) as SearchHistoryDataItemBinding).also { vh.viewBinding = it }) as SearchHistoryDataItemBinding
                run {
                    val it3 = binding.historyList
                    val adapter = it3.bindingAdapter
                    // Collapsing needs both more than six keys and no pending refresh. For
                    // example, nine keys with the flag false show the first six with the expand
                    // icon. Nine keys with the flag true show all nine with the retract icon.
                    val list = if (model.historyList.size > 6 && !activity.pendingHistoryRefresh) {
                        binding.expandView.visibility = View.VISIBLE
                        binding.expandView.setImageResource(R.mipmap.iv_expand)
                        model.historyList.take(6)
                    } else {
                        binding.expandView.setImageResource(R.mipmap.iv_retract)
                        model.historyList
                    }
                    // The nested adapter's models are replaced on every bind, so the shown keys
                    // always follow the current model and flag.
                    adapter.models = (list)
                    // The activity-level binding is passed here, not the row binding, via the
                    // qualified `this@SearchAdapterSetup`.
                    adapter.onClick(R.id.tv_key, SearchHistoryClickHandler2(
                        activity,
                        this@SearchAdapterSetup.binding
                    ))
                }
                val clearView = binding.clearView
                ViewStyles.bindClick(ClearHistoryClickListener2(it, activity), clearView)
                val expandView = binding.expandView
                // The expand listener gets this row's binding and model, so it can act on the same
                // history data this bind used.
                ViewStyles.bindClick(HistoryExpandClickListener(activity, binding, model), expandView)
            } else {
                val hotData = vh.getModel<Any?>() as HotData
                val hotBinding = (vh.viewBinding ?: (ItemHotBinding::class.java.getMethod("bind", View::class.java)
                    .invoke(null, vh.itemView) as ItemHotBinding).also { vh.viewBinding = it }) as ItemHotBinding
                val recyclerSearchHot = hotBinding.recyclerView
                val hotAdapter = recyclerSearchHot.bindingAdapter
                hotAdapter.models = (hotData.hotList)
                // Here `binding` is the class field, the screen binding, because the local row
                // binding exists only in the history branch.
                hotAdapter.onClick(R.id.ll_hot, HotClickHandler2(
                    activity,
                    binding
                ))
            }
        }
    }
}
