/*
 * Concrete hot-item binding that fills the frame and text view fields from a two-slot bindings
 * array and then schedules one rebind. No variables are bound, so invalidateAll sets the dirty
 * flag once and executeBindings clears it without touching any view.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.errpbc.bvh.R;

public class SearchHotItemBindingImpl extends SearchHotItemBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The hot text view goes to slot 1; the root frame has no id entry and takes slot 0.
    sViewsWithIds.put(R.id.tv_hot, 1);
  }

  public long mDirtyFlags = -1L;

  public SearchHotItemBindingImpl(@NonNull View root,
                                  @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private SearchHotItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order must match the id map above: index 0 is the frame, index 1 the text view.
    super(bindingComponent, root, (FrameLayout) bindings[0], (TextView) bindings[1]);

    this.frameLayout.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // One bit marks the only possible change, a full rebind.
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
    // Reports success for every id while keeping no state.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
