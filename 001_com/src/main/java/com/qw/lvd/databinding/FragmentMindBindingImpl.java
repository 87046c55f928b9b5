/*
 * Builds the binding from a two-slot array: the root LinearLayout at slot 0 and the RecyclerView,
 * found by id, at slot 1. The layout has no expressions, so the dirty flags only record that the
 * first pass has not run yet.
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

import com.errpbc.bvh.R;

public class FragmentMindBindingImpl extends FragmentMindBinding {
	
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
	static {
		// txtRecycler resolves to slot 1, which the constructor hands to the base class.
		sViewsWithIds.put(R.id.txtRecycler, 1);
	}
	public long mDirtyFlags = -1L;
	
	public FragmentMindBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
		this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, sViewsWithIds));
	}
	
	private FragmentMindBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
		super(bindingComponent, rootView, (RecyclerView) bindings[1]);
		((android.widget.LinearLayout) bindings[0]).setTag(null);
		setRootTag(rootView);
		invalidateAll();
	}
	
	@Override
	public final void executeBindings() {
		// There is nothing to bind; clearing the flags just makes hasPendingBindings return false.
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
		// Stores nothing and accepts any variable id by returning true.
		return true;
	}
}
