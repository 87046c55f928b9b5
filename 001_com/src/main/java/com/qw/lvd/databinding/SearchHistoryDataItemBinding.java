/*
 * Base class for the search history block binding: it exposes a clear button, an expand button and
 * the history list, and declares no bindable fields. The 0 passed to the superclass means nothing
 * is observed, and bind attaches to an existing view through the default component and the
 * search_history_data_item layout.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.errpbc.bvh.R;

public abstract class SearchHistoryDataItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView clearView;
    @NonNull
    public final AppCompatImageView expandView;
    @NonNull
    public final RecyclerView historyList;

    /**
     * The parameter order is clear, expand, list, so the implementation passes slots 1, 3 and 2 to
     * match.
     */
    public SearchHistoryDataItemBinding(Object _bindingComponent, View _root
        ,AppCompatImageView clearView
        ,AppCompatImageView expandView
        ,RecyclerView historyList
    ) {
        super(_bindingComponent, _root, 0);
        this.clearView = clearView;
        this.expandView = expandView;
        this.historyList = historyList;
    }

    public static SearchHistoryDataItemBinding bind(@NonNull View view) {
        return (SearchHistoryDataItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.search_history_data_item);
    }
}
