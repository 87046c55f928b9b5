/*
 * Base binding for the feedback fragment, with no view fields, no variables and no observed
 * fields.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  public FragmentFeedbackBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
