/*
 * Base type for a binding that exposes one LikeMore value; it observes no fields, hence the 0
 * passed to ViewDataBinding.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.bean.LikeMore;

public abstract class LikeMoreItemBinding extends ViewDataBinding {

    @Bindable
    protected LikeMore likeMore;

    public LikeMoreItemBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
