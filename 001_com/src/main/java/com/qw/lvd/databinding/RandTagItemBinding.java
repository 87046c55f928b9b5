/*
 * Binding type for a tag item whose root is itself the single ShapeTextView field; no variables
 * are declared here.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;

public abstract class RandTagItemBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView tagView;
    public RandTagItemBinding(Object _bindingComponent, View _root
        , ShapeTextView tagView
        ) {
        // No observed fields.
        super(_bindingComponent, _root, 0);
        this.tagView = tagView;
    }
}
