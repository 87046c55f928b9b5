package app.novel

import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.click.ClickStyle
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.Hot
import com.qw.lvd.databinding.SearchHotItemBinding
import com.qw.lvd.ui.novel.SearchNovelActivity
import database.DatabaseHelper
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

/**
 * Lambda that sets up the hot search list RecyclerView with adapter types, item binding and click listeners.
 */
internal class HotSearchListSetup(
    private val activity: SearchNovelActivity
) : Function2<BindingAdapter, RecyclerView, Unit> {

    override fun invoke(recyclerAdapter: BindingAdapter, recyclerView: RecyclerView) {
        // Register view type layouts
        val layoutResolver = HotItemLayoutResolver as Any.(Int) -> Int
        // Interface types are registered in n and classes in m.
        if (Modifier.isInterface(Hot::class.java.modifiers)) {
            recyclerAdapter.n[typeOf<Hot>()] = layoutResolver
        } else {
            recyclerAdapter.m[typeOf<Hot>()] = layoutResolver
        }

        // Bind hot items: name and a gradient background cycling through the activity's colors
        recyclerAdapter.g = {
            val hot = d() as Hot
            if (hot.type == 0) {
                // The binding is made once by reflection on the static b(View) method, then cached
                // in e for reuse.
                val itemBinding = e
                    ?: (SearchHotItemBinding::class.java.getMethod("b", View::class.java)
                        .invoke(null, itemView) as SearchHotItemBinding).also {
                        e = it
                    }
                (itemBinding as SearchHotItemBinding).nameView.text = hot.name
                val i = activity.colorIndex
                val gradientColors = activity.gradientColors
                // colorIndex lives on the activity and wraps to 0, so colors cycle in bind order,
                // not by position; e.g. with 3 colors, binds get 0, 1, 2, 0.
                val colorIndex = if (i >= gradientColors.size) {
                    activity.colorIndex = 0
                    activity.colorIndex
                } else i
                // Each entry must hold at least two colors.
                val gradient = gradientColors[colorIndex]
                activity.colorIndex = colorIndex + 1
                val dp = Resources.getSystem().displayMetrics.density
                // 4dp in pixels plus 0.5, using the system density; e.g. density 2.75 gives 11.5.
                val px = dp * 4.0f + 0.5f
                ClickStyle.applyGradient(itemBinding.frHot, gradient[0], gradient[1], px)
            }
        }

        // Search for the clicked item's name (view id)
        recyclerAdapter.onFastClick(2131296586) {
            // This id and 2131297406 run the same search for the item's name.
            val hot = d() as Hot
            activity.doSearch(hot.name)
        }

        // Clear the search history and refresh the list (view id)
        recyclerAdapter.onFastClick(2131296652) {
            // Type 1 histories are removed before the list is rebuilt from appendHistory(hotList).
            DatabaseHelper.removeSearchHistoriesByType(1)
            recyclerAdapter.o(activity.appendHistory(activity.hotList))
        }

        // Search for the clicked item's name (view id)
        recyclerAdapter.onFastClick(2131297406) {
            val hot = d() as Hot
            activity.doSearch(hot.name)
        }
    }
}
