/*
 * Holds a screen's back image, a container LinearLayout and two ShapeTextViews as final fields.
 * The implementing class fills them.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityNovelListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ShapeTextView record;

  @NonNull
  public final ShapeTextView tip;

  public ActivityNovelListBinding(Object _bindingComponent, View _root, AppCompatImageView back,
      LinearLayout layout, ShapeTextView record, ShapeTextView tip) {
    // Zero means the base class watches no observable local fields.
    super(_bindingComponent, _root, 0);
    this.back = back;
    this.layout = layout;
    this.record = record;
    this.tip = tip;
  }
}
