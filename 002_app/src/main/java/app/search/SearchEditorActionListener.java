/*
 * Reacts to the keyboard search action on the search field. With a non-empty activity.query it
 * sets searchPending and writes the query back into editSearch with the cursor at its end; with an
 * empty one it only shows a short toast asking for input.
 */
package app.search;

import android.view.KeyEvent;
import android.widget.TextView;

import com.qw.lvd.databinding.ActivitySearchBinding;
import com.qw.lvd.ui.search.SearchActivity;

import app.util.toast.ToastUtils;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;
    public final ActivitySearchBinding binding;

    public SearchEditorActionListener(final SearchActivity activity, final ActivitySearchBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final boolean onEditorAction(final TextView view, final int actionID, final KeyEvent event) {
        SearchActivity activity = this.activity;
        ActivitySearchBinding binding = this.binding;
        int flag = SearchActivity.DEFAULT_FLAG;
        // 3 即 EditorInfo.IME_ACTION_SEARCH
        if (actionID != 3) {
            return false;
        }

        if (activity.query.length() > 0) {
            activity.searchPending = true;
            binding.editSearch.setText(activity.query);
            binding.editSearch.setSelection(activity.query.length());
        } else {
            ToastUtils.showShortToast("请输入搜索内容");
        }

        // false is returned in every case, also after handling the search action, so the action is
        // never reported as consumed.
        return false;
    }
}
