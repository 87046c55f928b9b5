/*
 * Base binding for a landscape list item of a content model: it holds the item's container layout
 * and the model that the subclass sets and binds.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.bean.NGBean;

public abstract class NgLandItemBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout containerLayout;

  @Bindable
  protected NGBean.Content.Model model;

  /**
   * The 0 tells the base class that no observable fields are tracked, so only setVariable and
   * invalidateAll can mark this binding dirty.
   */
  public NgLandItemBinding(Object _bindingComponent, View _root, LinearLayout containerLayout) {
    super(_bindingComponent, _root, 0);
    this.containerLayout = containerLayout;
  }
}
