/*
 * Abstract binding for the video details layout that holds four views passed in by its subclass.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.welvivio.vd.ui.weight.ExoVideoView;

public abstract class ActivityDetailsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout replyLayout;
    @NonNull
    public final RecyclerView detailsRecycler;
    @NonNull
    public final PageRefreshLayout detailsRefresh;
    @NonNull
    public final ExoVideoView videoView;

    /**
     * The subclass fills these parameters from bindings indices 1, 5, 4, 3 and 2, in that order.
     */
    public ActivityDetailsBinding(Object _bindingComponent, View _root, FrameLayout videoBox, LinearLayout replyLayout, RecyclerView detailsRecycler, PageRefreshLayout detailsRefresh, ExoVideoView videoView) {
        // 0 observable slots: the layout declares no bindable variables.
        super(_bindingComponent, _root, 0);
        this.replyLayout = replyLayout;
        this.detailsRecycler = detailsRecycler;
        this.detailsRefresh = detailsRefresh;
        this.videoView = videoView;
    }
}
