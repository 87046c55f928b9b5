/*
 * Binds a Hot item's name into a shaped text view. setVariable stores the item, sets bit 0 and
 * requests a rebind; executeBindings later snapshots and clears the flags under the lock and, if
 * bit 0 or bit 1 is set, reads the name and writes it to the view. The constructor's invalidateAll
 * sets bit 1, so the first pass always writes.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hjq.shape.view.ShapeTextView;
import com.qw.lvd.bean.Hot;

public class SearchRecommendItemBindingImpl extends SearchRecommendItemBinding {
  // bit 0: hot changed, bit 1: full rebind
  public long mDirtyFlags = -1L;

  public SearchRecommendItemBindingImpl(@NonNull View root,
                                        @Nullable DataBindingComponent bindingComponent) {
    // No id map is passed, so both views come from binding tags: slot 0 is the frame, slot 1 the
    // text view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private SearchRecommendItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[0], (ShapeTextView) bindings[1]);

    this.frameLayout.setTag(null);
    this.shapeTextView.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a full rebind starts from bit 1 alone.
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
      this.mHot = (Hot) variable;
      synchronized(this) {
        // OR keeps a pending full-rebind bit, so an item set before the first pass still gets the
        // full write.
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
      // Copying and then zeroing under the lock means a setVariable that arrives during binding
      // sets a fresh bit and gets its own later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Hot hot = mHot;
    String postName = null;

    // Mask 0x3 covers bits 0 and 1, so either a new item or a full rebind reads the name; for
    // example, flags 0x2 & 0x3 = 0x2, which passes.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves postName null, and that null is still written to the view below.
        if (hot != null) {
          // read Hot.name
          postName = hot.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.shapeTextView, postName);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
