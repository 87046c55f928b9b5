package app.novel

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.qw.lvd.ui.novel.SearchNovelActivity
import recycler.RecyclerUtils2

class SearchTextWatcher2(val activity: SearchNovelActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * A null text is stored as an empty query. Non-empty input only updates the query and triggers
     * no search here.
     */
    override fun afterTextChanged(s: Editable?) {
        activity.query = s?.toString() ?: ""
        // Clearing the field brings back the hot and history list, empties and hides the results,
        // and resets the keyword.
        if (activity.query.isEmpty()) {
            RecyclerUtils2.getBindingAdapter(activity.binding.recyclerHistory).o(activity.appendHistory(activity.hotList))
            activity.binding.llHistory.visibility = View.VISIBLE
            RecyclerUtils2.getBindingAdapter(activity.binding.recyclerComic).o(null)
            activity.binding.llComic.visibility = View.GONE
            activity.binding.searchKeyword = ""
        }
    }
}
