/*
 * Flips the search activity's history-expanded flag on each click. It then refills the history
 * RecyclerView with either the whole history or its first six entries, and swaps the expand or
 * retract icon to match. The flag lives on the activity, so the expanded state outlives this
 * listener.
 */
package app.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.errpbc.bvh.R;
import com.qw.lvd.bean.HistoryData;
import com.qw.lvd.databinding.SearchHistoryDataItemBinding;
import com.qw.lvd.ui.search.SearchActivity;

import java.util.List;

public final class HistoryExpandClickListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final SearchHistoryDataItemBinding binding;
    public final HistoryData historyData;

    public HistoryExpandClickListener(SearchActivity searchActivity, SearchHistoryDataItemBinding dataItemBinding, HistoryData historyData) {
        this.activity = searchActivity;
        this.binding = dataItemBinding;
        this.historyData = historyData;
    }

    @Override
    public final void onClick(View view) {
        // XOR with true inverts the flag: false becomes true and true becomes false.
        activity.historyExpanded ^= true;
        RecyclerView recyclerHistory = binding.historyList;
        List historyList;
        if (activity.historyExpanded) {
            binding.expandView.setImageResource(R.mipmap.iv_retract);
            historyList = historyData.getHistoryList();
        } else {
            // Collapsed: show only the first six entries
            binding.expandView.setImageResource(R.mipmap.iv_expand);
            // take never pads the list, so a history of 4 entries still shows all 4, and 10
            // entries show 6.
            historyList = kotlin.collections.CollectionsKt.take(historyData.getHistoryList(), 6);
        }
        // Replaces the models of the adapter already attached to the history list rather than
        // creating a new adapter.
        com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter(recyclerHistory).setModels(historyList);
    }
}
