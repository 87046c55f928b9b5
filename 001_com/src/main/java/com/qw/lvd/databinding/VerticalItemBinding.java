/*
 * Abstract binding for a Vertical item: a linear root layout plus the Vertical bean that a
 * subclass sets. The 0 passed to the superclass means no fields are observed.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.bean.Vertical;

public abstract class VerticalItemBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  protected Vertical mVertical;

  public VerticalItemBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
