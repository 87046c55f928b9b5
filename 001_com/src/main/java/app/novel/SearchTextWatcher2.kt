/*
 * Keeps SearchNovelActivity's keyword in step with the search box. Once the box is emptied, it
 * switches the screen from the results back to the hot and history list.
 */
package app.novel

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.qw.lvd.ui.novel.SearchNovelActivity
import com.drake.brv.utils.bindingAdapter

class SearchTextWatcher2(val activity: SearchNovelActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Null text counts as empty; for a non-empty keyword, only the keyword field changes.
        activity.keyword = s?.toString() ?: ""
        if (activity.keyword.isEmpty()) {
            activity.binding.recyclerHistory.bindingAdapter.models = (activity.appendHistory(activity.hotList))
            activity.binding.llHistory.visibility = View.VISIBLE
            // Setting the models to null clears the comic results.
            activity.binding.recyclerComic.bindingAdapter.models = (null)
            activity.binding.llComic.visibility = View.GONE
            activity.binding.searchKeyword = ""
        }
    }
}
