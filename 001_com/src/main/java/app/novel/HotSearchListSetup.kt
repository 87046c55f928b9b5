/*
 * Sets up SearchNovelActivity's hot-word and history list. HotItemLayoutResolver picks each row's
 * layout by type, and onBind gives hot words a cycling gradient and hides the clear button on
 * history rows. Tapping a hot word or history row calls activity.search with the item name. The
 * clear button deletes type-1 search histories and rebuilds the models from
 * activity.appendHistory(hotList). The gradient advances through the activity's shared colorIndex,
 * so the color a row gets depends on the order rows are bound.
 */
package app.novel

import android.content.res.Resources
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.click.ViewStyles
import com.drake.brv.BindingAdapter
import com.errpbc.bvh.R
import com.qw.lvd.bean.Hot
import com.qw.lvd.databinding.SearchHotItemBinding
import com.qw.lvd.ui.novel.SearchNovelActivity
import database.DatabaseHelper
import java.lang.reflect.Modifier

class HotSearchListSetup(val activity: SearchNovelActivity) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        @Suppress("UNCHECKED_CAST")
        val layoutResolver = HotItemLayoutResolver as Any.(Int) -> Int
        if (Modifier.isInterface(Hot::class.java.modifiers)) {
            adapter.interfacePool[kotlin.reflect.typeOf<Hot>()] = layoutResolver
        } else {
            adapter.typePool[kotlin.reflect.typeOf<Hot>()] = layoutResolver
        }
        // Hot words (type 0) and history entries (type 3) get custom binding. Other types keep their
        // layout's default binding.
        adapter.onBind {
            val item = getModel<Any?>() as Hot
            if (item.type == 0) {
                // The item binding is created reflectively on first bind and cached on the holder
                val cached = viewBinding
                val binding: SearchHotItemBinding
                if (cached == null) {
                    binding = SearchHotItemBinding::class.java.getMethod("bind", View::class.java)
                        .invoke(null, itemView) as SearchHotItemBinding
                    viewBinding = binding
                } else {
                    binding = cached as SearchHotItemBinding
                }
                binding.nameView.text = item.name
                // The shared index is wrapped before it is read. With three color pairs, binds use
                // pairs 0, 1, 2, 0 and so on, and the index is left one past the pair just used.
                if (activity.colorIndex >= activity.gradientColors.size) activity.colorIndex = 0
                val colors = activity.gradientColors[activity.colorIndex++]
                ViewStyles.setGradientBackground(
                    binding.frameLayout,
                    colors[0],
                    colors[1],
                    4f * Resources.getSystem().displayMetrics.density + 0.5f
                )
            } else if (item.type == 3) {
                // A history entry shares the search screen's history row: its name, without that
                // row's clear button.
                findView<TextView>(R.id.tv_key).text = item.name
                findView<View>(R.id.iv_clear).visibility = View.GONE
            }
        }
        adapter.onFastClick(R.id.fr_hot) {
            val item = getModel<Any?>() as Hot
            activity.search(item.name)
        }
        adapter.onFastClick(R.id.iv_clear) {
            DatabaseHelper.removeSearchHistoriesByType(1)
            adapter.models = (activity.appendHistory(activity.hotList))
        }
        adapter.onFastClick(R.id.ll_history) {
            val item = getModel<Any?>() as Hot
            activity.search(item.name)
        }
    }
}
