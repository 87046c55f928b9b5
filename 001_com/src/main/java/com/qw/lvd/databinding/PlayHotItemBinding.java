/*
 * Base binding for a hot video item, with four bindable fields for the implementing class: a
 * count, the video, and background and icon resource ids, each a boxed Integer that may be null.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.bean.DetailsBean;

public abstract class PlayHotItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected java.lang.Integer mCount;
    @Bindable
    protected DetailsBean.Hots.HotVideo mHotVideo;
    @Bindable
    protected java.lang.Integer mBgRes;
    @Bindable
    protected java.lang.Integer mIconRes;

    // constructor
    public PlayHotItemBinding(Object _bindingComponent, View _root) {
        // No observable fields are tracked.
        super(_bindingComponent, _root, 0);
    }
}
