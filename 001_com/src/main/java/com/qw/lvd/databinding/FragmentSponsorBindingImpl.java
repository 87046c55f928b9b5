/*
 * Locates the sponsor screen's title view, progress bar and content frame by id under a
 * LinearLayout root, and passes them to the base class. The binding has no variables, so its dirty
 * flag only records that a rebind was requested, and executeBindings clears it.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.errpbc.bvh.R;

public class FragmentSponsorBindingImpl extends FragmentSponsorBinding {
  @Nullable
  public static final SparseIntArray viewIdIndexes;

  public long dirtyFlags = -1L;

  static {
    viewIdIndexes = new android.util.SparseIntArray();
    // Slots 1 to 3 are assigned here, and slot 0 is kept for the root. The private constructor
    // reads these same indexes.
    viewIdIndexes.put(R.id.title_bar, 1);
    viewIdIndexes.put(R.id.down_progress, 2);
    viewIdIndexes.put(R.id.web_content, 3);
  }

  public FragmentSponsorBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndexes));
  }

  private FragmentSponsorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
    // The progress bar comes from slot 2, the title view from slot 1 and the frame from slot 3,
    // matching the base parameter order rather than slot order.
    super(bindingComponent, root, (ProgressBar) views[2],
        (View) views[1], (FrameLayout) views[3]);
    ((LinearLayout) views[0]).setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1 and schedules a rebind, so hasPendingBindings is true until that rebind
    // runs.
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
