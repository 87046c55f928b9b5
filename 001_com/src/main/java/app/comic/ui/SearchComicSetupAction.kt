/*
 * Wires the search screen's list of Hot entries, whose layouts come from HotItemTypeResolver.
 * Binding gives hot tags cycling gradient colours and fills history rows. Taps on a hot tag or a
 * history row run activity.search with the entry's name, and the clear button deletes type-2
 * histories and rebuilds the list from hotList.
 */
package app.comic.ui

import android.content.res.Resources
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.click.ViewStyles
import com.drake.brv.BindingAdapter
import com.errpbc.bvh.R
import com.qw.lvd.bean.Hot
import com.qw.lvd.databinding.SearchHotItemBinding
import com.welvivio.ui.comic.SearchComicActivity
import database.DatabaseHelper
import java.lang.reflect.Modifier

class SearchComicSetupAction(
    private val activity: SearchComicActivity
) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, rv: RecyclerView) {
        if (Modifier.isInterface(Hot::class.java.modifiers)) {
            adapter.interfacePool.put(kotlin.reflect.typeOf<Hot>(), HotItemTypeResolver as Any.(Int) -> Int)
        } else {
            adapter.typePool.put(kotlin.reflect.typeOf<Hot>(), HotItemTypeResolver as Any.(Int) -> Int)
        }
        adapter.onBind { val holder = this
            val item = holder.getModel<Any?>() as Hot
            if (item.type == 0) {
                // The binding is created once per holder and cached in viewBinding, so later binds
                // of that holder reuse it.
                var binding = holder.viewBinding as SearchHotItemBinding?
                if (binding == null) {
                    // The generated binding is created through its static bind method, looked up by name
                    binding = SearchHotItemBinding::class.java.getMethod("bind", View::class.java)
                        .invoke(null, holder.itemView) as SearchHotItemBinding
                    holder.viewBinding = binding
                }
                binding.nameView.text = item.name
                // colorIndex lives on the activity, is wrapped before it is read and is advanced
                // afterwards, so with three pairs the tags take pairs 0, 1, 2, 0 in bind order.
                if (activity.colorIndex >= activity.colorPairs.size) {
                    activity.colorIndex = 0
                }
                val colors = activity.colorPairs[activity.colorIndex]
                activity.colorIndex++
                val bg = binding.frameLayout
                // The corner radius is 4 dp converted to pixels plus 0.5, so at density 2.0 it is
                // 8.5.
                ViewStyles.setGradientBackground(
                    bg,
                    colors[0],
                    colors[1],
                    Resources.getSystem().displayMetrics.density * 4.0f + 0.5f
                )
            } else if (item.type == 3) {
                // A history entry shares the search screen's history row: its name, without that
                // row's clear button.
                holder.findView<TextView>(R.id.tv_key).text = item.name
                holder.findView<View>(R.id.iv_clear).visibility = View.GONE
            }
        }
        adapter.onFastClick(
            R.id.fr_hot,
            { _ -> val holder = this
                val item = holder.getModel<Any?>() as Hot
                activity.search(item.name)
            }
        )
        adapter.onFastClick(
            R.id.iv_clear,
            { _ ->
                DatabaseHelper.removeSearchHistoriesByType(2)
                // After the delete, the list is rebuilt from hotList and set as the adapter's
                // models, so the cleared history rows disappear.
                val newItems = activity.buildHistoryItems(activity.hotList)
                adapter.models = (newItems)
            }
        )
        adapter.onFastClick(
            R.id.ll_history,
            { _ -> val holder = this
                val item = holder.getModel<Any?>() as Hot
                activity.search(item.name)
            }
        )
    }
}
