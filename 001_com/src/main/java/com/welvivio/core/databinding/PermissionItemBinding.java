/*
 * Abstract binding for one permission list row, holding the permission name as its only bindable
 * value and exposing no views as fields.
 */
package com.welvivio.core.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PermissionItemBinding extends ViewDataBinding {
  @Bindable
  protected String mPermissionName;

  public PermissionItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
