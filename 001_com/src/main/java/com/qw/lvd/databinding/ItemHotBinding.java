/*
 * Base binding for the hot search section. It exposes only the RecyclerView and declares no
 * bindable variables.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.errpbc.bvh.R;

public abstract class ItemHotBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public ItemHotBinding(Object _bindingComponent, View _root, RecyclerView recyclerView
    ) {
        // Zero observable fields, because the layout binds no data.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    /**
     * Creates or fetches the binding for an existing view through the default component, using the
     * item_hot layout id to choose the class.
     */
    public static ItemHotBinding bind(@NonNull View view) {
        return (ItemHotBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hot);
    }
}
