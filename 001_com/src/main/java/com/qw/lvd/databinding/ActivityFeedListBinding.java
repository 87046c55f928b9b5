/*
 * Abstract binding for the feed list layout that holds a title bar, a refresh layout and a
 * recycler view. Its constructor takes the root first and the binding component last, and passes 0
 * observable slots to ViewDataBinding.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.hjq.bar.TitleBar;

public abstract class ActivityFeedListBinding extends ViewDataBinding {
    @NonNull
    public final PageRefreshLayout pagerRefresh;
    @NonNull
    public final RecyclerView invRecycler;
    @NonNull
    public final TitleBar titleBar;

    public ActivityFeedListBinding(View _root, RecyclerView invRecycler, PageRefreshLayout pagerRefresh, TitleBar titleBar, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.pagerRefresh = pagerRefresh;
        this.invRecycler = invRecycler;
        this.titleBar = titleBar;
    }
}
