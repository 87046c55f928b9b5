/*
 * Opens NovelDetailsActivity for the tapped search result and passes that result's SearchRuleData
 * as the "data" intent extra.
 */
package app.novel

import android.app.Activity
import android.content.Context
import android.content.Intent
import bundle.putIntentExtras
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.SearchRuleData
import com.qw.lvd.ui.novel.NovelDetailsActivity
import com.qw.lvd.ui.novel.SearchNovelActivity

class SearchNovelOpener(private val adapter: BindingAdapter, private val activity: SearchNovelActivity) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // The model is read at holder.modelPosition; the position parameter is not used.
        val data: SearchRuleData = adapter.getModel<SearchRuleData>(holder.modelPosition)
        val context: Context = activity
        // Because pairs is never empty, putIntentExtras always runs and the whole SearchRuleData
        // goes under the key "data".
        val pairs = arrayOf<Pair<String, Any?>>("data" to data)
        val intent = Intent(context, NovelDetailsActivity::class.java)
        if (pairs.isNotEmpty()) {
            intent.putIntentExtras(*pairs)
        }
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
