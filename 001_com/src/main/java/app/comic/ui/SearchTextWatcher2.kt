/*
 * Watches the search field and stores the text as the activity's keyword, with null treated as
 * empty. When the keyword becomes empty, the screen returns to the history view and the results
 * are cleared. Typing non-empty text only updates `keyword` here.
 */
package app.comic.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.welvivio.ui.comic.SearchComicActivity
import com.drake.brv.utils.bindingAdapter

class SearchTextWatcher2(val activity: SearchComicActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        activity.keyword = s?.toString().orEmpty()
        // Clearing the field rebuilds the history list from `hotList`, shows it, and empties and
        // hides the comic results. It also resets `searchKeyword` on the binding.
        if (activity.keyword.isEmpty()) {
            val binding = activity.binding
            binding.recyclerHistory.bindingAdapter.models = (activity.buildHistoryItems(activity.hotList))
            binding.llHistory.visibility = View.VISIBLE
            binding.recyclerComic.bindingAdapter.models = (null)
            binding.llComic.visibility = View.GONE
            binding.searchKeyword = ""
        }
    }
}
