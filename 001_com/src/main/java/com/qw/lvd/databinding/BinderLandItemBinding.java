/*
 * Declares the abstract data-binding base class for binder_land_item. It exposes a FrameLayout
 * container and a RecyclerView and holds a bindable LandList. The static bind method attaches the
 * binding to an already inflated view using the default binding component.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.errpbc.bvh.R;
import com.qw.lvd.bean.LandList;

public abstract class BinderLandItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RecyclerView landRecyclerView;
    /**
     * No setter is declared in this class; a generated implementation fills the field.
     */
    @Bindable
    protected LandList mLandList;
    public BinderLandItemBinding(Object _bindingComponent, View _root
        , FrameLayout container
        , RecyclerView landRecyclerView
    ) {
        // The 0 means this binding observes no observable fields.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.landRecyclerView = landRecyclerView;
    }
    /**
     * Looks up the binding for a view inflated from binder_land_item and casts it to this type.
     */
    public static BinderLandItemBinding bind(@NonNull View view) {
        return (BinderLandItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.binder_land_item);
    }

}
