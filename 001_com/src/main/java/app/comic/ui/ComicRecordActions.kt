package app.comic.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.drawable.ActivityCallbacks
import bundle.putIntentExtras
import com.qw.lvd.databinding.ActivityComicBinding
import com.welvivio.ui.comic.ComicRecordActivity
import com.welvivio.ui.comic.SearchComicActivity

class ComicRecordActions(
	private val binding: ActivityComicBinding,
	private val activity: ComicRecordActivity,
) : ActivityCallbacks {

	override fun onRefresh() {
	}

	/**
	 * Opens the comic search screen from the record screen.
	 */
	override fun onAction() {
		val context: Context = activity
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

	/**
	 * While the record adapter's w flag is set, dismiss calls q() and keeps the screen open. The
	 * activity finishes only when w is false.
	 */
	override fun onDismiss() {
		val adapter = i1.l_2.b(binding.recordRecycler)
		if (adapter.w) {
			adapter.q()
		} else {
			activity.finish()
		}
	}
}
