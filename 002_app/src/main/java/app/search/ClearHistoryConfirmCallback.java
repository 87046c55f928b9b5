package app.search;

import com.drake.brv.BindingAdapter;
import com.qw.lvd.bean.SearchHistoryBean;
import com.qw.lvd.ui.search.SearchActivity;

import database.DatabaseHelper;

import java.util.List;

/**
 * 清空确认框回调
 */
public final class ClearHistoryConfirmCallback implements com.lxj.xpopup.interfaces.OnConfirmListener {
    public final BindingAdapter adapter;
    /**
     * SearchActivity
     */
    public final SearchActivity activity;

    public ClearHistoryConfirmCallback(final BindingAdapter adapter,
                                       final SearchActivity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    /**
     * 确认框点击
     * Called when the positive btn is clicked
     */
    @Override
    public final void onConfirm() {
        // Every stored search-history entry is removed by id. If there are none, the loop does
        // nothing.
        BindingAdapter adapter = this.adapter;
        SearchActivity activity = this.activity;
        ((Object) DatabaseHelper.INSTANCE).getClass();
        for (SearchHistoryBean historyBean : (List<SearchHistoryBean>) (List) DatabaseHelper.INSTANCE.getSearchHistoryBeans()) {
            DatabaseHelper.INSTANCE.searchBox2().remove(historyBean.getId());
        }

        // The list is rebuilt from activity.hotList after the deletes, so it shows the cleared
        // state even when nothing was stored.
        adapter.setModels(activity.buildSearchItems(activity.getHotList()));
    }
}
