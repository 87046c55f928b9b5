/*
 * Base type for a binding that exposes a Morevod value and makes its container LinearLayout and
 * name text view public. The other views are held by the implementation. It passes 0 observed
 * fields to ViewDataBinding because the value is not watched for property changes.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.bean.Morevod;

public abstract class MoreItemBinding extends ViewDataBinding {

  @Bindable
  protected Morevod moreVod;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final TextView nameView;

  public MoreItemBinding(Object _bindingComponent, View _root, LinearLayout container,
      TextView nameView) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.nameView = nameView;
  }

}
