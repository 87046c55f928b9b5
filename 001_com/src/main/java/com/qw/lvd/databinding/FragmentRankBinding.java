/*
 * Base binding exposing a ViewPager2 and the KDTabLayout shown with it; it defines no variables
 * and passes 0 observed fields to ViewDataBinding.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welvivio.core.weight.kdtablelayout.KDTabLayout;

public abstract class FragmentRankBinding extends ViewDataBinding {
	
	@NonNull
	public final ViewPager2 pager;
	@NonNull
	public final KDTabLayout tabLayout;
	
	public FragmentRankBinding(Object _bindable, View _root, ViewPager2 pager, KDTabLayout tabLayout) {
		super(_bindable, _root, 0);
		this.pager = pager;
		this.tabLayout = tabLayout;
	}
}
