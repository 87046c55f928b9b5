/*
 * Binding type for a rank list item, holding its root ShapeLinearLayout and a bindable Video field
 * for subclasses.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.qw.lvd.bean.Video;

public abstract class RankItemBinding extends ViewDataBinding {
    @Bindable
    protected Video mVideo;
    @NonNull
    public final ShapeLinearLayout rootLayout;
    public RankItemBinding(Object _bindingComponent, View _root
        , ShapeLinearLayout rootLayout
        ) {
        // Passes zero as the count of observed fields.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
