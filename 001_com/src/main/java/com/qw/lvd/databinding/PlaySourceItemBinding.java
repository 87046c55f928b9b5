/*
 * Base class for one play source entry: a shape frame container with a title text, bound to a
 * SourceBean.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.welvivio.vd.bean.PlayBean;

public abstract class PlaySourceItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeFrameLayout container;

  @NonNull
  public final TextView titleView;

  /**
   * The entry's source. It is stored by the implementation's setVariable, which also observes it.
   */
  @Bindable
  protected PlayBean.SourceBean mSource;

  public PlaySourceItemBinding(Object _bindingComponent, View _root,
      ShapeFrameLayout container, TextView titleView) {
    // One observable local field, the source.
    super((Object) _bindingComponent, _root, 1);
    this.container = container;
    this.titleView = titleView;
  }
}
