/*
 * Starts ShareActivity from the details activity on any item click; the clicked holder and
 * position are unused.
 */
package app.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.drake.brv.BindingAdapter
import com.qw.lvd.ui.player.DetailsActivity
import com.qw.lvd.ui.share.ShareActivity
import com.drake.serialize.intent.putExtras

class ShareClick(private val activity: DetailsActivity) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {


    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
    	val context: Context = activity
    	// the share screen is opened without extras
    	val pairs = arrayOf<Pair<String, Any?>>()
    	val intent = Intent(context, ShareActivity::class.java)
    	if (pairs.isNotEmpty()) {
    		intent.putExtras(*pairs)
    	}
    	// Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK; an
    	// Activity context starts it in its own task without the flag.
    	if (context !is Activity) {
    		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    	}
    	context.startActivity(intent)
    }

}
