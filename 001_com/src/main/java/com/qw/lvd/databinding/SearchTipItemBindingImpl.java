/*
 * Shows a SearchTip's vod_name in a text view inside the row layout. The text view is held only
 * here, not in the abstract base, and comes from slot 1 of the bindings array. setVariable marks
 * bit 0 and requests a rebind, invalidateAll marks bit 1, and executeBindings snapshots and clears
 * the flags, then writes the name whenever either bit was set.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qw.lvd.bean.SearchTip;

public class SearchTipItemBindingImpl extends SearchTipItemBinding {
  @NonNull
  public final AppCompatTextView textView;

  // bit 0: search tip changed, bit 1: full rebind
  public long mDirtyFlags = -1L;

  public SearchTipItemBindingImpl(@NonNull View root,
                                  @Nullable DataBindingComponent bindingComponent) {
    // Two slots are filled from tags, with no id map: the root layout at index 0 and the text view
    // at index 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private SearchTipItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[0]);

    // The text view is cast from slot 1, so the layout must place a TextView compatible with
    // AppCompatTextView there.
    this.textView = (AppCompatTextView) bindings[1];
    this.textView.setTag(null);
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 1 alone marks a full rebind and drops any pending bits, which the full pass covers
      // anyway.
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // 2 is the BR id of the bound item
    if (2 == variableId) {
      this.mSearchTip = (SearchTip) variable;
      synchronized(this) {
        // OR keeps any pending full-rebind bit, so a tip set before the first pass is still
        // written in full.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(2);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step lets each set bit be handled by one pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchTip searchTip = mSearchTip;
    String tipName = null;

    // Bit 0 or bit 1 triggers the read; with flags 0x1, 0x1 & 0x3 = 0x1, which is nonzero.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null tip leaves tipName null, and that null is still passed to the view.
        if (searchTip != null) {
          // read SearchTip.vod_name
          tipName = searchTip.getVod_name();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.textView, tipName);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
