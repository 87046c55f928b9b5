/*
 * Declares the comment fragment binding, whose root is a LinearStatusView and which observes no
 * variables, as the zero slot count shows.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvivio.core.weight.statelayout.LinearStatusView;

public abstract class CommentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearStatusView statusView;

  public CommentFragmentBinding(Object _bindingComponent, View _root,
      LinearStatusView statusView) {
    super(_bindingComponent, _root, 0);
    this.statusView = statusView;
  }
}
