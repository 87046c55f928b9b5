/*
 * Abstract binding for a recommendation item, exposing its frame root and shaped text view and
 * holding the Hot item whose name the concrete class shows.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.qw.lvd.bean.Hot;

public abstract class SearchRecommendItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ShapeTextView shapeTextView;

  /**
   * Written by setVariable in the subclass and read in executeBindings; when it is null, the
   * subclass passes null text to the view.
   */
  @Bindable
  protected Hot mHot;

  public SearchRecommendItemBinding(Object _bindingComponent, View _root,
      FrameLayout frameLayout, ShapeTextView shapeTextView) {
    super(_bindingComponent, _root, 0);
    this.frameLayout = frameLayout;
    this.shapeTextView = shapeTextView;
  }
}
