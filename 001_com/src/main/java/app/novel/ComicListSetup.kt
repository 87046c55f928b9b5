/*
 * Configures SearchNovelActivity's search result list. Each SearchRuleData model is shown with the
 * comic_item layout, and tapping an item opens NovelDetailsActivity with that model passed under
 * the "data" extra.
 */
package app.novel

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import bundle.putIntentExtras
import com.drake.brv.BindingAdapter
import com.errpbc.bvh.R
import com.qw.lvd.bean.SearchRuleData
import com.qw.lvd.ui.novel.NovelDetailsActivity
import com.qw.lvd.ui.novel.SearchNovelActivity
import java.lang.reflect.Modifier

class ComicListSetup(val activity: SearchNovelActivity) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        // Interface types go into interfacePool so any implementing model matches; concrete types
        // go into typePool.
        if (Modifier.isInterface(SearchRuleData::class.java.modifiers)) {
            adapter.interfacePool[kotlin.reflect.typeOf<SearchRuleData>()] = { R.layout.comic_item }
        } else {
            adapter.typePool[kotlin.reflect.typeOf<SearchRuleData>()] = { R.layout.comic_item }
        }
        adapter.onClick(R.id.comic_item) {
            // The model is looked up by modelPosition and must be a SearchRuleData, or the cast
            // throws.
            val item = adapter.getModel<Any?>(modelPosition) as SearchRuleData
            val context: Context = activity
            val extras = arrayOf<Pair<String, Any?>>("data" to item)
            val intent = Intent(context, NovelDetailsActivity::class.java)
            if (extras.isNotEmpty()) {
                intent.putIntentExtras(*extras)
            }
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
