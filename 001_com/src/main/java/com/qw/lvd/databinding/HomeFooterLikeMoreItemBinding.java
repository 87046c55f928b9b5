/*
 * Base for the footer item binding, with no view fields or variables; its constructor takes the
 * root first.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomeFooterLikeMoreItemBinding extends ViewDataBinding {

  public HomeFooterLikeMoreItemBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }
}
