/*
 * Builds the binding from a four-slot array: the root FrameLayout at 0 and three views found by
 * id. There are no expressions, so executeBindings only clears the flags, which the constructor's
 * invalidateAll sets to 0x1.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.errpbc.bvh.R;
import com.welvivio.core.weight.kdtablelayout.KDTabLayout;

public class FragmentRankBindingImpl extends FragmentRankBinding {
	
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
	static {
		// iv_rank takes slot 1 but no field keeps it; tab_rank and pager_rank, at slots 2 and 3,
		// go to the base class.
		sViewsWithIds.put(R.id.iv_rank, 1);
		sViewsWithIds.put(R.id.tab_rank, 2);
		sViewsWithIds.put(R.id.pager_rank, 3);
	}
	public long mDirtyFlags = -1L;
	
	public FragmentRankBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
		this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, sViewsWithIds));
	}
	
	private FragmentRankBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
		// The pager (slot 3) comes before the tab layout (slot 2) to match the base constructor's
		// parameter order.
		super(bindingComponent, rootView, (ViewPager2) bindings[3], (KDTabLayout) bindings[2]);
		((android.widget.FrameLayout) bindings[0]).setTag(null);
		setRootTag(rootView);
		invalidateAll();
	}
	
	@Override
	public final void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0L;
		}
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}
	
	@Override
	public final void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	
	@Override
	public final boolean setVariable(int variableId, @Nullable Object variant) {
		// Takes any id without storing it.
		return true;
	}
}
