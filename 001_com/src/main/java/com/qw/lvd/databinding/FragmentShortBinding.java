/*
 * Wraps a layout whose only referenced view is a frame container, exposed as a final field.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentShortBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  public FragmentShortBinding(Object _bindingComponent, View _root, FrameLayout flContainer) {
    super(_bindingComponent, _root, 0);
    this.flContainer = flContainer;
  }
}
