/*
 * Declares the binding for a popup with one text view and a bindable Long, set through the
 * abstract setTimedOff and read through getTimedOff.
 */
package com.welvivio.vd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PopupTimedOffBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final TextView timeText;

  /**
   * Boxed, so it may be null; it stays null until setTimedOff is called.
   */
  @Bindable
  protected Long mTimedOff;

  static {
    DEFAULT_VALUE = 0;
  }

  public PopupTimedOffBinding(Object _bindingComponent, View _root,
      TextView timeText) {
    // Zero observable slots: the Long is pushed in through the setter, not observed.
    super(_bindingComponent, _root, 0);
    this.timeText = timeText;
  }

  /**
   * Accepts null as well as a value.
   */
  public abstract void setTimedOff(@Nullable Long timedOff);
  public Long getTimedOff() { return mTimedOff; }

  public static PopupTimedOffBinding bind(View view) {
    // Binds an already inflated view with the default component, for the popup_timed_off layout
    // id.
    return (PopupTimedOffBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.errpbc.bvh.R.layout.popup_timed_off);
  }
}
