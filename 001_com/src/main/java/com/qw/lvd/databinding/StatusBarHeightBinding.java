/*
 * Abstract binding whose only view is the status bar view; it observes no fields, which is why it
 * passes 0 to the superclass.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatusBarHeightBinding extends ViewDataBinding {

  @NonNull
  public final View statusBar;

  public StatusBarHeightBinding(Object _bindingComponent, View _root,
      View statusBar) {
    super(_bindingComponent, _root, 0);
    this.statusBar = statusBar;
  }
}
