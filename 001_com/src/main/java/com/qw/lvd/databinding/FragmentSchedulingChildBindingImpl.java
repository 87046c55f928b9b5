/*
 * Builds the scheduling child binding by locating its refresh layout and list by id inside the
 * root, passing them up, and clearing the root's tag. Every later rebind only resets the dirty
 * flag, because no data flows into these views.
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

public class FragmentSchedulingChildBindingImpl extends FragmentSchedulingChildBinding {
  @Nullable
  public static final SparseIntArray viewIdIndexes;

  public long dirtyFlags = -1L;

  static {
    // Index 1 goes to the refresh layout and index 2 to the list. The constructor below must read
    // the same indexes.
    viewIdIndexes = new android.util.SparseIntArray();
    viewIdIndexes.put(R.id.refresh_scheduling, 1);
    viewIdIndexes.put(R.id.recycler_scheduling, 2);
  }

  public FragmentSchedulingChildBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Three slots: the root at 0 and the two mapped ids at 1 and 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndexes));
  }

  private FragmentSchedulingChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
    // The base constructor takes the list first, so slot 2 is passed before slot 1. Swapping them
    // would throw at the casts.
    super(bindingComponent, root, (RecyclerView) views[2], (PageRefreshLayout) views[1]);
    ((LinearLayout) views[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This flag only signals that a rebind is pending. executeBindings has nothing to apply,
        // so it just clears it.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
