/*
 * Abstract binding for a topic card: the card view plus the Topic bean, which its implementation
 * sets and renders without observing its fields.
 */
package com.qw.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.qw.lvd.bean.Topic;

public abstract class TopicItemBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView cardView;

  @Bindable
  protected Topic mTopic;

  public TopicItemBinding(Object _bindingComponent, View _root,
      MaterialCardView cardView) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
  }
}
