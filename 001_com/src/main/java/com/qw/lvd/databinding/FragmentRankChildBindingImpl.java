/*
 * Finds the rank child views once from the inflated root and hands them to the base class. After
 * that, every rebind does nothing but clear the dirty flag. The static id map fixes which slot of
 * the mapped array each view lands in, and the private constructor reads exactly those slots, so
 * the two must change together.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.errpbc.bvh.R;
import com.hjq.shape.layout.ShapeFrameLayout;

public class FragmentRankChildBindingImpl extends FragmentRankChildBinding {
  @Nullable
  public static final SparseIntArray viewIdMap;

  /**
   * Starts with every bit set. The constructor's call to invalidateAll then replaces it with 0x1,
   * so a fresh binding always reports pending work once.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdMap = new android.util.SparseIntArray();
    viewIdMap.put(R.id.refresh_rank, 1);
    viewIdMap.put(R.id.rv_rank, 2);
    viewIdMap.put(R.id.fl_top, 3);
  }

  public FragmentRankChildBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Four slots: slot 0 is the root, and slots 1 to 3 are filled from viewIdMap, so the count
    // must be one more than the highest index in the map.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private FragmentRankChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, (ShapeFrameLayout) views[3], (PageRefreshLayout) views[1],
        (RecyclerView) views[2]);
    ((RelativeLayout) views[0]).setTag(null);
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
    // Nothing here is bound from data, so a pass only resets the flag that makes
    // hasPendingBindings report true. Taking the lock keeps the reset from interleaving with
    // invalidateAll.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
