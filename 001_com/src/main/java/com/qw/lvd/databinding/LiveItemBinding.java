/*
 * Base type for a binding that exposes a LiveBean.LiveVideo.Live value and hands its container
 * LinearLayout and poster image view to callers as public fields. It observes no fields, so it
 * passes 0 to ViewDataBinding, and changes inside a Live show only after the Live is set again.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.bean.LiveBean;

public abstract class LiveItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView posterView;

  @Bindable
  protected LiveBean.LiveVideo.Live live;

  public LiveItemBinding(Object _bindingComponent, View _root, LinearLayout container,
      AppCompatImageView posterView) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.posterView = posterView;
  }

}
