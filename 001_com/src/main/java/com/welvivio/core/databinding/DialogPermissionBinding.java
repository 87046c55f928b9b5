/*
 * Abstract binding for the permission dialog layout. It exposes the permission list RecyclerView
 * and holds two bindable variables, the confirm callback and a nullable allowed flag. The concrete
 * class implements their setters so that each change triggers a rebind.
 */
package com.welvivio.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvivio.core.weight.dialog.PermissionDialog;

public abstract class DialogPermissionBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @Bindable
  protected PermissionDialog.ConfirmCallback mListener;

  @Bindable
  protected Boolean mAllowed;

  @NonNull
  public final RecyclerView permissionRecycler;

  public DialogPermissionBinding(Object _bindingComponent, View _root,
      RecyclerView permissionRecycler) {
    super(_bindingComponent, _root, 0);
    this.permissionRecycler = permissionRecycler;
  }

  public abstract void setListener(@Nullable PermissionDialog.ConfirmCallback listener);
  public PermissionDialog.ConfirmCallback getListener() { return mListener; }

  public abstract void setAllowed(@Nullable Boolean allowed);
  public Boolean getAllowed() { return mAllowed; }

  /**
   * Looks up the binding for an inflated view under the dialog_permission layout id, using the
   * default binding component, and casts it to this type.
   */
  public static DialogPermissionBinding bind(View view) {
    return (DialogPermissionBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.errpbc.bvh.R.layout.dialog_permission);
  }
}
