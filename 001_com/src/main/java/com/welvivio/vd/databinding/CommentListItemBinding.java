/*
 * Holds the one TextView of its layout and a plain String text variable. The 0 passed to super
 * means no observable field is tracked; the subclass stores text and shows it.
 */
package com.welvivio.vd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CommentListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentText;

  @Bindable
  protected String text;

  public CommentListItemBinding(Object _bindingComponent, View _root,
      TextView commentText) {
    super(_bindingComponent, _root, 0);
    this.commentText = commentText;
  }
}
