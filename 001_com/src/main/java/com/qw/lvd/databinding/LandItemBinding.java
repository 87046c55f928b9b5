/*
 * Base binding for a land item row. It holds the root LinearLayout and a bindable Land that a
 * subclass stores and renders.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.bean.Land;

public abstract class LandItemBinding extends ViewDataBinding {

    @Bindable
    protected Land mLand;

    @NonNull
    public final LinearLayout rootLayout;

    public LandItemBinding(Object _bindingComponent, View _root, LinearLayout rootLayout
    ) {
        // No observable fields are declared, so only reassigning the Land can trigger a rebind.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
