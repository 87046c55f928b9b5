/*
 * Base type for a binding that has no variables and no observed fields and wraps only a root view.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LineItemBinding extends ViewDataBinding {

    public LineItemBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
