/*
 * Keeps the activity's keyword in step with the search box after every edit.
 */
package app.comic.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.welvivio.ui.comic.SearchComicActivity
import com.drake.brv.utils.bindingAdapter

/**
 * 搜索框编辑监听：文字清空时还原到历史面板并清空结果列表。
 */
internal class SearchTextWatcher(private val activity: SearchComicActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // A null Editable becomes an empty string, so it resets the screen just as clearing the
        // text does.
        activity.keyword = s?.toString().orEmpty()
        // Only empty text resets the screen: history rows are rebuilt from hotList and shown,
        // result models are set to null, the result panel is hidden and the bound keyword is
        // cleared. Non-empty text only updates keyword.
        if (activity.keyword.isEmpty()) {
            val binding = activity.binding
            binding.recyclerHistory.bindingAdapter
                .models = activity.buildHistoryItems(activity.hotList)
            binding.llHistory.setVisibility(View.VISIBLE)
            binding.recyclerComic.bindingAdapter.models = (null)
            binding.llComic.setVisibility(View.GONE)
            binding.setSearchKeyword("")
        }
    }
}
