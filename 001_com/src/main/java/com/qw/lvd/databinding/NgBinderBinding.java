/*
 * Base binding for a content section: it holds the section's title view, passed in by the
 * subclass, and the content object that the subclass stores in setVariable and reads when binding.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.bean.NGBean;

public abstract class NgBinderBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleView;

  @Bindable
  protected NGBean.Content content;

  public NgBinderBinding(View _root, TextView titleView, Object _bindingComponent) {
    // The 0 tells the base class that no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
  }
}
