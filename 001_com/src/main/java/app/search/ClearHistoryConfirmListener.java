/*
 * Runs after the user confirms clearing. It deletes every stored search history record by id, then
 * resets the adapter to items rebuilt from the activity's hot list.
 */
package app.search;

import com.drake.brv.BindingAdapter;
import com.qw.lvd.bean.SearchHistoryBean;
import com.qw.lvd.ui.search.SearchActivity;

import java.util.List;

import database.DatabaseHelper;

public final class ClearHistoryConfirmListener implements com.lxj.xpopup.interfaces.OnConfirmListener {
    public final BindingAdapter adapter;
    public final SearchActivity activity;

    public ClearHistoryConfirmListener(BindingAdapter bindingAdapter, SearchActivity searchActivity) {
        this.adapter = bindingAdapter;
        this.activity = searchActivity;
    }

    @Override
    public final void onConfirm() {
        for (SearchHistoryBean bean : (List<SearchHistoryBean>) DatabaseHelper.INSTANCE.getSearchHistoryBeans()) {
            // Records are removed one at a time by id; with no stored history the loop does
            // nothing.
            DatabaseHelper.INSTANCE.searchBox2().remove(bean.getId());
        }
        // Rebuilding only after every removal keeps deleted entries off the refreshed screen.
        adapter.setModels(activity.buildSearchItems(activity.getHotList()));
    }
}
