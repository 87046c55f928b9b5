/*
 * Title-bar listener for the comic record screen. The right button opens the comic search screen.
 * The left button either leaves selection mode or closes the activity.
 */
package app.comic.ui

import android.app.Activity
import android.content.Intent
import com.drake.brv.BindingAdapter
import com.welvivio.ui.comic.ComicRecordActivity
import com.welvivio.ui.comic.SearchComicActivity
import com.qw.lvd.databinding.ActivityComicBinding
import bundle.putIntentExtras
import com.hjq.bar.OnTitleBarListener
import com.drake.brv.utils.bindingAdapter

internal class ComicRecordActionHandler(
    private val binding: ActivityComicBinding,
    private val activity: ComicRecordActivity,
) : OnTitleBarListener {
    override fun onRightClick() {
        val search = Intent(activity, SearchComicActivity::class.java)
        if (emptyArray<Pair<String, Any>>().isNotEmpty()) search.putIntentExtras(*emptyArray())
        if (activity !is Activity) {
            search.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        activity.startActivity(search)
    }

    override fun onLeftClick() {
        val adapter: BindingAdapter = binding.recordRecycler.bindingAdapter
        // While the record list is in toggle mode, back only exits that mode. The activity stays
        // open until a second tap when the list is no longer toggling.
        if (adapter.toggleMode) {
            adapter.toggle()
        } else {
            activity.finish()
        }
    }

    override fun onTitleClick() {
    }
}
