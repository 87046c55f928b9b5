/*
 * Declares the view references and bindable variables for the classify screen's layout binding.
 * Seven views are captured once at construction, alongside two variables, type and classifyItem,
 * whose setters are left abstract so the implementation can mark them dirty and schedule a rebind.
 * The getters return the last value set.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.bar.TitleBar;
import com.qw.lvd.ui.classify.ClassifyActivity;

public abstract class ActivityClassifyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final PageRefreshLayout refreshContent;

  @NonNull
  public final StateLayout stateClassify;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView typeText;

  /**
   * Text shown in typeText; it is protected so the implementing class can assign it in its setter.
   */
  @Bindable
  protected String type;

  /**
   * Click handler that the implementing class reads at tap time to reach the activity's binding.
   */
  @Bindable
  protected ClassifyActivity.ClickHandler classifyItem;

  public ActivityClassifyBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, LinearLayout container, RecyclerView recyclerContent,
      PageRefreshLayout refreshContent, StateLayout stateClassify, TitleBar titleBar,
      TextView typeText) {
    // The 0 passed up is the count of observable fields this binding watches; neither variable is
    // observed for changes.
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.container = container;
    this.recyclerContent = recyclerContent;
    this.refreshContent = refreshContent;
    this.stateClassify = stateClassify;
    this.titleBar = titleBar;
    this.typeText = typeText;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return type;
  }

  public abstract void setClassifyItem(@Nullable ClassifyActivity.ClickHandler classifyItem);
  public ClassifyActivity.ClickHandler getClassifyItem() { return classifyItem; }
}
