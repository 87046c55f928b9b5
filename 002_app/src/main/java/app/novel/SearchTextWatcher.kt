/*
 * Tracks the search box text in activity.keyword. Once the box is cleared, it switches the screen
 * from results back to history: the history list is refilled from appendHistory(hotList), the
 * result list is emptied and hidden, and searchKeyword is reset.
 */
package app.novel

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.drake.brv.utils.bindingAdapter
import com.qw.lvd.databinding.ActivityComicSearchBinding
import com.qw.lvd.ui.novel.SearchNovelActivity

/**
 * Only an empty query changes the screen here; non-empty text just updates activity.keyword.
 */
class SearchTextWatcher(private val activity: SearchNovelActivity) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // A null Editable counts as empty text, so it also restores the history view.
        activity.keyword = editable?.toString() ?: ""
        if (activity.keyword.isEmpty()) {
            val binding: ActivityComicSearchBinding = activity.binding
            binding.recyclerHistory.bindingAdapter.models = activity.appendHistory(activity.hotList)
            binding.llHistory.visibility = View.VISIBLE
            binding.recyclerComic.bindingAdapter.models = null
            binding.llComic.visibility = View.GONE
            binding.searchKeyword = ""
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
}
