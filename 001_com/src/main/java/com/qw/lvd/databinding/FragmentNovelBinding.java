/*
 * Base binding for a screen with a banner, a list and a paging refresh layout; it declares no
 * variables and observes no fields, so it only exposes these three views.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentNovelBinding extends ViewDataBinding {
	
	@NonNull
	public final Banner banner;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final PageRefreshLayout refreshLayout;
	
	public FragmentNovelBinding(Object _bindable, View _root, Banner banner, RecyclerView recyclerView, PageRefreshLayout refreshLayout) {
		super(_bindable, _root, 0);
		this.banner = banner;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
	}
}
