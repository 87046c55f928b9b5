/*
 * Declares the base for the right-side source item layout, which holds only its root LinearLayout
 * and the bindable PlayBean.SourceBean. The 1 passed up reserves one observable slot for that
 * bean.
 */
package com.welvivio.vd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvivio.vd.bean.PlayBean;

public abstract class VideoSourceRightItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @Bindable
  protected PlayBean.SourceBean source;

  public VideoSourceRightItemBinding(Object _bindingComponent, View _root,
      LinearLayout root) {
    super(_bindingComponent, _root, 1);
    this.root = root;
  }
}
