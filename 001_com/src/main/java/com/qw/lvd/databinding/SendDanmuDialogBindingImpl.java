/*
 * Drives the send dialog: the count shows as text, the enabled flag turns the send button on or
 * off, and the send button's click goes through an IndexClickListener created once in the
 * constructor with index 1. Each setter stores its value, ORs its own bit and requests a rebind.
 * executeBindings takes and clears the flags under the lock, then updates only the views whose
 * mask matches. Bit 3, set by invalidateAll, is part of every mask, so the first pass writes all
 * three bindings.
 */
package com.qw.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listener.IndexClickListener;
import app.ui.click.ViewClickBinder;

import com.errpbc.bvh.R;
import com.qw.lvd.ui.player.dialog.SendDanMuDialog;

public class SendDanmuDialogBindingImpl extends SendDanmuDialogBinding implements IndexClickListener.OnIndexClickListener {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the edit field has an id, placed in slot 3; the count text and send button are found by
    // tags and fill slots 1 and 2.
    sViewsWithIds.put(R.id.edit_dm, 3);
  }

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView sendButton;

  @Nullable
  public final IndexClickListener mCallback1;

  // bit 0: enabled, bit 1: count, bit 2: presenter, bit 3: full rebind
  public long mDirtyFlags = -1L;

  public SendDanmuDialogBindingImpl(@NonNull View root,
                                    @Nullable DataBindingComponent bindingComponent) {
    // Four slots: root layout, count text, send button and edit field.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private SendDanmuDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (EditText) bindings[3]);

    ((LinearLayout) bindings[0]).setTag(null);

    this.countView = (TextView) bindings[1];
    this.countView.setTag(null);
    this.sendButton = (TextView) bindings[2];
    this.sendButton.setTag(null);

    this.setRootTag(root);
    // Index 1 is handed back to onIndexClick, and this one listener is attached to the send button
    // on full rebinds.
    mCallback1 = new IndexClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 3 alone requests a full rebind, which also refreshes the count and enabled state
      // because their masks include it.
      mDirtyFlags = 0x8L;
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
    // BR ids: 48 enabled, 38 count, 8 presenter
    if (48 == variableId) {
      // Each cast follows its id, so a value of the wrong type for an id throws ClassCastException
      // here.
      setEnabled((Boolean) variable);
    }
    else if (38 == variableId) {
      setCount((Integer) variable);
    }
    else if (8 == variableId) {
      setPresenter((SendDanMuDialog.DanMuBinder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setEnabled(@Nullable Boolean enabled) {
    this.mEnabled = enabled;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public final void setCount(@Nullable Integer count) {
    this.mCount = count;
    synchronized(this) {
      // Bit 1 feeds mask 0xa, so when only the count changes, only the count text is refreshed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public final void setPresenter(@Nullable SendDanMuDialog.DanMuBinder presenter) {
    this.mPresenter = presenter;
    synchronized(this) {
      // Bit 2 appears in no mask in executeBindings, so a new presenter changes no view; the click
      // path reads mPresenter at tap time.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean enabled = mEnabled;
    java.lang.Integer count = mCount;
    boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = false;
    java.lang.String stringValueOfCount = null;

    // 0x9 is bits 0 and 3, meaning a new enabled value or a full rebind; safeUnbox turns a null
    // Boolean into false, so the button is disabled until a value is set.
    if ((dirtyFlags & 0x9L) != 0) {


        // read androidx.databinding.ViewDataBinding.safeUnbox(enabled)
        androidxDatabindingViewDataBindingSafeUnboxEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
    }
    // 0xa is bits 1 and 3, meaning a new count or a full rebind.
    if ((dirtyFlags & 0xaL) != 0) {


        // read androidx.databinding.ViewDataBinding.safeUnbox(count)
        int androidxDatabindingViewDataBindingSafeUnboxCount = androidx.databinding.ViewDataBinding.safeUnbox(count);
      // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(count))
      stringValueOfCount = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxCount);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      TextViewBindingAdapter.setText(this.countView, stringValueOfCount);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // The click listener is bound only on full rebinds, because it never changes after
      // construction.
      ViewClickBinder.setOnClick(mCallback1, this.sendButton);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      // Uses the value computed under the same 0x9 mask; when that mask misses, the default false
      // is never written.
      this.sendButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnabled);
    }
  }

  @Override
  public final void onIndexClick(int position) {
    SendDanMuDialog.DanMuBinder presenter = mPresenter;
    if (presenter != null) {
      int defaultValue = SendDanMuDialog.DEFAULT_VALUE;
      // always fails with a NullPointerException once a presenter is set
      throw null;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
