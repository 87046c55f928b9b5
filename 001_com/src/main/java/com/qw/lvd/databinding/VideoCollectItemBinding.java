/*
 * Declares the row binding for a VideoCollectBean.Collect item, holding its root LinearLayout; the
 * local field count of 1 reserves the slot the implementation uses to observe the item.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.bean.VideoCollectBean;

public abstract class VideoCollectItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootView;
    @Bindable
    protected VideoCollectBean.Collect item;

    public VideoCollectItemBinding(Object fadeIn, View childView, LinearLayout rootLayout) {
        super(fadeIn, childView, 1);
        this.rootView = rootLayout;
    }
}
