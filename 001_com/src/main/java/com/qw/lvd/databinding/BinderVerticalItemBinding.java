/*
 * Abstract base for the vertical list item binding. It holds the bound VerticalList along with the
 * list and ad container views, which the subclass supplies from its mapped views. bindView binds
 * an existing view against the binder_vertical_item layout using the default DataBindingComponent.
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
import com.qw.lvd.bean.VerticalList;

public abstract class BinderVerticalItemBinding extends ViewDataBinding {

	// variables
	@Bindable
	protected VerticalList mVerticalList;

	public BinderVerticalItemBinding(Object _bindingComponent, View _root
			, FrameLayout adContainer
			, RecyclerView recHomeItem
	) {
		// Registers no observed fields.
		super(_bindingComponent, _root, 0);
		this.adContainer = adContainer;
		this.recyclerView = recHomeItem;
	}

    public static BinderVerticalItemBinding bindView(@NonNull View view) {
        return (BinderVerticalItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.binder_vertical_item);
    }
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final RecyclerView recyclerView;
}
