/*
 * Turns the share layout into a ten-slot array, using a static table from view id to slot, and
 * feeds the slots to the base constructor in that constructor's alphabetical order. Afterwards the
 * binding only tracks a pending flag: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it with no view updates.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.errpbc.bvh.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public class FragmentShareBindingImpl extends FragmentShareBinding {
  @Nullable
  public static final SparseIntArray viewIdIndexes;

  public long dirtyFlags = -1L;

  static {
    // Slots 1 to 9 are assigned here, and slot 0 is left for the root. Each index must match the
    // cast that reads it in the private constructor.
    viewIdIndexes = new android.util.SparseIntArray();
    viewIdIndexes.put(R.id.title_bar, 1);
    viewIdIndexes.put(R.id.tv_count, 2);
    viewIdIndexes.put(R.id.iv_code, 3);
    viewIdIndexes.put(R.id.tv_code, 4);
    viewIdIndexes.put(R.id.tv_copy_code, 5);
    viewIdIndexes.put(R.id.tv_share, 6);
    viewIdIndexes.put(R.id.ll_rule, 7);
    viewIdIndexes.put(R.id.tv_rule_content, 8);
    viewIdIndexes.put(R.id.tv_content, 9);
  }

  public FragmentShareBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Ten slots: the root plus the nine ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdIndexes));
  }

  private FragmentShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
    // The arguments follow the base constructor's order, not slot order. For example, tv_count is
    // registered at 2, so views[2] becomes tvCount, the seventh argument, and iv_code at 3 becomes
    // ivCode, the first.
    super(bindingComponent, root, (AppCompatImageView) views[3],
        (ShapeLinearLayout) views[7],
        (TitleBar) views[1], (TextView) views[4],
        (AppCompatTextView) views[9],
        (TextView) views[5], (AppCompatTextView) views[2],
        (AppCompatTextView) views[8],
        (ShapeTextView) views[6]);
    ((LinearLayout) views[0]).setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1 and requests a rebind, so the first frame runs executeBindings once
    // even with nothing to bind.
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
    // Only resets the flag, which is what makes hasPendingBindings return false afterwards.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
