/*
 * Declares the landscape row binding: it keeps the root LinearLayout and the bindable VerticalLand
 * item, and registers zero observed local fields, so item changes reach the views only through
 * setVariable.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.bean.VerticalLand;

public abstract class VerticalLandItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootView;
    @Bindable
    protected VerticalLand item;

    public VerticalLandItemBinding(Object fadeIn, View childView, LinearLayout rootLayout) {
        super(fadeIn, childView, 0);
        this.rootView = rootLayout;
    }
}
