/*
 * Maps the scheduling layout into slots with a static id table, casts each slot to its view type
 * and passes them to the base class. It then keeps only a dirty flag: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without touching
 * any view.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.errpbc.bvh.R;
import com.hjq.bar.TitleBar;
import com.welvivio.core.weight.kdtablelayout.KDTabLayout;

public class FragmentSchedulingBindingImpl extends FragmentSchedulingBinding {
  @Nullable
  public static final SparseIntArray viewIdMap;

  /**
   * Holds pending-work bits, guarded by the instance lock in every method that reads or writes it.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdMap = new android.util.SparseIntArray();
    viewIdMap.put(R.id.title_bar, 1);
    viewIdMap.put(R.id.tab_scheduling, 2);
    viewIdMap.put(R.id.pager_scheduling, 3);
  }

  public FragmentSchedulingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Four slots, one for the root plus the three ids registered in viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private FragmentSchedulingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
    // Slots are read in the order the base constructor wants, not in slot order. Slot 3 is the
    // pager, slot 2 the tab layout and slot 1 the title bar, so editing viewIdMap means editing
    // these indexes too, or a cast will fail.
    super(bindingComponent, root, (ViewPager2) views[3], (KDTabLayout) views[2], (TitleBar) views[1]);
    ((LinearLayout) views[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier bits are dropped. The only bit in use is 0x1.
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
