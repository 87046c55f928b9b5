/*
 * Opens ComicDetailsActivity for the clicked search result, passing its SearchRuleData in the
 * "data" extra.
 */
package app.comic.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import bundle.putIntentExtras
import com.drake.brv.BindingAdapter
import com.welvivio.ui.comic.ComicDetailsActivity
import com.welvivio.ui.comic.SearchComicActivity
import com.qw.lvd.bean.SearchRuleData

/**
 * 点击结果项打开详情页。
 */
internal class SearchItemOpenClick(
    private val adapter: BindingAdapter,
    private val activity: SearchComicActivity,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // The model is read from the adapter at holder.modelPosition, which must hold a
        // SearchRuleData or the cast throws.
        val data = adapter.getModel<Any?>(holder.modelPosition) as SearchRuleData
        val context: Context = activity
        val pairs = arrayOf<Pair<String, Any?>>("data" to data)
        val intent = Intent(context, ComicDetailsActivity::class.java)
        // pairs always has one entry here, so the extra is always put.
        if (pairs.isNotEmpty()) intent.putIntentExtras(*pairs)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
