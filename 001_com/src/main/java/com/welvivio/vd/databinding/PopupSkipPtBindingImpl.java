/*
 * Fills the popup binding. The five child views are found by id into slots 1 to 5 and passed to
 * the base constructor in its own parameter order. The root LinearLayout's tag is then cleared,
 * the binding attaches itself to the root, and a pass is scheduled that only clears the dirty
 * flags.
 */
package com.welvivio.vd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welvivio.vd.R;

public class PopupSkipPtBindingImpl extends PopupSkipPtBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // dirty flag
  public long mDirtyFlags = -1L;

  static {
    // Slot numbers here decide which array entry each constructor cast reads. For example, seek_t
    // is slot 3 and becomes the first argument, timeSeek.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sw_bottom, 1);
    sViewsWithIds.put(R.id.tv_skip_t, 2);
    sViewsWithIds.put(R.id.seek_t, 3);
    sViewsWithIds.put(R.id.tv_skip_w, 4);
    sViewsWithIds.put(R.id.seek_w, 5);
  }

  public PopupSkipPtBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Six slots: the root at 0 plus the five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private PopupSkipPtBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.SeekBar) bindings[3]
        , (android.widget.SeekBar) bindings[5]
        , (androidx.appcompat.widget.SwitchCompat) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // Sets 0x1 so hasPendingBindings reports true until the scheduled pass clears it.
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables, so every id is reported as set and nothing is stored.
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
        // With nothing to write, clearing the flags is the whole pass.
        mDirtyFlags = 0;
    }
  }
}
