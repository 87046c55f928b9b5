/*
 * Declares the abstract data-binding base class for the video-record screen. It holds the bottom
 * bar, the count and action labels, the record list, the refresh layout and the title bar, along
 * with the bindable count and VideoRecordActivity.ActionHandler fields. The generated
 * implementation fills these from the inflated layout and supplies the setters that trigger
 * rebinding.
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
import com.qw.lvd.ui.mine.record.VideoRecordActivity;

public abstract class ActivityVideoRecordBinding extends ViewDataBinding {

    /**
     * Nullable. The implementation unboxes it as 0 when it is absent.
     */
    @Bindable
    protected Integer mCount;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final TextView countText;
    @NonNull
    public final RecyclerView recordRecycler;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final PageRefreshLayout refreshLayout;
    @NonNull
    public final TitleBar titleBar;
    @Bindable
    protected VideoRecordActivity.ActionHandler mHandler;
    /**
     * Parameters come in a different order from the assignments below, and callers must follow
     * this parameter order; countText comes before actionText.
     */
    public ActivityVideoRecordBinding(View _root
        , LinearLayout bottomBar
        , TextView countText
        , TextView actionText
        , RecyclerView recordRecycler
        , PageRefreshLayout refreshLayout
        , TitleBar titleBar
        , Object _bindingComponent
    ) {
        // The last argument, 0, means this binding observes no observable fields; values arrive
        // only through the setters.
        super(_bindingComponent, _root, 0);
        this.bottomBar = bottomBar;
        this.countText = countText;
        this.recordRecycler = recordRecycler;
        this.actionText = actionText;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }
    public abstract void setCount(@Nullable Integer count);
    public abstract void setHandler(@Nullable VideoRecordActivity.ActionHandler handler);
    public VideoRecordActivity.ActionHandler getHandler() { return mHandler; }

}
