/*
 * Base class for a search result row bound to a SearchBean.SearchData, holding the container
 * layout and title view. The 0 passed to the superclass means no observable fields are watched,
 * and bind attaches to an existing view using the default component and the search_content_item
 * layout.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.errpbc.bvh.R;
import com.qw.lvd.bean.SearchBean;

public abstract class SearchContentItemBinding extends ViewDataBinding {
    @Bindable
    protected SearchBean.SearchData data;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleView;

    public SearchContentItemBinding(Object _bindingComponent, View _root,
                                    LinearLayout container, TextView titleView
    ) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.titleView = titleView;
    }

    public static SearchContentItemBinding bind(@NonNull View view) {
        return (SearchContentItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.search_content_item);
    }
}
