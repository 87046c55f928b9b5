/*
 * Declares the binding for a list item that shows one cast device in a single shape text view. The
 * device sits in a bindable field that the implementing class fills through setVariable and reads
 * when it binds.
 */
package com.welvivio.vd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvivio.vd.R;
import com.welvivio.vd.ui.weight.upnp.entity.ClingDevice;

public abstract class ItemCastBinding extends ViewDataBinding {

    @NonNull
    public final com.hjq.shape.view.ShapeTextView nameView;
    /**
     * No setter is declared here; the field is written through setVariable in the implementation.
     */
    @Bindable
    protected ClingDevice mDevice;

    public ItemCastBinding(Object _bindingComponent, View _root
        , com.hjq.shape.view.ShapeTextView nameView
        ) {
        // The 0 is the count of observable-field slots, so the device is read on each bind but not
        // watched for changes.
        super(_bindingComponent, _root, 0);
        this.nameView = nameView;
    }

    public static ItemCastBinding bind(@NonNull View view) {
        // Uses the default binding component and the item_cast layout id to bind a view that is
        // already inflated.
        return (ItemCastBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_cast);
    }
}
