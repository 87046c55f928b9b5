/*
 * Abstract binding for the download list layout that holds six views and two bindable values, a
 * delete count and a subtitle string. The subclass implements both setters. The constructor takes
 * the root view first and the binding component last, so a subclass must pass its arguments in
 * that order.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.hjq.bar.TitleBar;

public abstract class ActivityDownBinding extends ViewDataBinding {
    @NonNull
    public final TextView deleteButton;
    @NonNull
    public final TextView collectSelectButton;
    @NonNull
    public final LinearLayout downBottomBar;
    @NonNull
    public final PageRefreshLayout pageRefresh;
    @NonNull
    public final RecyclerView downRecycler;
    @NonNull
    public final TitleBar titleBar;
    /**
     * A boxed Integer, so it can be null.
     */
    @Bindable
    protected Integer deleteCount;
    /**
     * Written by setSubtitle: the setter's name differs from the field's.
     */
    @Bindable
    protected String subtitleText;

    public ActivityDownBinding(View _root, LinearLayout downBottomBar,  TextView deleteButton, TextView collectSelectButton, RecyclerView downRecycler, PageRefreshLayout pageRefresh, TitleBar titleBar, Object _bindingComponent) {
        // 0 observable slots, because both values are plain objects with nothing to listen to.
        super(_bindingComponent, _root, 0);
        this.deleteButton = deleteButton;
        this.collectSelectButton = collectSelectButton;
        this.downBottomBar = downBottomBar;
        this.pageRefresh = pageRefresh;
        this.downRecycler = downRecycler;
        this.titleBar = titleBar;
    }

    public abstract void setDeleteCount(@Nullable Integer deleteCount);
    public abstract void setSubtitle(@Nullable String subtitleText);
}
