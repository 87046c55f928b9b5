/*
 * Concrete path-dialog binding that maps the close icon and card list by id into slots 1 and 2,
 * leaving slot 0 for the root layout. With no bound expressions, its only state is one dirty bit
 * that invalidateAll sets and executeBindings clears.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.errpbc.bvh.R;

public class SelectPathDialogBindingImpl extends SelectPathDialogBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These ids map to slots 1 and 2, and the constructor relies on this order when casting.
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.recycler_card, 2);
  }

  public long mDirtyFlags = -1L;

  public SelectPathDialogBindingImpl(@NonNull View root,
                                     @Nullable DataBindingComponent bindingComponent) {
    // A size of 3 covers the root plus the two id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private SelectPathDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[1], (RecyclerView) bindings[2]);

    ((LinearLayout) bindings[0]).setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // One bit suffices because a full rebind is the only change tracked.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is reported as set even though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No view updates are needed; clearing the flag is the whole bind.
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
