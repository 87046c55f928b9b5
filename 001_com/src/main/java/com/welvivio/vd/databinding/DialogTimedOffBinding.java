/*
 * Declares two variables: a Long closeTime and a TimedOffDialog.ActionHandler held in the callback
 * field. Their abstract setters are implemented in DialogTimedOffBindingImpl. The handler's setter
 * and getter are named setTimedOffOption and getTimedOffOption but act on the callback field.
 */
package com.welvivio.vd.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvivio.vd.ui.weight.dialog.TimedOffDialog;

public abstract class DialogTimedOffBinding extends ViewDataBinding {
  @Bindable
  protected Long closeTime;

  @Bindable
  protected TimedOffDialog.ActionHandler callback;

  public DialogTimedOffBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setTimedOffOption(@Nullable TimedOffDialog.ActionHandler option);
  public TimedOffDialog.ActionHandler getTimedOffOption() { return callback; }

  public abstract void setCloseTime(@Nullable Long closeTime);
  public Long getCloseTime() { return closeTime; }
}
