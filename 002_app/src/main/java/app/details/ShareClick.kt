/*
 * Opens ShareActivity from a details-screen click, ignoring holder and position. It builds the
 * intent the same way as the login launch in the player bridge: extras are attached only for a
 * non-empty pair array, and the new-task flag is added only when the context is not an Activity.
 */
package app.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import bundle.putIntentExtras
import com.drake.brv.BindingAdapter
import com.qw.lvd.ui.player.DetailsActivity
import com.qw.lvd.ui.share.ShareActivity

// 分享
class ShareClick(private val activity: DetailsActivity) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val context: Context = activity
        val pairs = arrayOf<Pair<String, Any?>>()
        val intent = Intent(context, ShareActivity::class.java)
        if (pairs.isNotEmpty()) {
            intent.putIntentExtras(*pairs)
        }
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
