/*
 * Declares the base for the source item layout: the root LinearLayout, the ShapeTextView for the
 * source name and the bindable PlayBean.SourceBean. The 1 passed up reserves one observable slot
 * for the source.
 */
package com.welvivio.vd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.welvivio.vd.bean.PlayBean;

public abstract class VideoSourceItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ShapeTextView sourceNameView;

  @Bindable
  protected PlayBean.SourceBean source;

  public VideoSourceItemBinding(Object _bindingComponent, View _root,
      LinearLayout root, ShapeTextView sourceNameView) {
    super(_bindingComponent, _root, 1);
    this.root = root;
    this.sourceNameView = sourceNameView;
  }
}
