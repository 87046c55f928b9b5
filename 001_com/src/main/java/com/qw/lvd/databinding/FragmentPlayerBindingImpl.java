/*
 * Builds the binding from a three-slot array: the root LinearLayout at 0, the refresh layout at 1
 * and the RecyclerView at 2, the last two found by id. The layout has no expressions, so the flags
 * only mark whether the first pass has run.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.errpbc.bvh.R;

public class FragmentPlayerBindingImpl extends FragmentPlayerBinding {
	
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
	static {
		sViewsWithIds.put(R.id.refresh_details, 1);
		sViewsWithIds.put(R.id.recycler_details, 2);
	}
	public long mDirtyFlags = -1L;
	
	public FragmentPlayerBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
		this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, sViewsWithIds));
	}
	
	private FragmentPlayerBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
		// Slots are passed in the base constructor's order, recycler before refresh layout, which
		// is the reverse of their slot numbers.
		super(bindingComponent, rootView, (RecyclerView) bindings[2], (PageRefreshLayout) bindings[1]);
		((android.widget.LinearLayout) bindings[0]).setTag(null);
		setRootTag(rootView);
		invalidateAll();
	}
	
	@Override
	public final void executeBindings() {
		synchronized(this) {
			// Clearing the flags is all a pass does, and hasPendingBindings then returns false
			// until invalidateAll runs again.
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
		// Reports any id as accepted and stores nothing.
		return true;
	}
}
