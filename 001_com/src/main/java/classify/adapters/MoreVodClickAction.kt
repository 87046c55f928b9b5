/*
 * Opens PlayerActivity for the tapped Morevod row and passes its vod_id as the "vodId" extra. The
 * activity is used as the Context for both building and starting the Intent.
 */
package classify.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.Morevod
import com.qw.lvd.ui.classify.MoreActivity
import com.qw.lvd.ui.player.PlayerActivity
import app.dialog.BindingHelper
import bundle.putIntentExtras
import kotlin.jvm.internal.Lambda

internal class MoreVodClickAction(private val activity: MoreActivity) : Lambda<Unit>(2), Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(viewHolder: BindingAdapter.BindingViewHolder, position: Int) {
        // The model is looked up from the holder at this position and must be a Morevod, or the
        // cast throws ClassCastException.
        val morevod = BindingHelper.modelOf(position, viewHolder, "\$this\$onClick") as Morevod
        val context: Context = activity
        val pairs = arrayOf<Pair<String, Any?>>("vodId" to morevod.vod_id)
        val intent = Intent(context, PlayerActivity::class.java)
        if (pairs.isNotEmpty()) {
            // The extras are copied from the pairs array, so each key in it becomes one Intent
            // extra.
            intent.putIntentExtras(*pairs)
        }
        // Starting from a non-activity context needs a new task
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
