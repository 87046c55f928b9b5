/*
 * Holds the live list screen's title bar, paging refresh layout and recycler as typed fields.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.hjq.bar.TitleBar;

public abstract class ActivityLiveBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView liveRecycler;
    @NonNull
    public final PageRefreshLayout pageLive;
    @NonNull
    public final TitleBar rankBar;

    /**
     * Takes the root first and the binding component last, so the subclass must call it in this
     * order; the constructor still forwards them to the parent in the usual order.
     */
    public ActivityLiveBinding(View _root,
        RecyclerView liveRecycler, PageRefreshLayout pageLive, TitleBar rankBar, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.liveRecycler = liveRecycler;
        this.pageLive = pageLive;
        this.rankBar = rankBar;
    }
}
