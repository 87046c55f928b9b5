/*
 * Abstract binding for the send dialog: it exposes the input field and holds three bindable
 * values, an enabled flag, a count and a presenter. Each value has a getter here and an abstract
 * setter that the concrete class implements to mark its own dirty bit and request a rebind.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.ui.player.dialog.SendDanMuDialog;

public abstract class SendDanmuDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText editDm;

  @Bindable
  protected Boolean mEnabled;

  @Bindable
  protected Integer mCount;

  @Bindable
  protected SendDanMuDialog.DanMuBinder mPresenter;

  public SendDanmuDialogBinding(Object _bindingComponent, View _root,
      EditText editDm) {
    super(_bindingComponent, _root, 0);
    this.editDm = editDm;
  }

  /**
   * Null is accepted; the subclass unboxes it to false when binding.
   */
  public abstract void setEnabled(@Nullable Boolean enabled);
  public Boolean getEnabled() { return mEnabled; }

  /**
   * Null is accepted and unboxes to 0 when the subclass formats it.
   */
  public abstract void setCount(@Nullable Integer count);
  public Integer getCount() { return mCount; }

  public abstract void setPresenter(@Nullable SendDanMuDialog.DanMuBinder presenter);
  public SendDanMuDialog.DanMuBinder getPresenter() { return mPresenter; }
}
