/*
 * Opens the comic details screen for a tapped search result and passes the row's SearchRuleData as
 * the "data" extra.
 */
package app.comic.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.SearchRuleData
import com.welvivio.ui.comic.ComicDetailsActivity
import com.welvivio.ui.comic.SearchComicActivity
import com.drake.serialize.intent.putExtras

class SearchRuleItemClickHandler(
    private val adapter: BindingAdapter,
    private val activity: SearchComicActivity
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // The model is looked up by the holder's modelPosition, so the row as currently bound
        // decides which result is sent.
        val item = adapter.getModel<Any?>(holder.modelPosition) as SearchRuleData
        val context: Context = activity
        val pairs = arrayOf<Pair<String, Any?>>("data" to item)
        val intent = Intent(context, ComicDetailsActivity::class.java)
        if (pairs.isNotEmpty()) {
            intent.putExtras(*pairs)
        }
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
