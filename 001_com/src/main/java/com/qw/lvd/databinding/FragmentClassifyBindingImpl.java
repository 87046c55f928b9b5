/*
 * Locates the classify screen's views for FragmentClassifyBinding and binds no data. mapBindings
 * fills six slots, with the StateLayout root at 0 and the id-mapped views at 1 to 5.
 * executeBindings only clears the dirty flags, which lets hasPendingBindings report false after
 * the first pass.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.errpbc.bvh.R;
import com.hjq.shape.layout.ShapeFrameLayout;

public class FragmentClassifyBindingImpl extends FragmentClassifyBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 (app_bar_classify) is filled but passed to no field. Slots 2 to 5 (ll_classify,
    // refresh_content, recycler_content and fl_top) become classifyLayout, refreshLayout,
    // recyclerView and topLayout.
    sViewsWithIds.put(R.id.app_bar_classify, 1);
    sViewsWithIds.put(R.id.ll_classify, 2);
    sViewsWithIds.put(R.id.refresh_content, 3);
    sViewsWithIds.put(R.id.recycler_content, 4);
    sViewsWithIds.put(R.id.fl_top, 5);
  }

  public FragmentClassifyBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentClassifyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (ShapeFrameLayout) bindings[5],
        (LinearLayout) bindings[2],
        (RecyclerView) bindings[4],
        (PageRefreshLayout) bindings[3],
        (StateLayout) bindings[0]);
    this.stateLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces the all-ones start value with the single invalidate-all bit.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id and stores nothing, since the layout has no variables to hold.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
