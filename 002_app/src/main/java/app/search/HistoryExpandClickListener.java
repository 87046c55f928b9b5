/*
 * Toggles a search-history group between its full list and its first six entries. The expanded
 * state lives in activity.pendingHistoryRefresh, a single flag shared by every listener of that
 * activity. Each click flips it, then sets the expand icon and the inner list's models to match
 * the new state.
 */
package app.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qw.lvd.bean.HistoryData;
import com.qw.lvd.databinding.SearchHistoryDataItemBinding;
import com.qw.lvd.ui.search.SearchActivity;

import java.util.List;

/**
 * 历史记录展开/折叠点击事件
 */
public final class HistoryExpandClickListener implements View.OnClickListener {
    /**
     * SearchActivity
     */
    public final SearchActivity activity;
    /**
     * item_view
     */
    public final SearchHistoryDataItemBinding binding;
    /**
     * model/data
     */
    public final HistoryData historyData;


    public HistoryExpandClickListener(final SearchActivity activity,
                                      final SearchHistoryDataItemBinding binding,
                                      final HistoryData historyData) {
        this.activity = activity;
        this.binding = binding;
        this.historyData = historyData;
    }

    /**
     * 事件方法
     *
     * @param view 事件绑定的视图
     */
    @Override
    public final void onClick(final View view) {
        SearchActivity activity = this.activity;
        SearchHistoryDataItemBinding _itemViewBinding_ = this.binding;
        HistoryData historyData = this.historyData;
        // XOR with true flips the flag, so starting from false the first click expands.
        activity.pendingHistoryRefresh ^= true;
        RecyclerView recyclerView = _itemViewBinding_.historyList;
        List newData;
        if (activity.pendingHistoryRefresh) {
            _itemViewBinding_.expandView.setImageResource(2131689677);
            newData = historyData.getHistoryList();
        } else {
            _itemViewBinding_.expandView.setImageResource(2131689670);
            // take returns at most six items, fewer when the history is shorter, so a list of four
            // entries stays four in both states.
            newData = kotlin.collections.CollectionsKt.take(historyData.getHistoryList(), 6);
        }

        // Replacing the models on the inner list's BindingAdapter redraws it with newData.
        com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter(recyclerView).setModels(newData);
    }
}
