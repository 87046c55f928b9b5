/*
 * Declares the abstract data-binding base class for the banner layout, with no views exposed and
 * no variables.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BannerHomeBinding extends ViewDataBinding {
    public BannerHomeBinding(Object _bindingComponent, View _root
    ) {
        super(_bindingComponent, _root, 0);
    }
}
