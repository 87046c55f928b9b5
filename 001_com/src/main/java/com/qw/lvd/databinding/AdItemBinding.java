/*
 * Declares the abstract data-binding base class for the ad_item layout, which exposes a single
 * FrameLayout container. The static bind method attaches a binding to a view that has already been
 * inflated, using the default binding component.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.errpbc.bvh.R;

public abstract class AdItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;
    public AdItemBinding(Object _bindingComponent, View _root
        , FrameLayout adContainer
    ) {
        // No observed fields and no bindable variables; the container is the only view exposed.
        super(_bindingComponent, _root, 0);
        this.adContainer = adContainer;
    }
    /**
     * Looks up the binding for an already inflated view of the ad_item layout and casts it to this
     * type.
     */
    public static AdItemBinding bind(@NonNull View view) {
        return (AdItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ad_item);
    }
}
