/*
 * Writes a Hot item's name into a text view that is itself the layout root. The bindings array has
 * one slot, so the root occupies index 0. Setting the item raises bit 0 and invalidateAll sets bit
 * 1. After taking and clearing the flags under the lock, executeBindings reads the name and sets
 * the text when either bit is present.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qw.lvd.bean.Hot;

public class SearchTitleItemBindingImpl extends SearchTitleItemBinding {
  @NonNull
  public final TextView textView;

  // bit 0: hot changed, bit 1: full rebind
  public long mDirtyFlags = -1L;

  public SearchTitleItemBindingImpl(@NonNull View root,
                                    @Nullable DataBindingComponent bindingComponent) {
    // The count is 1 because the text view is both the root and the only bound view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private SearchTitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);

    // The root itself is cast to TextView, so the layout's top element must be a TextView.
    this.textView = (TextView) bindings[0];
    this.textView.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 1 alone marks a full rebind; other pending bits are dropped, but the full pass covers
      // them.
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
        // OR leaves bit 1 intact if a full rebind is already pending.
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
      // Reading and zeroing in one synchronized block means a concurrent setVariable is not lost;
      // its bit survives for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Hot hot = mHot;
    String postName = null;

    // Mask 0x3 lets either a new item (0x1) or a full rebind (0x2) reach the read.
    if ((dirtyFlags & 0x3L) != 0) {



        // postName stays null for a null item, and null is then written as the text.
        if (hot != null) {
          // read Hot.name
          postName = hot.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.textView, postName);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
