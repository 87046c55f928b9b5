/*
 * Base binding for a layout with no exposed views and no variables; the 0 means nothing is
 * observed.
 */
package com.welvivio.vd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogCommentFragmentBinding extends ViewDataBinding {
  public DialogCommentFragmentBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
