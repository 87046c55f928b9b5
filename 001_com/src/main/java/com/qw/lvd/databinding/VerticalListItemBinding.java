/*
 * Declares the list row binding, which holds a bindable VerticalList item and registers no
 * observed local fields with ViewDataBinding.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.bean.VerticalList;

public abstract class VerticalListItemBinding extends ViewDataBinding {
    @Bindable
    protected VerticalList item;

    public VerticalListItemBinding(Object fadeIn, View childView) {
        super(fadeIn, childView, 0);
    }
}
