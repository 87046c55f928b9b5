/*
 * Base binding for a search history entry whose root is a ShapeTextView exposed as nameView. It
 * also holds a bindable SearchHistoryBean that a subclass renders.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.qw.lvd.bean.SearchHistoryBean;

public abstract class ItemHistoryChildBinding extends ViewDataBinding {

    @Bindable
    protected SearchHistoryBean mHistory;

    @NonNull
    public final ShapeTextView nameView;

    public ItemHistoryChildBinding(Object _bindingComponent, View _root,
                                   ShapeTextView nameView) {
        // Zero observable fields, so only reassigning the history triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.nameView = nameView;
    }
}
