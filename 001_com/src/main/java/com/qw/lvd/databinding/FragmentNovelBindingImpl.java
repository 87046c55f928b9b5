/*
 * Builds the binding from a five-slot array in which the PageRefreshLayout is the root at slot 0.
 * The layout has no expressions, so the dirty flags only track whether the first pass is still
 * pending, and executeBindings just clears them.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.errpbc.bvh.R;
import com.youth.banner.Banner;

public class FragmentNovelBindingImpl extends FragmentNovelBinding {
	
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
	static {
		// Ids map to slots 1 to 4; app_bar_classify and state get slots but are not kept in any
		// field.
		sViewsWithIds.put(R.id.app_bar_classify, 1);
		sViewsWithIds.put(R.id.banner_home, 2);
		sViewsWithIds.put(R.id.state, 3);
		sViewsWithIds.put(R.id.recycler_type, 4);
	}
	public long mDirtyFlags = -1L;
	
	public FragmentNovelBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
		this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, sViewsWithIds));
	}
	
	private FragmentNovelBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
		// The root doubles as the refreshLayout field, so clearing its tag also covers the root
		// view.
		super(bindingComponent, rootView, (Banner) bindings[2], (RecyclerView) bindings[4], (PageRefreshLayout) bindings[0]);
		this.refreshLayout.setTag(null);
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
		// Accepts every id without storing anything.
		return true;
	}
}
