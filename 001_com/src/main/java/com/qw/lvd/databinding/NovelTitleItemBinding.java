/*
 * Base binding for a novel section header: it holds the title view, passed in by the subclass, and
 * the content that the subclass sets and binds.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.bean.NGBean;

public abstract class NovelTitleItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleView;

  @Bindable
  protected NGBean.Content content;

  public NovelTitleItemBinding(Object _bindingComponent, View _root, TextView titleView) {
    // The 0 tells the base class that no observable fields are tracked, so only variable changes
    // and full refreshes mark it dirty.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
  }
}
