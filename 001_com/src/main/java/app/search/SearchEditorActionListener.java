/*
 * Handles the keyboard's search action. A non-empty query marks a search as pending, writes the
 * query back into the text field and moves the cursor to its end. An empty query only shows a
 * toast.
 */
package app.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.qw.lvd.databinding.ActivitySearchBinding;
import com.qw.lvd.ui.search.SearchActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;
    public final ActivitySearchBinding binding;

    public SearchEditorActionListener(SearchActivity searchActivity, ActivitySearchBinding binding) {
        this.activity = searchActivity;
        this.binding = binding;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Other editor actions, such as done or next, are ignored.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            if (activity.getQuery().length() > 0) {
                activity.setSearchPending(true);
                binding.editQuery.setText(activity.getQuery());
                // Selection at the query length puts the cursor after the last character; for
                // "abc" that is 3.
                binding.editQuery.setSelection(activity.getQuery().length());
            } else {
                com.drake.tooltip.ToastKt.toast("\u8bf7\u8f93\u5165\u641c\u7d22\u5185\u5bb9");
            }
        }
        // Returning false does not consume the action, so the default editor handling still runs.
        return false;
    }
}
