/*
 * Handles the comic record screen's title bar. The right button opens the comic search screen. The
 * left button either leaves toggle mode in the record list or closes the activity. Title clicks do
 * nothing.
 */
package app.comic.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.hjq.bar.OnTitleBarListener
import bundle.putIntentExtras
import com.qw.lvd.databinding.ActivityComicBinding
import com.welvivio.ui.comic.ComicRecordActivity
import com.welvivio.ui.comic.SearchComicActivity
import com.drake.brv.utils.bindingAdapter

class ComicRecordActions(
	private val binding: ActivityComicBinding,
	private val activity: ComicRecordActivity,
) : OnTitleBarListener {

	override fun onTitleClick() {
	}

	override fun onRightClick() {
		val context: Context = activity
		// No extras are supplied here, so the isNotEmpty check below is skipped and the search
		// screen gets a bare intent.
		val extras = emptyArray<Pair<String, Any?>>()
		val intent = Intent(context, SearchComicActivity::class.java)
		if (extras.isNotEmpty()) {
			intent.putIntentExtras(*extras)
		}
		// starting from a non-activity context needs a new task
		if (context !is Activity) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		}
		context.startActivity(intent)
	}

	override fun onLeftClick() {
		val adapter = binding.recordRecycler.bindingAdapter
		// While the list is in toggle mode, the left button only leaves that mode; the next press
		// finishes the activity.
		if (adapter.toggleMode) {
			adapter.toggle()
		} else {
			activity.finish()
		}
	}
}
