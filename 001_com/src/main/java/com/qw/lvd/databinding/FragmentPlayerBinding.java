/*
 * Base binding exposing a details RecyclerView and the paging refresh layout around it; it has no
 * variables and passes 0 observed fields to ViewDataBinding.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

public abstract class FragmentPlayerBinding extends ViewDataBinding {
	
	@NonNull
	public final RecyclerView detailsRecycler;
	@NonNull
	public final PageRefreshLayout refreshLayout;
	
	public FragmentPlayerBinding(Object _bindable, View _root, RecyclerView detailsRecycler, PageRefreshLayout refreshLayout) {
		super(_bindable, _root, 0);
		this.detailsRecycler = detailsRecycler;
		this.refreshLayout = refreshLayout;
	}
}
