/*
 * Declares the comic list item binding: a LinearLayout root plus a bindable SearchRuleData that
 * the subclass renders.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qw.lvd.bean.SearchRuleData;

public abstract class ComicItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  protected SearchRuleData mSearchRuleData;

  public ComicItemBinding(Object _bindingComponent, View _root, LinearLayout rootLayout) {
    // The 1 reserves one observed slot, which the subclass uses for SearchRuleData.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
  }
}
