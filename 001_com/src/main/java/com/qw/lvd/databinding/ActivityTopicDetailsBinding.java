/*
 * Base binding for the topic details layout. It keeps the app bar, toolbar, list and refresh
 * layout as final fields and holds one bindable Topic. setTopic is left to the subclass, which
 * stores the value in mTopic and schedules a rebind. getTopic just returns that field, which is
 * null until it is set.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.bean.Topic;

abstract public class ActivityTopicDetailsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout barTopic;
    @NonNull
    public final androidx.appcompat.widget.Toolbar detailToolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerTopicDetails;
    @NonNull
    public final com.drake.brv.PageRefreshLayout refreshTopicDetails;
    /**
     * Protected so the subclass can write it in setTopic and read it in executeBindings.
     */
    @Bindable
    protected Topic mTopic;

    public ActivityTopicDetailsBinding(Object bindingComponent, View root, com.google.android.material.appbar.AppBarLayout barTopic, androidx.appcompat.widget.Toolbar detailToolbar, androidx.recyclerview.widget.RecyclerView recyclerTopicDetails, com.drake.brv.PageRefreshLayout refreshTopicDetails) {
        super(bindingComponent, root, 0
        );
        this.barTopic = barTopic;
        this.detailToolbar = detailToolbar;
        this.recyclerTopicDetails = recyclerTopicDetails;
        this.refreshTopicDetails = refreshTopicDetails;
    }

    public abstract void setTopic(@Nullable Topic Topic);
    public Topic getTopic() { return mTopic; }
}
