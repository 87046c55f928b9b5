/*
 * Declares the bindable String mKeyword for subclasses. It holds no view fields and passes 0
 * observed fields to the superclass.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySearchBookBinding extends ViewDataBinding {
    @Bindable
    protected String mKeyword;

    public ActivitySearchBookBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
