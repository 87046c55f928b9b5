/*
 * Base binding for the video collect layout. It holds six views as final fields and two bindable
 * values, a CollectActivity.ActionHandler and an Integer count, whose setters a subclass must
 * supply. The getters only read the stored fields, which are null until assigned. Unlike the other
 * bindings, the constructor takes root first and bindingComponent last, so positional callers must
 * keep that order.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.ui.mine.collect.CollectActivity;

abstract public class ActivityVideoCollectBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutContainer;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView collectRecycler;
    @NonNull
    public final android.widget.TextView actionText;
    @NonNull
    public final com.drake.brv.PageRefreshLayout refreshCollect;
    @NonNull
    public final com.hjq.bar.TitleBar titleBar;
    /**
     * Protected so a subclass setter can assign it.
     */
    @Bindable
    protected CollectActivity.ActionHandler mPresenter;
    @Bindable
    protected Integer mCount;

    /**
     * The recyclerCollect parameter is stored in collectRecycler. Arguments are matched by
     * position, so the list view must be the fifth argument, after actionText, even though the
     * fields are declared in a different order.
     */
    public ActivityVideoCollectBinding(View root, android.widget.LinearLayout layoutContainer, android.widget.TextView countText, android.widget.TextView actionText, androidx.recyclerview.widget.RecyclerView recyclerCollect, com.drake.brv.PageRefreshLayout refreshCollect, com.hjq.bar.TitleBar titleBar, Object bindingComponent) {
        super(bindingComponent, root, 0
        );
        this.layoutContainer = layoutContainer;
        this.countText = countText;
        this.collectRecycler = recyclerCollect;
        this.actionText = actionText;
        this.refreshCollect = refreshCollect;
        this.titleBar = titleBar;
    }

    public abstract void setPresenter(@Nullable CollectActivity.ActionHandler Presenter);
    public CollectActivity.ActionHandler getPresenter() { return mPresenter; }

    public abstract void setCount(@Nullable Integer count);
    public Integer getCount() { return mCount; }
}
