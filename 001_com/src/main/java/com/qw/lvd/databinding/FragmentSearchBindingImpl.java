/*
 * Creates the search binding from a root that is itself the refresh layout, with the list found by
 * id as the only other slot. The dirty flag alone tracks pending rebinds, and executeBindings just
 * resets it because no values are bound.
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

public class FragmentSearchBindingImpl extends FragmentSearchBinding {
  @Nullable
  public static final SparseIntArray viewIdIndexes;

  public long dirtyFlags = -1L;

  static {
    viewIdIndexes = new android.util.SparseIntArray();
    // Only the list needs an id entry. The refresh layout is the root, and the root always
    // occupies slot 0.
    viewIdIndexes.put(R.id.recycler_search, 1);
  }

  public FragmentSearchBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdIndexes));
  }

  private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
    // Slot 0 is cast to PageRefreshLayout, so this layout must have that view as its root element,
    // or construction throws.
    super(bindingComponent, root, (RecyclerView) views[1], (PageRefreshLayout) views[0]);
    // Clears the tag on the root through its field, since here the field and the root are the same
    // view.
    this.refreshSearch.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
