/*
 * Base binding for a list item that holds a DetailsBean.Likes.LikeVideo as a bindable field and
 * exposes its root LinearLayout as rootLayout.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.bean.DetailsBean;

public abstract class PlayLikeItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected DetailsBean.Likes.LikeVideo mLikeVideo;

    // views
    @NonNull
    public final LinearLayout rootLayout;

    // constructor
    public PlayLikeItemBinding(Object _bindingComponent, View _root, LinearLayout rootLayout) {
        // No observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
