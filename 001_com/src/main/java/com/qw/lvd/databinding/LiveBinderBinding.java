/*
 * Base type for a binding built around a MaterialCardView that exposes a LiveBean.LiveVideo value.
 * It passes 1 to ViewDataBinding because the implementation observes one field, the video itself,
 * for property changes.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.qw.lvd.bean.LiveBean;

public abstract class LiveBinderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @Bindable
  protected LiveBean.LiveVideo liveVideo;

  public LiveBinderBinding(Object _bindingComponent, View _root, MaterialCardView cardView) {
    super(_bindingComponent, _root, 1);
    this.cardView = cardView;
  }
}
