/*
 * Abstract base for the vertical land item binding. It holds the bound VerLand and the four views
 * its constructor receives. It can also bind an existing view against the binder_ver_land_item
 * layout. The subclass supplies the views and sets mVerLand through setVariable.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.errpbc.bvh.R;
import com.qw.lvd.bean.VerLand;

public abstract class BinderVerLandItemBinding extends ViewDataBinding {

	// variables
	@Bindable
	protected VerLand mVerLand;

	/**
	 * Registers zero observed fields. The list passed as recHomeItem is stored as recyclerView.
	 */
	public BinderVerLandItemBinding(Object _bindingComponent, View _root
			, FrameLayout adContainer
			, FrameLayout headLayout
			, RecyclerView recHomeItem
			, TextView titleView
	) {
		super(_bindingComponent, _root, 0);
		this.adContainer = adContainer;
		this.headLayout = headLayout;
		this.recyclerView = recHomeItem;
		this.titleView = titleView;
	}

    /**
     * Uses the default DataBindingComponent, and the cast expects a view laid out from
     * binder_ver_land_item.
     */
    public static BinderVerLandItemBinding bindVerLandItemView(@NonNull View view) {
        return (BinderVerLandItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.binder_ver_land_item);
    }
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final FrameLayout headLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
}
