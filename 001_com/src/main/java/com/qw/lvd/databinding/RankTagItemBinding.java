/*
 * Base class for a tag row binding that has no variables and no observed fields, only its root
 * view.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RankTagItemBinding extends ViewDataBinding {
    public RankTagItemBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
